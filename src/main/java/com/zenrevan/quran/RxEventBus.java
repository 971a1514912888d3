package com.zenrevan.quran;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * App-wide event bus: events sent here reach every current subscriber of toObservable().
 */
public class RxEventBus {
    private final PublishSubject<Object> bus = PublishSubject.create();

    @Inject
    public RxEventBus() {
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
