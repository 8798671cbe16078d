/*
 * Launches a coroutine on viewModelScope that hands this view model to
 * FetchCmsCoroutineKt.FetchCmsCoroutine. Three SingleLiveEvent objects carry loading, error and
 * details, each reachable under two field names that point at the same object.
 */
package com.tormefen.mykia.ui.screens.cmsdetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class CmsDetailsViewModel2 extends ViewModel {

    public final ApiRepository cmsRepository;

    public final SingleLiveEvent loading;
    public final SingleLiveEvent errorMessage;
    public final SingleLiveEvent loadingEvent;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent details;
    public final SingleLiveEvent detailsEvent;

    public CmsDetailsViewModel2(ApiRepository repository) {
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();

        this.loadingEvent = new SingleLiveEvent();
        this.loading = loadingEvent;
        this.errorEvent = new SingleLiveEvent();
        this.errorMessage = errorEvent;
        this.detailsEvent = new SingleLiveEvent();
        this.details = detailsEvent;

        this.cmsRepository = repository;
    }

    public final void fetchCmsDetails() {
        // The lambda ignores its scope argument and passes only this view model and the
        // continuation on. The job is cancelled with viewModelScope when the view model is
        // cleared, and repeated calls start coroutines that run in parallel.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> FetchCmsCoroutineKt.FetchCmsCoroutine(this, cont));
    }
}
