package com.tormefen.mykia.ui.screens.myconv_accesoriesdetails;

import androidx.lifecycle.d1;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.ApiRepository;

public final class CovAccessoriesDetailsViewModel extends d1 {
    public final ApiRepository repository;
    public final ApiRepository secondRepository;
    public final j0 loadingState;
    public final j0 dataState;

    /**
     * Repositories are stored in the order given. The convenience view models take the second
     * repository first.
     */
    public CovAccessoriesDetailsViewModel(ApiRepository repository, ApiRepository secondRepository) {
        this.repository = repository;
        this.secondRepository = secondRepository;
        this.loadingState = new j0();
        this.dataState = new j0();
    }
}
