/*
 * Holds the state containers for the ownership details screen, together with the ApiRepository it
 * is constructed with. Five SingleLiveEvent objects are each reachable through a pair of fields,
 * mutableX and X, that point to the same instance. A separate toast event has only one name. No
 * method in this class sets a value on any of them.
 */
package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class DashboardOwnershipDetailsViewModel extends ViewModel {

    public final SingleLiveEvent error;

    public final SingleLiveEvent labour;

    public final SingleLiveEvent mutableOwnership;

    public final SingleLiveEvent mutableError;

    public final SingleLiveEvent mutableLabour;

    public final SingleLiveEvent mutableRemainingParts;

    public final SingleLiveEvent mutableNavigation;

    public final SingleLiveEvent navigation;

    public final SingleLiveEvent ownership;

    public final ApiRepository repository;

    public final SingleLiveEvent remainingParts;

    public final SingleLiveEvent toast;

    public DashboardOwnershipDetailsViewModel(ApiRepository apiRepository) {
        this.repository = apiRepository;

        // Each pair shares one object, so observers of ownership see whatever is set through
        // mutableOwnership; the same holds for the four pairs below.
        SingleLiveEvent mutableLiveData = new SingleLiveEvent<>();
        mutableOwnership = mutableLiveData;
        ownership = mutableLiveData;

        SingleLiveEvent mutableLiveData2 = new SingleLiveEvent<>();
        mutableRemainingParts = mutableLiveData2;
        remainingParts = mutableLiveData2;

        SingleLiveEvent mutableLiveData3 = new SingleLiveEvent<>();
        mutableLabour = mutableLiveData3;
        labour = mutableLiveData3;

        SingleLiveEvent mutableLiveData4 = new SingleLiveEvent<>();
        mutableError = mutableLiveData4;
        error = mutableLiveData4;

        SingleLiveEvent mutableLiveData5 = new SingleLiveEvent<>();
        mutableNavigation = mutableLiveData5;
        navigation = mutableLiveData5;

        // toast has no twin field, so it is both set and observed under this single name.
        toast = new SingleLiveEvent<>();
    }
}
