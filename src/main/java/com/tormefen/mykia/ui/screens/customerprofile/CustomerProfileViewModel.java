/*
 * Profile-screen view model that holds the screens' observable state as MutableLiveData and
 * SingleLiveEvent fields and starts background jobs that load and edit it. Several fields are
 * second names for one object, so a value set under either name reaches observers of both. Each
 * public method launches a job object in viewModelScope and returns at once. The job, not the
 * method, produces the result, and it is cancelled when the view model is cleared. Fields are
 * final and set once, either in their declarations or in the constructor.
 */
package com.tormefen.mykia.ui.screens.customerprofile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class CustomerProfileViewModel extends ViewModel {

    public final MutableLiveData profileData;
    public final MutableLiveData errorMessage;
    public final MutableLiveData isLoading;
    public final MutableLiveData successState;
    public final MutableLiveData updateResult;
    public final MutableLiveData detailsData;
    public final MutableLiveData resultData;
    /** Alias of detailsData. */
    public final MutableLiveData detailsLiveData;
    public final MutableLiveData addressData;
    /** Alias of addressData. */
    public final MutableLiveData addressLiveData;
    /** The owner's details fetched by VIN for the profile's header (Loading, then the result). */
    public final MutableLiveData profileUpdates = new MutableLiveData();
    /** Result of a profile edit. */
    public final MutableLiveData statusData = new MutableLiveData();
    /** The same live data as profileUpdates, under the name the customer/vehicle refresh pair writes. */
    public final MutableLiveData refreshEvent = profileUpdates;
    /** The car images (first and third views) of the selected vehicle. */
    public final MutableLiveData vehicleImage1 = new MutableLiveData();
    public final MutableLiveData vehicleImage3 = new MutableLiveData();

    public final SingleLiveEvent navigateEvent;
    public final SingleLiveEvent toastEvent;
    public final SingleLiveEvent dialogEvent;

    public final UserRepository userRepository;
    /**
     * Both ApiRepository fields share a type, so only the constructor's argument order decides
     * which instance serves vehicles and which serves the account.
     */
    public final ApiRepository vehicleRepository;
    public final ApiRepository accountRepository;

    public CustomerProfileViewModel(
            UserRepository userRepository,
            ApiRepository vehicleRepository,
            ApiRepository accountRepository) {
        this.userRepository    = userRepository;
        this.vehicleRepository = vehicleRepository;
        this.accountRepository = accountRepository;

        // Each line below that assigns a field from another field makes an alias of an object
        // created earlier in this constructor, so the creating line must come first.
        this.profileData   = new MutableLiveData();
        this.errorMessage  = new MutableLiveData();
        this.isLoading     = new MutableLiveData();
        this.successState  = new MutableLiveData();
        this.updateResult  = new MutableLiveData();
        this.detailsData   = new MutableLiveData();
        new SingleLiveEvent();
        this.resultData    = new MutableLiveData();
        this.detailsLiveData  = this.detailsData;
        new MutableLiveData();
        this.addressData  = new MutableLiveData();
        this.addressLiveData  = this.addressData;
        this.navigateEvent = new SingleLiveEvent();
        this.toastEvent    = new SingleLiveEvent();
        this.dialogEvent   = new SingleLiveEvent();
        // refreshData is declared as MutableLiveData but is given a SingleLiveEvent here.
        this.refreshData   = new SingleLiveEvent();
        this.closeEvent    = new SingleLiveEvent();
        // The make-primary answer: LoadCloseEvent writes closeEvent, the vehicle screens observe closeLiveEvent.
        this.closeLiveEvent = this.closeEvent;
        this.snackbarEvent     = new SingleLiveEvent();
        this.messageEvent         = this.snackbarEvent;
        new SingleLiveEvent();
        this.retryEvent    = new SingleLiveEvent();
        this._retryEvent = this.retryEvent;
        this.logoutEvent   = new SingleLiveEvent();
        this.resetEvent    = new SingleLiveEvent();
    }

    public final MutableLiveData refreshData;

    public final SingleLiveEvent snackbarEvent;
    /** Alias of snackbarEvent. */
    public final SingleLiveEvent messageEvent;
    public final SingleLiveEvent closeEvent;
    public final SingleLiveEvent closeLiveEvent;
    public final SingleLiveEvent retryEvent;
    /** The same event as retryEvent, under the name LoadingStateJob writes. */
    public final SingleLiveEvent _retryEvent;
    public final SingleLiveEvent logoutEvent;
    public final SingleLiveEvent resetEvent;

    public final void loadProfile() {
        // An empty context and default start schedule the job at once on the scope's own
        // dispatcher, and the call returns before the job runs.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RepositoryFetchJob(this, null));
    }

    public final void loadVehicleDetails(java.lang.String vehicleId) {
        // vehicleId goes to the job unchanged; no check for null or empty is made here, so any
        // such case is left to the job.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResolveStatusCodeLiveData(this, vehicleId, null));
    }

    public final void submitProfileUpdate(java.lang.String key, java.lang.String value) {
        // key and value are handed to the job in that order, and the method returns before the job
        // runs.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadTwoLiveDataPair(this, key, value, null));
    }

    /** Removes a vehicle from the local database, in this view model's scope. */
    public final void deleteLocalVin(int vinId) {
        // Unlike the other launches, this job is built from the id alone and gets no reference to
        // this view model.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteLocalVinBlock(vinId));
    }
}
