/*
 * Accessories screen ViewModel that holds cart-related LiveData streams and the repositories it is
 * given, and starts cart work on viewModelScope. Several fields are second names for one object:
 * cartTotal for mutableCartTotal, cartAddedEvent and exposedCartAddedEvent for
 * mutableCartAddedEvent, mutableError for error, mutableLoading for loading, cartRepository for
 * userRepository and faqRepository for apiRepository.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestCartTotalInfo;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class MyConvAccessoriesViewModel extends ViewModel {

    public final ApiRepository apiRepository;

    public final UserRepository userRepository;

    public final ApiRepository repository;

    public final MutableLiveData mutableCartTotal;

    public final MutableLiveData cartTotal;

    public final MutableLiveData loading;

    public final MutableLiveData error;

    public final SingleLiveEvent mutableCartAddedEvent;

    public final SingleLiveEvent cartAddedEvent;

    // Names the accessories screens read: the same streams and repositories under their names,
    // plus the streams of the cart timer, empty-cart and cart-total replies.
    public final SingleLiveEvent exposedCartAddedEvent;

    public final MutableLiveData mutableError;

    public final MutableLiveData mutableLoading;

    public final MutableLiveData cartTimerEvent;

    public final MutableLiveData emptyCartResponse;

    public final MutableLiveData cartTotalResponse;

    public final UserRepository cartRepository;

    public final ApiRepository faqRepository;

    public MyConvAccessoriesViewModel(ApiRepository apiRepository, UserRepository userRepository, ApiRepository repository) {
        super();
        this.apiRepository = apiRepository;
        this.userRepository = userRepository;
        this.repository = repository;
        this.mutableCartTotal = new MutableLiveData();
        // Assigning the existing object, not a new one, is what lets a value set through either
        // name reach the observers of both.
        this.cartTotal = this.mutableCartTotal;
        this.loading = new MutableLiveData();
        this.error = new MutableLiveData();
        this.mutableCartAddedEvent = new SingleLiveEvent<>();
        this.cartAddedEvent = this.mutableCartAddedEvent;
        this.exposedCartAddedEvent = this.mutableCartAddedEvent;
        this.mutableError = this.error;
        this.mutableLoading = this.loading;
        // These three streams are separate objects, each with a single name.
        this.cartTimerEvent = new MutableLiveData();
        this.emptyCartResponse = new MutableLiveData();
        this.cartTotalResponse = new MutableLiveData();
        this.cartRepository = userRepository;
        this.faqRepository = apiRepository;
    }

    public final void addToCart(RequestCartTotalInfo request) {
        // The coroutine runs in viewModelScope with the default start, so it is scheduled at once
        // and cancelled when the ViewModel is cleared; this call returns without waiting, and
        // CartTotalCoroutine receives this ViewModel and the request.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CartTotalCoroutine(this, request));
    }

    /** Requests the cart total for the dealer in [request], as addToCart does. */
    public final void getCartTotal(RequestCartTotalInfo request) {
        // Any change to addToCart's behaviour applies here too.
        addToCart(request);
    }
}
