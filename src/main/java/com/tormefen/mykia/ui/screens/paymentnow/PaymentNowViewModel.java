package com.tormefen.mykia.ui.screens.paymentnow;

import androidx.lifecycle.d1;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToUpdateAccessoriesPayment;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

/**
 * Each public read name (status, receipt, order, amount, merchant, email) is the same instance as
 * its mutable field, so observers see writes made through either name.
 */
public final class PaymentNowViewModel extends d1 {
    public final ApiRepository repository;

    public final j0 mutableStatus;
    public final j0 status;

    public final j0 mutableReceipt;
    public final j0 receipt;

    public final j0 mutableOrder;
    public final j0 order;

    public final j0 mutableAmount;
    public final j0 amount;

    public final j0 mutableMerchant;
    public final j0 merchant;

    public final j0 mutableEmail;
    public final j0 email;


    /**
     * Success, error and navigation are each exposed under two names that point at one
     * SingleLiveEvent, so firing through either reaches the same observers.
     */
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
    public final j0 dealerName;
    public final j0 merchantId;
    public final j0 orderId;
    public final j0 vehicleName;
    public final j0 paymentResponse;
    public final j0 bookingAmt;
    public final j0 paymentStatus;
    public final SingleLiveEvent thankYouMsgPaymentResponse;

    public PaymentNowViewModel(ApiRepository repository) {
        this.repository = repository;
        this.mutableStatus = new j0();
        this.status = mutableStatus;
        this.mutableReceipt = new j0();
        this.receipt = mutableReceipt;
        this.mutableOrder = new j0();
        this.order = mutableOrder;
        this.mutableAmount = new j0();
        this.amount = mutableAmount;
        this.mutableMerchant = new j0();
        this.merchant = mutableMerchant;
        this.mutableEmail = new j0();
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
        this.vehicleName = mutableStatus;
        this.paymentResponse = mutableStatus;
        this.bookingAmt = new j0();
        this.paymentStatus = bookingAmt;
        this.thankYouMsgPaymentResponse = navigateEvent;
    }


    /**
     * Wraps this view model and params in a new LoadingSubmitCoroutine and launches it in
     * e.p(this).
     */
    public final void updateAccessoriesPayment( RequestToUpdateAccessoriesPayment params) {
       kotlinx.coroutines.BuildersKt.launch(com.bumptech.glide.e.p(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadingSubmitCoroutineKt.loadingSubmitCoroutine(this, params, cont));
    }
}
