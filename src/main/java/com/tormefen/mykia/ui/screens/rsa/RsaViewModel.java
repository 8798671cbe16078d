/*
 * Runs this screen's cart actions: addToCart hands the request to AddToCartLambdaKt and returns
 * its Job, and submitEmptyCart starts a SubmitEmptyCartLambda coroutine. The constructor sets up
 * the LiveData and one-shot event fields that those jobs and the screen share.
 */
package com.tormefen.mykia.ui.screens.rsa;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestAddToCart;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

import kotlinx.coroutines.Job;
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart;

public final class RsaViewModel extends ViewModel {
    public final ApiRepository apiRepository;
    public final SingleLiveEvent cartEvent;
    public final SingleLiveEvent cartEventView;
    public final MutableLiveData cartItems;
    public final MutableLiveData cartItemsView;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent errorEventView;
    public final ApiRepository localRepository;

    public RsaViewModel(ApiRepository localRepository, ApiRepository apiRepository) {
        this.cartEvent = new SingleLiveEvent<>();
        this.cartItems = new MutableLiveData();
        this.cartItemsView = this.cartItems;
        this.errorEvent = new SingleLiveEvent<>();
        this.apiRepository = apiRepository;
        this.localRepository = localRepository;
        // errorEventView aliases errorEvent, so posting through either name reaches the same
        // object; cartEventView carries the add-to-cart answer, cartEvent the scheme list.
        this.cartEventView = new SingleLiveEvent<>();
        this.errorEventView = this.errorEvent;
    }

    public final Job addToCart(RequestAddToCart requestAddToCart) {
        return AddToCartLambdaKt.addToCartLambda(this, requestAddToCart);
    }

    /** Empties the cart through a SubmitEmptyCartLambda; the result arrives on cartItems. */
    public final void submitEmptyCart(RequestEmptyCart requestEmptyCart) {
        // The coroutine is scheduled at once in viewModelScope, so it is cancelled when the
        // ViewModel is cleared; unlike addToCart, no Job is returned, so callers cannot cancel or
        // await it.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitEmptyCartLambda(this, requestEmptyCart));
    }
}
