/*
 * Holds the service calculator's observable state: the repository, five SingleLiveEvent holders
 * and three MutableLiveData holders. Each SingleLiveEvent is exposed under two fields. Posting
 * through firstEvent is therefore seen by observers of firstData, and the same holds for second
 * through fifth.
 */
package com.tormefen.mykia.ui.screens.servicecalculator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class ServiceCalculatorViewModel extends ViewModel {
    public final ApiRepository repository;
    public final SingleLiveEvent firstEvent;
    public final SingleLiveEvent secondEvent;
    public final SingleLiveEvent thirdEvent;
    public final SingleLiveEvent fourthEvent;
    public final SingleLiveEvent fifthEvent;
    public final SingleLiveEvent firstData;
    public final SingleLiveEvent secondData;
    public final SingleLiveEvent thirdData;
    public final SingleLiveEvent fourthData;
    public final SingleLiveEvent fifthData;
    public final MutableLiveData sixthData;
    public final MutableLiveData seventhData;
    public final MutableLiveData eighthData;

    public ServiceCalculatorViewModel(ApiRepository repository) {
        super();
        this.repository = repository;
        SingleLiveEvent first = new SingleLiveEvent();
        this.firstEvent = first;
        SingleLiveEvent second = new SingleLiveEvent();
        this.secondEvent = second;
        SingleLiveEvent third = new SingleLiveEvent();
        this.thirdEvent = third;
        SingleLiveEvent fourth = new SingleLiveEvent();
        this.fourthEvent = fourth;
        SingleLiveEvent fifth = new SingleLiveEvent();
        this.fifthEvent = fifth;
        // These alias rather than copy: each Data field refers to the Event object created above
        // it, so each pair shares one value and one set of observers.
        this.firstData = first;
        this.secondData = second;
        this.thirdData = third;
        this.fourthData = fourth;
        this.fifthData = fifth;
        // These three are separate instances with no Event twin.
        this.sixthData = new MutableLiveData();
        this.seventhData = new MutableLiveData();
        this.eighthData = new MutableLiveData();
    }
}
