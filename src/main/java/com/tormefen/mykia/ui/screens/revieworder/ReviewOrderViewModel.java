/*
 * Holds the review-order screen's two repositories and its submit, payment and error one-shot
 * events. Each event is also reachable through a ...View field that points at the same object.
 */
package com.tormefen.mykia.ui.screens.revieworder;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class ReviewOrderViewModel extends ViewModel {
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent errorEventView;
    public final ApiRepository orderRepository;
    public final SingleLiveEvent paymentEvent;
    public final SingleLiveEvent paymentEventView;
    public final ApiRepository reviewRepository;
    public final SingleLiveEvent submitEvent;
    public final SingleLiveEvent submitEventView;

    /**
     * The first argument becomes orderRepository and the second reviewRepository; both have one
     * type, so swapped arguments still compile.
     */
    public ReviewOrderViewModel(ApiRepository orderRepository, ApiRepository reviewRepository) {
        this.submitEvent = new SingleLiveEvent<>();
        this.paymentEvent = new SingleLiveEvent<>();
        this.errorEvent = new SingleLiveEvent<>();
        new SingleLiveEvent();
        this.reviewRepository = reviewRepository;
        this.orderRepository = orderRepository;
        this.submitEventView = this.submitEvent;
        this.paymentEventView = this.paymentEvent;
        this.errorEventView = this.errorEvent;
    }
}
