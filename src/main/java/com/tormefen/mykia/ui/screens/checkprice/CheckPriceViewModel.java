/*
 * Holds the observable state of the check price screen: option lists, two text holders and
 * single-shot events, plus three repositories handed in by the constructor. The constructor
 * creates each holder once and assigns most of them to a second public field, and backEvent to a
 * third, so differently named fields can be the very same object and a value set through one name
 * is seen through the others. No method here posts values or calls a repository.
 */
package com.tormefen.mykia.ui.screens.checkprice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class CheckPriceViewModel extends ViewModel {
    public final ApiRepository carRepository;
    public final MutableLiveData stateOptions;
    public final MutableLiveData cityOptions;
    public final MutableLiveData interiorColorOptions;
    public final MutableLiveData vehicleModelOptions;
    public final MutableLiveData trimOptions;
    public final SingleLiveEvent cityEvent;
    public final SingleLiveEvent dealerEvent;
    public final MutableLiveData<String> emailText;
    public final MutableLiveData<String> dealerNameText;

    public final UserRepository priceRepository;

    public final ApiRepository dataRepository;


    public final SingleLiveEvent emailEvent;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent successEvent;
    public final SingleLiveEvent loadingEvent;
    public final SingleLiveEvent navigateEvent;

    public final MutableLiveData<String> emailTextLive;
    public final MutableLiveData<String> dealerTextLive;
    public final MutableLiveData stateLiveData;
    public final MutableLiveData cityLiveData;
    public final MutableLiveData interiorColorLiveData;
    public final MutableLiveData vehicleModelLiveData;
    public final MutableLiveData trimLiveData;
    public final SingleLiveEvent cityEventLive;
    public final SingleLiveEvent dealerEventLive;
    public final SingleLiveEvent backEventLive;
    public final SingleLiveEvent toastEventLive;
    public final SingleLiveEvent emailEventLive;

    public final SingleLiveEvent errorEventLive;
    public final SingleLiveEvent successEventLive;
    public final SingleLiveEvent loadingEventLive;
    public final SingleLiveEvent navigateEventLive;

    public final MutableLiveData exteriorColorLive;
    public final MutableLiveData stateLive;
    public final MutableLiveData cityLive;
    public final SingleLiveEvent exteriorColorEvent;
    public final SingleLiveEvent backEvent;
    public final SingleLiveEvent toastEvent;
    public final MutableLiveData exteriorColorOptions;
    // The states result of LoadInitialPrices, observed as backEventLive.
    public final SingleLiveEvent initialPricesEvent;
    public CheckPriceViewModel(ApiRepository carRepository, UserRepository priceRepository, ApiRepository dataRepository) {
        // carRepository and dataRepository are separate ApiRepository parameters kept in separate
        // fields; whether they are one instance depends on the caller.
        this.carRepository=carRepository;
        this.priceRepository=priceRepository;
        this.dataRepository= dataRepository;
        // The two text holders start with a value, so observers get a String from the start rather
        // than null.
        this.emailText = new MutableLiveData<>("");
        this.dealerNameText = new MutableLiveData<>("");

        // These option holders are created without a value, so getValue on them returns null until
        // one is set.
        this.stateOptions = new MutableLiveData<>();
        this.cityOptions = new MutableLiveData<>();
        this.interiorColorOptions = new MutableLiveData<>();
        this.vehicleModelOptions = new MutableLiveData<>();
        this.trimOptions = new MutableLiveData<>();
        this.cityEvent = new SingleLiveEvent<>();
        this.dealerEvent = new SingleLiveEvent<>();
        this.emailEvent = new SingleLiveEvent<>();
        this.errorEvent = new SingleLiveEvent<>();
        this.successEvent = new SingleLiveEvent<>();
        this.loadingEvent = new SingleLiveEvent<>();
        this.navigateEvent = new SingleLiveEvent<>();
        this.toastEvent = new SingleLiveEvent<>();
        backEvent = new SingleLiveEvent<>();

        // Each alias must come after the holder it copies, because a final field cannot be read in
        // the constructor before it is assigned; moving these lines up would not compile.
        emailTextLive = emailText;
        dealerTextLive = dealerNameText;

        stateLiveData = stateOptions;
        cityLiveData = cityOptions;
        interiorColorLiveData = interiorColorOptions;
        vehicleModelLiveData = vehicleModelOptions;
        trimLiveData = trimOptions;

        cityEventLive = cityEvent;
        dealerEventLive = dealerEvent;
        backEventLive = backEvent;
        // backEvent, backEventLive and initialPricesEvent are one event object, so posting through
        // any of the three names posts to all.
        initialPricesEvent = backEvent;
        toastEventLive = toastEvent;
        emailEventLive = emailEvent;
        errorEventLive = errorEvent;
        successEventLive = successEvent;
        loadingEventLive = loadingEvent;
        navigateEventLive = navigateEvent;

        // exteriorColorOptions is created here instead of with the other option holders, still
        // before its alias exteriorColorLive reads it.
        exteriorColorOptions = new MutableLiveData<>();
        exteriorColorLive = exteriorColorOptions;

        // stateLive and cityLive are one object: a value set for the state is also what cityLive
        // reports, and cityLive has no holder of its own.
        stateLive = new MutableLiveData<>();
        cityLive = stateLive;

        // exteriorColorEvent is created last and gets no alias field.
        exteriorColorEvent = new SingleLiveEvent<>();
    }

}
