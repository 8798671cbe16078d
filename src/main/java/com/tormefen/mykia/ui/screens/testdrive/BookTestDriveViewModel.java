/*
 * Holds the form state for a test drive booking screen. Three text holders start as empty strings,
 * while two list holders and five one-shot event holders start with no value, and the three
 * repositories are kept as given. Every holder is created once in the constructor, and each later
 * field is only another name for one of those objects. A value set through any name therefore
 * reaches observers of all its aliases. The class has no methods beyond the constructor, so
 * callers set and observe the holders directly.
 */
package com.tormefen.mykia.ui.screens.testdrive;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

/**
 * ViewModel holding the form state and events of the test drive booking.
 */
public final class BookTestDriveViewModel extends ViewModel {
    public final UserRepository userRepository;
    public final ApiRepository dataRepository;
    public final ApiRepository vehicleRepository;
    public final MutableLiveData<String> modelText;
    public final MutableLiveData<String> stateText;
    public final MutableLiveData cityText;
    public final MutableLiveData modelList;
    public final MutableLiveData stateList;
    public final SingleLiveEvent modelErrorEvent;
    public final SingleLiveEvent stateErrorEvent;
    public final SingleLiveEvent cityErrorEvent;
    public final SingleLiveEvent dateErrorEvent;
    public final SingleLiveEvent submitEvent;
    public final MutableLiveData<String> modelTextData;
    public final MutableLiveData<String> stateTextData;
    public final MutableLiveData modelListData;
    public final MutableLiveData stateListData;
    public final SingleLiveEvent modelErrorData;
    public final SingleLiveEvent stateErrorData;
    public final SingleLiveEvent cityErrorData;
    public final SingleLiveEvent dateErrorData;
    public final SingleLiveEvent submitData;
    // The same holders under the names the screen observes.
    public final MutableLiveData baseStateLD;
    public final MutableLiveData ststusCheckResponseLD;
    public final SingleLiveEvent testDriveApplicationLD;
    public final SingleLiveEvent modelResult;
    public final SingleLiveEvent stateResultData;
    public final SingleLiveEvent cityResultData;
    public final SingleLiveEvent dealerResultData;

    public BookTestDriveViewModel(UserRepository userRepository, ApiRepository dataRepository, ApiRepository vehicleRepository) {
        this.dataRepository = dataRepository;
        this.userRepository = userRepository;
        this.vehicleRepository = vehicleRepository;
        // The text holders start at an empty string rather than null, so reading one before any
        // input gives a string. The list holders below start with no value, so getValue returns
        // null until something sets them.
        this.modelText = new MutableLiveData("");
        this.stateText = new MutableLiveData("");
        this.cityText = new MutableLiveData("");
        this.modelList = new MutableLiveData();
        this.stateList = new MutableLiveData();
        this.modelErrorEvent = new SingleLiveEvent();
        this.stateErrorEvent = new SingleLiveEvent();
        this.cityErrorEvent = new SingleLiveEvent();
        this.dateErrorEvent = new SingleLiveEvent();
        this.submitEvent = new SingleLiveEvent();

        // No holder is created from here on: each field takes an existing object. For example,
        // modelTextData and modelText are the same instance, so setValue on one is seen by
        // observers of both.
        this.modelTextData = modelText;
        this.stateTextData = stateText;
        this.modelListData = modelList;
        this.stateListData = stateList;
        this.modelErrorData = modelErrorEvent;
        this.stateErrorData = stateErrorEvent;
        this.cityErrorData = cityErrorEvent;
        this.dateErrorData = dateErrorEvent;
        this.submitData = submitEvent;
        // The screen-facing names cross kinds: baseStateLD is the state list,
        // ststusCheckResponseLD is the model list, and testDriveApplicationLD is the model error
        // event.
        this.baseStateLD = stateList;
        this.ststusCheckResponseLD = modelList;
        this.testDriveApplicationLD = modelErrorEvent;
        // modelResult and stateResultData both alias stateErrorEvent, so these two names and
        // stateErrorData share one event holder. cityText is the only holder with no second name.
        this.modelResult = stateErrorEvent;
        this.stateResultData = stateErrorEvent;
        this.cityResultData = cityErrorEvent;
        // dealerResultData shares the date error holder, so an event set through dateErrorEvent is
        // the same event seen under dealerResultData.
        this.dealerResultData = dateErrorEvent;
    }
}
