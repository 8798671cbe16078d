package com.tormefen.mykia.ui.screens.digiconnect;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

/**
 * Each *LiveData or *LiveEvent field refers to the same object as its counterpart, not a copy, so
 * a value set through either reaches observers of both.
 */
public final class DigiConnectFormViewModel extends ViewModel {
    public final ApiRepository primaryRepository;
    public final ApiRepository secondaryRepository;
    public final UserRepository userRepository;
    public final SingleLiveEvent toastEvent = new SingleLiveEvent();
    public final SingleLiveEvent dialogEvent = new SingleLiveEvent();
    public final SingleLiveEvent navigateEvent = new SingleLiveEvent();
    public final SingleLiveEvent loadingEvent = new SingleLiveEvent();
    public final MutableLiveData statusState = new MutableLiveData();
    /**
     * The three inputs start as empty strings. The status, result and error states start with no
     * value.
     */
    public final MutableLiveData<String> nameInput = new MutableLiveData<>("");
    public final MutableLiveData<String> emailInput = new MutableLiveData<>("");
    public final MutableLiveData<String> phoneInput = new MutableLiveData<>("");
    public final MutableLiveData resultState = new MutableLiveData();
    public final MutableLiveData errorState = new MutableLiveData();
    public final MutableLiveData statusLiveData = this.statusState;
    public final MutableLiveData<String> nameLiveData = this.nameInput;
    public final MutableLiveData<String> emailLiveData = this.emailInput;
    public final MutableLiveData resultLiveData = this.resultState;
    public final MutableLiveData errorLiveData = this.errorState;
    public final SingleLiveEvent toastLiveEvent = this.toastEvent;
    public final SingleLiveEvent dialogLiveEvent = this.dialogEvent;
    public final SingleLiveEvent navigateLiveEvent = this.navigateEvent;
    public final SingleLiveEvent loadingLiveEvent = this.loadingEvent;
    // The same holders under the names the form's jobs and listeners use.
    public final MutableLiveData userQueryResult = this.errorState;
    public final SingleLiveEvent stateSelectionEvent = this.dialogEvent;
    public final SingleLiveEvent dealerLiveEvent = this.dialogEvent;

    /**
     * Both ApiRepository arguments share a type, so swapping the first and third compiles
     * silently. Note that the UserRepository sits in the middle.
     */
    public DigiConnectFormViewModel(ApiRepository primaryRepository, UserRepository userRepository, ApiRepository secondaryRepository) {
        this.primaryRepository = primaryRepository;
        this.userRepository = userRepository;
        this.secondaryRepository = secondaryRepository;
        this.customerRepository = userRepository;
        this.digiConnectRepository = secondaryRepository;
    }

    public final UserRepository customerRepository;
    public final ApiRepository digiConnectRepository;
}
