/*
 * Builds view models for the lifecycle library, giving each HomeViewModel the QuranRepository
 * passed to the constructor.
 */
package com.zenrevan.quran;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenrevan.quran.network.QuranRepository;
import com.zenrevan.quran.viewmodel.HomeViewModel;

import javax.inject.Inject;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private QuranRepository repository;

    @Inject
    public ViewModelFactory(QuranRepository repository) {
        this.repository = repository;
    }


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts HomeViewModel or any supertype of it, such as ViewModel itself;
        // every other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(HomeViewModel.class))
            return (T) new HomeViewModel(repository);
        else
            throw new IllegalArgumentException("Unknown class name");
    }
}
