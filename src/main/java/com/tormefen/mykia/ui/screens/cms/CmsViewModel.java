/*
 * Holds screen state backed by three ApiRepository instances and exposes it through LiveData and
 * SingleLiveEvent fields. Each fetch method launches a coroutine on viewModelScope with a lambda
 * object that receives this view model. That work is cancelled when the view model is cleared, and
 * results reach the screen through the fields rather than through return values. Several events
 * are exposed twice, as an ...Event field and a second field that points at the same object, so
 * observing either name sees the same values.
 */
package com.tormefen.mykia.ui.screens.cms;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.network.model.request.cms_get_All_locations.RequestAllLocationList;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.placedetail.model.PlaceDetailResponse;

public final class CmsViewModel extends ViewModel {

    public final ApiRepository cmsRepository;

    public final ApiRepository locationRepository;

    public final ApiRepository dataRepository;
    public final SingleLiveEvent latitudeEvent = new SingleLiveEvent();
    public final SingleLiveEvent longitudeEvent = new SingleLiveEvent();
    public final MutableLiveData loadingState = new MutableLiveData();
    public final SingleLiveEvent allLocationsEvent;
    /**
     * Same object as allLocationsEvent, not a copy, so both names see every value that is set.
     */
    public final SingleLiveEvent allLocations;
    public final MutableLiveData cmsStatus;
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final SingleLiveEvent detailsEvent;
    public final SingleLiveEvent details;
    public final SingleLiveEvent pageEvent;
    public final SingleLiveEvent page;
    public final SingleLiveEvent refreshEvent;
    public final SingleLiveEvent refresh;
    public final SingleLiveEvent searchEvent;
    public final SingleLiveEvent search;
    /**
     * A plain mutable field rather than a LiveData, so changes to it are not announced to
     * observers.
     */
    public PlaceDetailResponse placeDetails;

    public CmsViewModel(ApiRepository repository, ApiRepository locationRepository, ApiRepository dataRepository) {
        new MutableLiveData();
        this.allLocationsEvent = new SingleLiveEvent();
        this.allLocations = allLocationsEvent;
        this.cmsStatus = new MutableLiveData();
        new MutableLiveData();
        this.detailsEvent = new SingleLiveEvent();
        this.details = detailsEvent;
        this.pageEvent = new SingleLiveEvent();
        this.page = pageEvent;
        this.refreshEvent = new SingleLiveEvent();
        this.refresh = refreshEvent;
        this.searchEvent = new SingleLiveEvent();
        this.search = searchEvent;

        this.cmsRepository = repository;
        this.locationRepository = locationRepository;
        this.dataRepository = dataRepository;
    }

    public final void fetchCmsContent() {
        // Returns at once. A second call starts a second coroutine alongside the first instead of
        // replacing it.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchDataLambda(this));
    }

    public final void fetchAllLocations(RequestAllLocationList request) {
        // The request travels with AllLocationsLambda, and nothing here checks it for null.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AllLocationsLambda(this, request));
    }

    public final void fetchLocationDetails() {
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchStateLambda(this));
    }

    public final void addFav(com.tormefen.mykia.data.network.model.request.RequestAddToFav request) {
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddFavoriteLambda(this, request));
    }

    public final void getAllLocationList(RequestAllLocationList request) {
        // Same work as fetchAllLocations with the same request, so the two entry points start
        // identical coroutines.
        fetchAllLocations(request);
    }

    public final void setLatLng(LatLng latLng) {
        // Latitude is set before longitude, so an observer of latitudeEvent alone reacts before
        // the longitude has changed. A null latLng throws NullPointerException before either event
        // changes.
        this.latitudeEvent.setValue(latLng.getLatitude());
        this.longitudeEvent.setValue(latLng.getLongitude());
    }
}
