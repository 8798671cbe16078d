package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

/**
 * Constructor order is UserRepository first, then ApiRepository.
 */
public final class MyConvPlanDashboardViewModel extends ViewModel {

    public final j0<Object> loadingState;



    public final j0<Object> errorState;
    public final j0<Object> planList;
    public final j0<Object> dashboardState;
    public final j0<Object> dashboardStateObserved;


    public final ApiRepository repository;
    public final UserRepository planRepository;


    public MyConvPlanDashboardViewModel(UserRepository planRepository,ApiRepository repository) {
        this.repository = repository;
        this.planRepository = planRepository;

        this.loadingState = new j0<>();
        this.planList = new j0<>();
        this.errorState = new j0<>();

        new SingleLiveEvent<>();

        new SingleLiveEvent<>();
        new SingleLiveEvent<>();

        this.dashboardState = new j0<>();
        // Same instance as dashboardState, so updates to one are visible through the other.
        this.dashboardStateObserved = dashboardState;
    }
}
