/*
 * Holds the pay-now screen's state and starts the accessories payment update. Every LiveData and
 * event is created in the constructor and reachable under two or more names that refer to the same
 * object. A value posted through any name therefore reaches observers of all its aliases.
 * updateAccessoriesPayment launches a coroutine in viewModelScope that runs loadingSubmitCoroutine
 * with this view model and the request. That scope is cancelled when the view model is cleared,
 * which stops an unfinished call.
 */
package com.tormefen.mykia.ui.screens.paymentnow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToUpdateAccessoriesPayment;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class PaymentNowViewModel extends ViewModel {
    public final ApiRepository repository;

    public final MutableLiveData mutableStatus;
    public final MutableLiveData status;

    public final MutableLiveData mutableReceipt;
    public final MutableLiveData receipt;

    public final MutableLiveData mutableOrder;
    public final MutableLiveData order;

    public final MutableLiveData mutableAmount;
    public final MutableLiveData amount;

    public final MutableLiveData mutableMerchant;
    public final MutableLiveData merchant;

    public final MutableLiveData mutableEmail;
    public final MutableLiveData email;


    public final SingleLiveEvent paymentSuccessEvent;
    public final SingleLiveEvent paymentSuccess;

    public final SingleLiveEvent paymentErrorEvent;
    public final SingleLiveEvent paymentError;

    public final SingleLiveEvent navigateEvent;
    public final SingleLiveEvent navigate;

    // Names the pay-now screen writes and observes. The checkout reads the dealer name from
    // order, the merchant id from amount and the order id from merchant, so these names share
    // those streams; the vehicle label is shown from status (as "KIA <name>") and the booking
    // amount has a stream of its own.
    public final MutableLiveData dealerName;
    public final MutableLiveData merchantId;
    public final MutableLiveData orderId;
    public final MutableLiveData vehicleName;
    public final MutableLiveData paymentResponse;
    public final MutableLiveData bookingAmt;
    public final MutableLiveData paymentStatus;
    public final SingleLiveEvent thankYouMsgPaymentResponse;

    public PaymentNowViewModel(ApiRepository repository) {
        this.repository = repository;
        // mutableStatus ends up with four names: status, vehicleName and paymentResponse share
        // this one instance.
        this.mutableStatus = new MutableLiveData();
        this.status = mutableStatus;
        this.mutableReceipt = new MutableLiveData();
        this.receipt = mutableReceipt;
        this.mutableOrder = new MutableLiveData();
        this.order = mutableOrder;
        this.mutableAmount = new MutableLiveData();
        this.amount = mutableAmount;
        this.mutableMerchant = new MutableLiveData();
        this.merchant = mutableMerchant;
        // The email pair is aliased only to itself and shares nothing with the other streams.
        this.mutableEmail = new MutableLiveData();
        this.email = mutableEmail;

        this.paymentSuccessEvent = new SingleLiveEvent();
        this.paymentSuccess = paymentSuccessEvent;
        this.paymentErrorEvent = new SingleLiveEvent();
        this.paymentError = paymentErrorEvent;
        this.navigateEvent = new SingleLiveEvent();
        this.navigate = navigateEvent;

        this.dealerName = mutableOrder;
        this.merchantId = mutableAmount;
        this.orderId = mutableMerchant;
        // vehicleName and paymentResponse both point to mutableStatus, so a payment response
        // posted there replaces the vehicle label for observers of either name.
        this.vehicleName = mutableStatus;
        this.paymentResponse = mutableStatus;
        this.bookingAmt = new MutableLiveData();
        // paymentStatus is the bookingAmt object, so a status posted through it overwrites the
        // booking amount, and the reverse also holds.
        this.paymentStatus = bookingAmt;
        // A third name for navigateEvent after navigate; it is not a separate event.
        this.thankYouMsgPaymentResponse = navigateEvent;
    }


    /**
     * Wraps this view model and params in a new LoadingSubmitCoroutine and launches it in
     * viewModelScope.
     */
    public final void updateAccessoriesPayment( RequestToUpdateAccessoriesPayment params) {
       // EmptyCoroutineContext adds nothing to the scope's own context, and CoroutineStart.DEFAULT
       // schedules the block at once; the returned Job is not kept, so only clearing the view
       // model cancels it.
       kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadingSubmitCoroutineKt.loadingSubmitCoroutine(this, params, cont));
    }
}
