/*
 * Fetches prayer timings and Asma al-Husna data from a repository and exposes each outcome as
 * LiveData for the UI. Each request passes this ViewModel as the listener, and the repository
 * answers through the matching success or error callback. That callback posts into a private
 * MutableLiveData whose read-only LiveData twin is what observers watch. Timings and names each
 * have separate data and error streams, so an error in one leaves the other's last value
 * untouched.
 */
package com.zenrevan.quran.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenrevan.quran.model.AsmaAlHusnaPojo;
import com.zenrevan.quran.model.PrayerTimingsPojo;
import com.zenrevan.quran.network.QuranRepository;

import io.reactivex.disposables.CompositeDisposable;

public class HomeViewModel extends ViewModel implements QuranRepository.OnAzanTimingsDataListener, QuranRepository.OnAsmaAlHusnaDataListener {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private QuranRepository mRepository;

    private MutableLiveData<PrayerTimingsPojo> azanTimingsListData = new MutableLiveData<>();
    /**
     * Same object as the private field, typed as LiveData so observers can read it but not set it.
     */
    public LiveData<PrayerTimingsPojo> azanTimingsListLiveData = azanTimingsListData;

    private MutableLiveData<String> azanTimingsListErrorData = new MutableLiveData<>();
    public LiveData<String> azanTimingsListErrorLiveData = azanTimingsListErrorData;

    private MutableLiveData<AsmaAlHusnaPojo> asmaAlUsnaListData = new MutableLiveData<>();
    public LiveData<AsmaAlHusnaPojo> asmaAlUsnaListLiveData = asmaAlUsnaListData;

    private MutableLiveData<String> asmaAlUsnaListErrorData = new MutableLiveData<>();
    public LiveData<String> asmaAlUsnaListErrorLiveData = asmaAlUsnaListErrorData;


    public HomeViewModel(final QuranRepository mRepository) {
        this.mRepository = mRepository;
    }


    @Override
    public void onCleared() {
        // Disposes any subscriptions held in the container when the ViewModel is destroyed, so
        // they stop delivering into it.
        disposables.clear();
    }

    /**
     * Returns nothing; the result arrives later through onAzanTimingsDataSuccess or
     * onAzanTimingsDataError.
     */
    public void getAzanTimings(final String date, final String latitude, final String longitude) {
        mRepository.getAzanTimings(date, latitude, longitude, this);
    }

    @Override
    public void onAzanTimingsDataSuccess(final PrayerTimingsPojo prayerTimings) {
        // postValue is used rather than setValue so the callback may run off the main thread; if
        // several posts land before the main thread runs, only the last is delivered.
        azanTimingsListData.postValue(prayerTimings);
    }

    @Override
    public void onAzanTimingsDataError(final String error) {
        azanTimingsListErrorData.postValue(error);
    }

    /**
     * The result arrives later through onAsmaAlHusnaDataSuccess or onAsmaAlHusnaDataError.
     */
    public void getAsmaUlUsma() {
        mRepository.getAsmaUlUsma(this);
    }

    @Override
    public void onAsmaAlHusnaDataSuccess(AsmaAlHusnaPojo asmaAlHusnaPojo) {
        asmaAlUsnaListData.postValue(asmaAlHusnaPojo);
    }

    @Override
    public void onAsmaAlHusnaDataError(String error) {
        // The error goes to its own stream, so observers of the names data keep the last
        // successful value.
        asmaAlUsnaListErrorData.postValue(error);
    }
}
