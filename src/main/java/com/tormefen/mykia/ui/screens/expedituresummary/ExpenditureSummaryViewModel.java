package com.tormefen.mykia.ui.screens.expedituresummary;

import androidx.lifecycle.d1;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.ApiRepository;

/**
 * Exposes the expenditure summary through LiveData fields filled by the loaders launched below.
 */
public final class ExpenditureSummaryViewModel extends d1 {

    public final ApiRepository repository;
    public final j0 summaryData;
    public final j0 errorData = new j0();
    public final j0 resultData;
    public final j0 result;
    // The years the summary covers and the result, under the names the fragment and loaders use.
    public final j0 startYear;
    public final j0 endYear;
    public final j0 mResultData;


    public ExpenditureSummaryViewModel(ApiRepository repository) {
        this.repository = repository;
        j0 summary = new j0();
        this.summaryData = summary;
        // result and resultData are the same instance, so a value set through one is seen by
        // observers of the other.
        j0 resultLiveData = new j0();
        this.resultData = resultLiveData;
        this.result = resultLiveData;
        this.mResultData = resultLiveData;
        // The loader sends summaryData and errorData as the start and end years.
        this.startYear = summary;
        this.endYear = errorData;
    }

    /**
     * The three strings are passed to ExpenditureSummaryLoader in the given order. Swapping them
     * changes what is requested.
     */
    public final void loadSummary(String first, String second, String third) {
        ExpenditureSummaryLoaderKt.launchSummary(this, first, second, third);
    }

    public final void fetchExpenditureSummary() {
        refresh();
    }

    public final void refresh() {
        ExpenditureSummaryLoaderKt.fetchExpenditureSummary(this);
    }
}
