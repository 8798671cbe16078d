/*
 * Holds the quote form's selections, its one-shot load, error and message events, and three
 * repositories passed to the constructor. Each ...View field and the extra names below point at an
 * object created in the constructor, so a value posted through one name reaches the observers of
 * the other. Model and state start as empty strings, while city and zip code start with no value.
 */
package com.tormefen.mykia.ui.screens.quote;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class GetQuoteViewModel extends ViewModel {
    public final MutableLiveData cityName;
    public final MutableLiveData cityNameView;
    public final ApiRepository configRepository;
    public final SingleLiveEvent citiesLoadedEvent;
    public final SingleLiveEvent citiesLoadedEventView;
    public final ApiRepository dataRepository;
    public final MutableLiveData<String> modelName;
    public final MutableLiveData<String> modelNameView;
    public final SingleLiveEvent modelsLoadedEvent;
    public final SingleLiveEvent modelsLoadedEventView;
    public final SingleLiveEvent quoteErrorEvent;
    public final SingleLiveEvent quoteErrorEventView;
    public final SingleLiveEvent quoteMessageEvent;
    public final SingleLiveEvent quoteMessageEventView;
    public final UserRepository quoteRepository;
    public final MutableLiveData<String> stateName;
    public final MutableLiveData<String> stateNameView;
    public final SingleLiveEvent statesLoadedEvent;
    public final SingleLiveEvent statesLoadedEventView;
    public final MutableLiveData zipCode;
    public final MutableLiveData zipCodeView;
    // The same holders under the names the jobs and the screen use.
    public final MutableLiveData<String> nameView;
    public final MutableLiveData<String> emailView;
    public final SingleLiveEvent _statesLoadedEvent;
    public final SingleLiveEvent _citiesLoadedEvent;
    public final SingleLiveEvent _quoteErrorEvent;

    /**
     * Arguments must come in the order quote, data, config; data and config share the
     * ApiRepository type, so swapping them still compiles but exchanges the two repositories.
     */
    public GetQuoteViewModel(UserRepository quoteRepository, ApiRepository dataRepository, ApiRepository configRepository) {
        this.modelName = new MutableLiveData("");
        this.stateName = new MutableLiveData("");
        this.cityName = new MutableLiveData();
        this.zipCode = new MutableLiveData();
        this.modelsLoadedEvent = new SingleLiveEvent<>();
        this.statesLoadedEvent = new SingleLiveEvent<>();
        this.citiesLoadedEvent = new SingleLiveEvent<>();
        this.quoteErrorEvent = new SingleLiveEvent<>();
        this.quoteMessageEvent = new SingleLiveEvent<>();
        this.dataRepository = dataRepository;
        this.quoteRepository = quoteRepository;
        this.configRepository = configRepository;
        // Aliases are assigned only after the holders they copy exist; read any earlier,
        // this.modelName and the others would still be null, and the final alias fields would keep
        // that null.
        this.modelNameView = this.modelName;
        this.stateNameView = this.stateName;
        this.cityNameView = this.cityName;
        this.zipCodeView = this.zipCode;
        this.modelsLoadedEventView = this.modelsLoadedEvent;
        this.statesLoadedEventView = this.statesLoadedEvent;
        this.citiesLoadedEventView = this.citiesLoadedEvent;
        this.quoteErrorEventView = this.quoteErrorEvent;
        this.quoteMessageEventView = this.quoteMessageEvent;
        // nameView shares modelName's object and emailView shares stateName's, so each pair holds
        // one value, not two.
        this.nameView = this.modelName;
        this.emailView = this.stateName;
        this._statesLoadedEvent = this.statesLoadedEvent;
        this._citiesLoadedEvent = this.citiesLoadedEvent;
        this._quoteErrorEvent = this.quoteErrorEvent;
    }
}
