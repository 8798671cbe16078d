/*
 * Keeps an ApiRepository and a statusMessage LiveData that starts with no value. Nothing in this
 * class sets that value, so any value comes from code outside it.
 */
package com.tormefen.mykia.ui.screens.cmsdetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.network.model.Resource;
import com.tormefen.mykia.data.repository.ApiRepository;

public final class CmsDetailsSubViewModel extends ViewModel {

    public final ApiRepository repository;

    /** The review list request: Loading, then the answer. */
    public final MutableLiveData<Resource<?>> statusMessage;

    public CmsDetailsSubViewModel(ApiRepository repository) {
        this.repository = repository;
        this.statusMessage = new MutableLiveData<>();
    }
}
