/*
 * Keeps edit-profile state as LiveData for status, name, email and phone, plus a one-shot
 * saveEvent. updateProfile passes the given data and this ViewModel to EditProfileResourceLoader,
 * which runs as a coroutine in viewModelScope.
 */
package com.tormefen.mykia.ui.screens.editprofile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class EditProfileViewModel extends ViewModel {
    public final ApiRepository dealerRepository;
    public final UserRepository repository;
    public final ApiRepository userRepository;
    public final MutableLiveData statusState = new MutableLiveData();
    public final SingleLiveEvent saveEvent = new SingleLiveEvent();
    public final MutableLiveData nameState = new MutableLiveData();
    public final MutableLiveData emailState = new MutableLiveData();
    public final MutableLiveData phoneState = new MutableLiveData();

    /**
     * The constructor order is UserRepository, then the ApiRepository stored as userRepository,
     * then the one stored as dealerRepository.
     */
    public EditProfileViewModel(final UserRepository repository, final ApiRepository userRepository, final ApiRepository dealerRepository) {
        this.repository = repository;
        this.userRepository = userRepository;
        this.dealerRepository = dealerRepository;
        new MutableLiveData();
        new MutableLiveData();
    }

    public final void updateProfile(String data) {
        // Launched in viewModelScope, so it stops when the ViewModel is cleared; nothing prevents
        // two updates running at once.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditProfileResourceLoader(data, this, null));
    }
}
