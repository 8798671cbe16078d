/*
 * Holds the review-order accessories screen's state. It keeps the repository passed to the
 * constructor, a loading LiveData and a one-shot message event, all created in the constructor and
 * exposed as public final fields.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class ReviewOrderAccessoriesViewModel extends ViewModel {
    public final ApiRepository repository;
    public final MutableLiveData loadingState;
    public final SingleLiveEvent messageEvent;
    public final SingleLiveEvent messages;

    public ReviewOrderAccessoriesViewModel(ApiRepository repository) {
        this.repository = repository;
        loadingState = new MutableLiveData<>();
        messageEvent = new SingleLiveEvent<>();
        // messages is the same object as messageEvent, so anything posted through one is seen by
        // observers of the other.
        messages = messageEvent;
    }
}
