/*
 * Keeps edit-profile form state as LiveData for address, email, name, phone and status, plus a
 * one-shot navigate event. saveProfile hands the given data and this ViewModel to
 * ProfileDataCoroutine, launched in viewModelScope.
 */
package com.tormefen.mykia.ui.screens.editprofile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class EditProfileFormViewModel extends ViewModel {
    public final MutableLiveData addressState = new MutableLiveData();
    public final MutableLiveData emailState = new MutableLiveData();
    public final MutableLiveData nameState = new MutableLiveData();
    public final MutableLiveData phoneState = new MutableLiveData();
    public final MutableLiveData statusState = new MutableLiveData();
    public final SingleLiveEvent navigateEvent = new SingleLiveEvent();
    public final ApiRepository dealerRepository;
    public final UserRepository repository;
    public final ApiRepository userRepository;

    /**
     * The second argument is stored as userRepository and the third as dealerRepository, so
     * callers must pass the two ApiRepository instances in that order.
     */
    public EditProfileFormViewModel(final UserRepository repository, final ApiRepository userRepository, final ApiRepository dealerRepository) {
        this.repository = repository;
        this.userRepository = userRepository;
        this.dealerRepository = dealerRepository;
        new MutableLiveData();
    }

    public final void saveProfile(String data) {
        // The coroutine is cancelled when the ViewModel is cleared; repeated calls each launch
        // their own coroutine, with no check against overlap.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfileDataCoroutine(data, this, null));
    }
}
