/*
 * Submits a DigiConnect form. submitForm launches FetchWithTwoStringsCoroutine in this ViewModel's
 * scope with an id and a name, and results are exposed through resultState, which resultLiveData
 * shares as the same object.
 */
package com.tormefen.mykia.ui.screens.digiconnect;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;

public final class DigiConnectSubmitViewModel extends ViewModel {
    public final ApiRepository repository;
    public final MutableLiveData resultState;
    public final MutableLiveData resultLiveData;

    /**
     * Only repository is kept; the UserRepository argument is not stored in any field.
     */
    public DigiConnectSubmitViewModel(final ApiRepository repository, final UserRepository primaryRepository) {
        this.repository = repository;
        new MutableLiveData("");
        new MutableLiveData("");
        new MutableLiveData();
        new MutableLiveData();
        this.resultState = new MutableLiveData();
        this.resultLiveData = this.resultState;
    }

    public final void submitForm(String id, String name) {
        // viewModelScope cancels the coroutine when the ViewModel is cleared; each call starts an
        // independent coroutine with nothing to stop two submissions overlapping.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchWithTwoStringsCoroutine(this, id, name, null));
    }
}
