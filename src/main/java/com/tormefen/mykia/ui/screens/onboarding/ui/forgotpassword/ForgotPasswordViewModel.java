/*
 * Backs the forgot-password flow: each execute method launches a coroutine in viewModelScope that
 * runs an action object given this view model and the caller's input, so pending work is cancelled
 * when the view model is cleared. Results are exposed through paired fields, where navigation
 * aliases mutableNavigation, dialog aliases mutableDialog, and mutableStatus, status and
 * userMobileNumber are one MutableLiveData.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.forgotpassword;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.repository.StringRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class ForgotPasswordViewModel extends ViewModel {
    public final StringRepository repository;
    public final MutableLiveData mutableStatus;
    public final MutableLiveData status;
    /** The number the password is reset for; the same holder as status. */
    public final MutableLiveData<String> userMobileNumber;
    public final SingleLiveEvent mutableNavigation;
    public final SingleLiveEvent navigation;
    public final SingleLiveEvent mutableToast;
    public final SingleLiveEvent mutableDialog;
    public final SingleLiveEvent dialog;

    public ForgotPasswordViewModel(StringRepository repository) {
        super();
        this.repository = repository;
        // One holder for three fields, so a value set through any of them reaches observers of all
        // three.
        MutableLiveData j00 = new MutableLiveData();
        this.mutableStatus = j00;
        this.status = j00;
        this.userMobileNumber = j00;
        this.mutableNavigation = new SingleLiveEvent<>();
        this.navigation = this.mutableNavigation;
        // Unlike navigation and dialog, the toast event has no separate read-side field.
        this.mutableToast = new SingleLiveEvent<>();
        this.mutableDialog = new SingleLiveEvent<>();
        this.dialog = this.mutableDialog;
    }

    /** Asks for a new OTP for the number; the result goes to mutableToast. */
    public final void executeOtpRequest(String phoneNumber) {
        // launch returns at once; with EmptyCoroutineContext and DEFAULT start the action runs on
        // the scope's dispatcher, and each call starts its own coroutine, so calling twice runs
        // the action twice.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OtpRequestAction(this, phoneNumber, null));
    }

    /** Sends the new password; the result goes to mutableNavigation. */
    public final void executeSubmitForgotPasswordAction(com.tormefen.mykia.data.network.model.request.RequestSubmitForgotPassword request) {
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitForgotPasswordAction(this, request, null));
    }

    /** Sends the OTP with the new password; the result goes to mutableDialog. */
    public final void executeRequestForgotPasswordAction(com.tormefen.mykia.data.network.model.request.Requestforgotpassword request) {
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RequestForgotPasswordAction(this, request, null));
    }
}
