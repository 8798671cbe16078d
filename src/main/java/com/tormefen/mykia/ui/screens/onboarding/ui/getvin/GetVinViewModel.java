package com.tormefen.mykia.ui.screens.onboarding.ui.getvin;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.StringRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class GetVinViewModel extends ViewModel {
    public final StringRepository repository;
    public final SingleLiveEvent navigation;
    public final SingleLiveEvent error;
    public final SingleLiveEvent loading;

    public GetVinViewModel(StringRepository repository) {
        super();
        this.repository = repository;
        // Three independent events, each created once here and final, so observers can subscribe
        // once for the model's whole life.
        this.navigation = new SingleLiveEvent<>();
        this.error = new SingleLiveEvent<>();
        this.loading = new SingleLiveEvent<>();
    }
}
