/*
 * Holds a UserRepository and two ApiRepository references supplied by the caller, plus six
 * SingleLiveEvent channels for dealers, errors, loading, success, messages and navigation. Each
 * channel is one instance reachable through three final fields: the mutable name, the public name
 * and an alias, all set in the constructor.
 */
package com.tormefen.mykia.ui.dialogs.ChooseDealerDialog;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class ChooseDealerViewModel extends ViewModel {
    public final UserRepository dealerRepository;
    public final ApiRepository conviRepository;
    public final ApiRepository paymentRepository;

    /**
     * mutableDealers, dealers and dealersAlias refer to the same object, so a value posted through
     * one is seen through the others. The same holds for each trio below.
     */
    public final SingleLiveEvent mutableDealers;
    public final SingleLiveEvent dealers;

    public final SingleLiveEvent mutableError;
    public final SingleLiveEvent error;

    public final SingleLiveEvent mutableLoading;
    public final SingleLiveEvent loading;

    public final SingleLiveEvent mutableSuccess;
    public final SingleLiveEvent success;

    public final SingleLiveEvent mutableMessage;
    public final SingleLiveEvent message;

    public final SingleLiveEvent mutableNavigation;
    public final SingleLiveEvent navigation;

    // The dialog's helpers read the public names under these.
    public final SingleLiveEvent dealersAlias;
    public final SingleLiveEvent errorAlias;
    public final SingleLiveEvent loadingAlias;
    public final SingleLiveEvent successAlias;
    public final SingleLiveEvent messageAlias;
    public final SingleLiveEvent navigationAlias;

    /**
     * The two ApiRepository parameters are separate arguments and may be different instances.
     * secondaryConviRepository goes to conviRepository and secondaryPaymentRepository goes to
     * paymentRepository.
     */
    public ChooseDealerViewModel(UserRepository secondaryDealerRepository,
                                 ApiRepository secondaryConviRepository,
                                 ApiRepository secondaryPaymentRepository) {
        this.conviRepository = secondaryConviRepository;
        this.dealerRepository = secondaryDealerRepository;
        this.paymentRepository = secondaryPaymentRepository;

        mutableDealers = new SingleLiveEvent<>();
        dealers = mutableDealers;

        mutableError = new SingleLiveEvent<>();
        error = mutableError;

        mutableLoading = new SingleLiveEvent<>();
        loading = mutableLoading;

        mutableSuccess = new SingleLiveEvent<>();
        success = mutableSuccess;

        mutableMessage = new SingleLiveEvent<>();
        message = mutableMessage;

        mutableNavigation = new SingleLiveEvent<>();
        navigation = mutableNavigation;

        // The aliases are assigned last because they copy the public fields. Java forbids reading
        // a blank final field by simple name before it is assigned, so moving these lines up would
        // not compile.
        dealersAlias = dealers;
        errorAlias = error;
        loadingAlias = loading;
        successAlias = success;
        messageAlias = message;
        navigationAlias = navigation;
    }
}
