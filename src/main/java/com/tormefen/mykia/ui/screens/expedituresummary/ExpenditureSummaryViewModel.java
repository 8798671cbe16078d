/*
 * Holds the LiveData an expenditure-summary screen observes and forwards load requests to
 * functions in ExpenditureSummaryLoaderKt, passing itself so those functions can post to its
 * fields. Several fields alias one another, so a value posted under one name reaches observers of
 * the others.
 */
package com.tormefen.mykia.ui.screens.expedituresummary;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;

public final class ExpenditureSummaryViewModel extends ViewModel {

    public final ApiRepository repository;
    public final MutableLiveData summaryData;
    /**
     * Initialized at its declaration, which runs before the constructor body, so errorData is
     * already non-null when the constructor copies it into endYear.
     */
    public final MutableLiveData errorData = new MutableLiveData();
    public final MutableLiveData resultData;
    public final MutableLiveData result;
    // The years the summary covers and the result, under the names the fragment and loaders use.
    public final MutableLiveData startYear;
    public final MutableLiveData endYear;
    public final MutableLiveData mResultData;


    public ExpenditureSummaryViewModel(ApiRepository repository) {
        this.repository = repository;
        MutableLiveData summary = new MutableLiveData();
        this.summaryData = summary;
        // One LiveData is shared by resultData, result and mResultData; posting through any of the
        // three updates observers of all.
        MutableLiveData resultLiveData = new MutableLiveData();
        this.resultData = resultLiveData;
        this.result = resultLiveData;
        this.mResultData = resultLiveData;
        // The loader sends summaryData and errorData as the start and end years.
        this.startYear = summary;
        this.endYear = errorData;
    }

    public final void loadSummary(String first, String second, String third) {
        ExpenditureSummaryLoaderKt.launchSummary(this, first, second, third);
    }

    /**
     * Goes through refresh, so both public entry points reach the same loader function.
     */
    public final void fetchExpenditureSummary() {
        refresh();
    }

    public final void refresh() {
        ExpenditureSummaryLoaderKt.fetchExpenditureSummary(this);
    }
}
