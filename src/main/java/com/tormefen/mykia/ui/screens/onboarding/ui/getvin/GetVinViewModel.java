package com.tormefen.mykia.ui.screens.onboarding.ui.getvin;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.repository.StringRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class GetVinViewModel extends ViewModel {
    public final StringRepository repository;
    public final SingleLiveEvent navigation;
    public final SingleLiveEvent error;
    public final SingleLiveEvent loading;
    /** Result of the VIN lookup (Loading, then the result). */
    public final SingleLiveEvent mutableNavigation = new SingleLiveEvent<>();
    /** Result of the policy page lookup. */
    public final SingleLiveEvent mutableLoading = new SingleLiveEvent<>();
    /** Result of the status lookup for a registration number. */
    public final SingleLiveEvent mutableVinStatus = new SingleLiveEvent<>();
    /** Errors of the lookups. */
    public final SingleLiveEvent mutableError = new SingleLiveEvent<>();

    public GetVinViewModel(StringRepository repository) {
        super();
        this.repository = repository;
        // Three independent events, each created once here and final, so observers can subscribe
        // once for the model's whole life.
        this.navigation = new SingleLiveEvent<>();
        this.error = new SingleLiveEvent<>();
        this.loading = new SingleLiveEvent<>();
    }

    /** Runs an action of the get-VIN screen in this view model's scope. */
    public final void dispatchAction(GetVinAction action) {
        if (action instanceof GetVinAction.LoadVinDetails) {
            String page = String.valueOf(((GetVinAction.LoadVinDetails) action).getPage());
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadVinCoroutine(this, page, null));
        }
    }
}
