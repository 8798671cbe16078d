/*
 * Holds an ApiRepository and two MutableLiveData holders. fetchSession starts a coroutine that
 * hands this view model, the two strings and the continuation to ActiveSessionLoader, so the
 * loader reaches the repository and both LiveData objects through this object's public fields.
 */
package com.tormefen.mykia.ui.screens.charging.activesession;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.repository.ApiRepository;

public final class ActiveSessionViewModel extends ViewModel {
    public final ApiRepository repository;

    public final MutableLiveData resultLiveData;
    public final MutableLiveData errorLiveData;

    public ActiveSessionViewModel(ApiRepository repository) {
        this.repository = repository;
        this.resultLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();
    }

    // Launches the loader in the view model's coroutine scope
    public final void fetchSession(String str, String plugState) {
        // viewModelScope cancels the launched job when the view model is cleared, so a load still
        // running at that point is cancelled with it.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ActiveSessionLoaderKt.ActiveSessionLoader(this, str, plugState, cont));
    }
}
