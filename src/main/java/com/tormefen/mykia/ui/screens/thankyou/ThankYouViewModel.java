/*
 * Keeps three live data holders for a thank-you screen and starts a ThankYouUserLoader coroutine
 * on request. Each holder is created once and published again under a second field name, so both
 * names refer to the same object.
 */
package com.tormefen.mykia.ui.screens.thankyou;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.repository.UserRepository;

/**
 * ViewModel holding the thank-you screen's live data and launching its request.
 */
public final class ThankYouViewModel extends ViewModel {
    public final UserRepository repository;
    public final MutableLiveData statusText;
    public final MutableLiveData statusData;
    public final MutableLiveData submitData;
    public final MutableLiveData statusTextData;
    public final MutableLiveData statusDataLive;
    public final MutableLiveData submitDataLive;

    public ThankYouViewModel(UserRepository repository) {
        this.repository = repository;
        // statusText starts as an empty string, while the other two holders start with no value,
        // so getValue on them returns null until set.
        this.statusText = new MutableLiveData("");
        this.statusData = new MutableLiveData();
        this.submitData = new MutableLiveData();
        this.statusTextData = statusText;
        this.statusDataLive = statusData;
        this.submitDataLive = submitData;
    }

    public final void submitRequest() {
        // The coroutine runs in this ViewModel's viewModelScope, so it is cancelled when the
        // ViewModel is cleared. Each call launches a new coroutine, and nothing here stops two
        // calls from overlapping.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ThankYouUserLoader(
                this
        ));
    }
}
