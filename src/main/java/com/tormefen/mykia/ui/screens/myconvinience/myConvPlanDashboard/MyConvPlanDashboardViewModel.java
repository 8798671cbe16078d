/*
 * Creates the MutableLiveData holders for loading, error, plan list and dashboard state, and keeps
 * the UserRepository and ApiRepository that the caller supplies.
 */
package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class MyConvPlanDashboardViewModel extends ViewModel {

    public final MutableLiveData<Object> loadingState;



    public final MutableLiveData<Object> errorState;
    public final MutableLiveData<Object> planList;
    public final MutableLiveData<Object> dashboardState;
    public final MutableLiveData<Object> dashboardStateObserved;


    public final ApiRepository repository;
    public final UserRepository planRepository;


    /**
     * The parameter order is planRepository, then repository; the two have different types, so a
     * swap fails to compile.
     */
    public MyConvPlanDashboardViewModel(UserRepository planRepository,ApiRepository repository) {
        this.repository = repository;
        this.planRepository = planRepository;

        this.loadingState = new MutableLiveData<>();
        this.planList = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();

        new SingleLiveEvent<>();

        new SingleLiveEvent<>();
        new SingleLiveEvent<>();

        this.dashboardState = new MutableLiveData<>();
        // Aliases dashboardState rather than wrapping it, so setting either field updates the
        // observers of both.
        this.dashboardStateObserved = dashboardState;
    }
}
