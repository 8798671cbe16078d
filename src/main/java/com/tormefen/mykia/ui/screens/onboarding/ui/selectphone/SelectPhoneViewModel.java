package com.tormefen.mykia.ui.screens.onboarding.ui.selectphone;

import androidx.lifecycle.d1;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.StringRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class SelectPhoneViewModel extends d1 {
    public final StringRepository repository;
    public final j0 mutablePhone = new j0();
    /**
     * phone is the same instance as mutablePhone, so anything observing phone sees every value
     * written through mutablePhone.
     */
    public final  j0 phone = mutablePhone;

    public final SingleLiveEvent submitEvent = new SingleLiveEvent();

    /**
     * Only the repository is kept from construction.
     */
    public SelectPhoneViewModel(StringRepository repository) {
        this.repository = repository;
        // two live data instances are created but never kept
        new j0();
        new j0();
    }
}
