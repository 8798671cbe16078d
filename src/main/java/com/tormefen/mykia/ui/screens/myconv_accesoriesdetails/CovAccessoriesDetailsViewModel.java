/*
 * Holds the accessories details screen's state. It keeps two repositories received in the
 * constructor plus a loading LiveData and a data LiveData, all public final fields with no methods
 * acting on them.
 */
package com.tormefen.mykia.ui.screens.myconv_accesoriesdetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;

public final class CovAccessoriesDetailsViewModel extends ViewModel {
    public final ApiRepository repository;
    public final ApiRepository secondRepository;
    public final MutableLiveData loadingState;
    public final MutableLiveData dataState;

    /**
     * The parameters are stored in the order they are given. The two convenience view models
     * differ: there the first parameter becomes secondRepository.
     */
    public CovAccessoriesDetailsViewModel(ApiRepository repository, ApiRepository secondRepository) {
        this.repository = repository;
        this.secondRepository = secondRepository;
        this.loadingState = new MutableLiveData();
        this.dataState = new MutableLiveData();
    }
}
