/*
 * Holds the dashboard's screen state as LiveData and starts network jobs in viewModelScope. Most
 * public fields are aliases. The constructor creates a small set of SingleLiveEvent and
 * MutableLiveData objects and assigns each one to several names, so a value set under one name
 * reaches observers of every alias. downloadInvoice, deliverClick and viewOlcmDetails each launch
 * a job that is given this ViewModel and the request. updateAddress and setRTOLocation format a
 * one-line address into addressText.
 */
package com.tormefen.mykia.ui.screens.dashboard.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestAscTaxInvoice;
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestDeliverClick;
import com.tormefen.mykia.data.network.model.request.olcm.RequestViewDetailsOlcm;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class DashboardViewModel extends ViewModel {
    /**
     * None of the methods here call the repositories themselves. Each launched job is handed this
     * ViewModel and can read the repositories from these public fields.
     */
    public final ApiRepository invoiceRepository;
    public final UserRepository dashboardRepository;
    public final ApiRepository deliveryRepository;
    public final ApiRepository olcmRepository;
    /**
     * loadingStateEvent, loadingState and observableLoadingState are one object. errorEvent,
     * errorState and apiErrorMessage are another.
     */
    public final SingleLiveEvent loadingStateEvent;
    public final SingleLiveEvent loadingState;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent errorState;
    /**
     * ownershipLiveData, ownershipData and mutableOwnershipData are one object. salesLiveData,
     * salesData and mutableSalesData are another. Neither starts with a value.
     */
    public final MutableLiveData ownershipLiveData;
    public final MutableLiveData salesLiveData;
    public final MutableLiveData ownershipData;
    public final MutableLiveData salesData;
    /**
     * Four label streams; each one gets several alias names in the constructor.
     */
    public final MutableLiveData firstLabel;
    public final MutableLiveData secondLabel;
    public final MutableLiveData thirdLabel;
    public final MutableLiveData addressText;
    public final MutableLiveData firstLabelValue;
    public final MutableLiveData secondLabelValue;
    public final MutableLiveData thirdLabelValue;
    public final MutableLiveData addressTextValue;
    public final MutableLiveData vehicleModelName;
    public final MutableLiveData vehicleNumber;
    public final MutableLiveData vehicleName;
    // The sales list screen reads the same streams under these names.
    public final MutableLiveData mutableSalesData;
    public final MutableLiveData mutableOwnershipData;
    public final MutableLiveData mutableFirstLabelValue;
    public final MutableLiveData mutableResultLiveData;
    public final MutableLiveData mutableSecondLabelValue;
    public final MutableLiveData mutableAddressTextValue;
    public final SingleLiveEvent apiErrorMessage;
    public final SingleLiveEvent observableLoadingState;
    /**
     * Each ...Event field below and its ...Result partner are the same SingleLiveEvent, so a value
     * set on one is delivered to observers of the other.
     */
    public final SingleLiveEvent invoiceDownloadEvent;
    public final SingleLiveEvent invoiceDownloadResult;
    public final SingleLiveEvent deliverClickEvent;
    public final SingleLiveEvent deliverClickResult;
    public final SingleLiveEvent olcmEvent;
    public final SingleLiveEvent olcmResult;
    public final SingleLiveEvent openSalesEvent;
    public final SingleLiveEvent openSalesResult;
    public final SingleLiveEvent navigateDetailsEvent;
    public final SingleLiveEvent navigateDetailsResult;
    public final SingleLiveEvent showDialogEvent;
    public final SingleLiveEvent showDialogResult;
    public final SingleLiveEvent refreshEvent;
    public final SingleLiveEvent refreshResult;
    public final SingleLiveEvent shareEvent;
    public final SingleLiveEvent shareResult;
    public final SingleLiveEvent finishEvent;
    public final SingleLiveEvent finishResult;

    public DashboardViewModel(ApiRepository invoiceRepository, UserRepository dashboardRepository, ApiRepository deliveryRepository, ApiRepository olcmRepository) {
        super();
        this.invoiceRepository = invoiceRepository;
        this.dashboardRepository = dashboardRepository;
        this.deliveryRepository = deliveryRepository;
        this.olcmRepository = olcmRepository;
        this.loadingStateEvent = new SingleLiveEvent<>();
        this.loadingState = loadingStateEvent;
        this.errorEvent = new SingleLiveEvent<>();
        this.errorState = errorEvent;

        this.ownershipLiveData = new MutableLiveData();
        this.salesLiveData = new MutableLiveData();
        this.ownershipData = ownershipLiveData;
        this.salesData = salesLiveData;

        // Starting with "" means observers get an empty string, not null, until a real value is
        // set.
        this.firstLabel = new MutableLiveData("");
        this.secondLabel = new MutableLiveData("");
        this.thirdLabel = new MutableLiveData("");
        this.addressText = new MutableLiveData("");

        this.firstLabelValue = firstLabel;
        this.secondLabelValue = secondLabel;
        this.thirdLabelValue = thirdLabel;
        this.addressTextValue = addressText;
        // Also written under these names by the dashboard's observer.
        this.vehicleModelName = firstLabel;
        this.vehicleNumber = secondLabel;
        this.vehicleName = thirdLabel;
        this.mutableSalesData = salesLiveData;
        this.mutableOwnershipData = ownershipLiveData;
        this.mutableFirstLabelValue = firstLabel;
        // mutableResultLiveData is thirdLabel, the same object as thirdLabelValue and vehicleName.
        // Writing any of these three changes all of them.
        this.mutableResultLiveData = thirdLabel;
        this.mutableSecondLabelValue = secondLabel;
        this.mutableAddressTextValue = addressText;
        this.apiErrorMessage = errorState;
        this.observableLoadingState = loadingState;

        this.invoiceDownloadEvent = new SingleLiveEvent<>();
        this.invoiceDownloadResult = invoiceDownloadEvent;
        this.deliverClickEvent = new SingleLiveEvent<>();
        this.deliverClickResult = deliverClickEvent;
        this.olcmEvent = new SingleLiveEvent<>();
        this.olcmResult = olcmEvent;

        this.openSalesEvent = new SingleLiveEvent<>();
        this.openSalesResult = openSalesEvent;
        this.navigateDetailsEvent = new SingleLiveEvent<>();
        this.navigateDetailsResult = navigateDetailsEvent;
        new SingleLiveEvent<>();
        this.showDialogEvent = new SingleLiveEvent<>();
        this.showDialogResult = showDialogEvent;
        this.refreshEvent = new SingleLiveEvent<>();
        this.refreshResult = refreshEvent;
        this.shareEvent = new SingleLiveEvent<>();
        this.shareResult = shareEvent;
        this.finishEvent = new SingleLiveEvent<>();
        this.finishResult = finishEvent;
    }

    /**
     * Launches AscTaxInvoiceFetch in viewModelScope. EmptyCoroutineContext adds nothing to the
     * scope's own context, and DEFAULT schedules the job at once. The method returns without
     * waiting, and the job is cancelled when the ViewModel is cleared.
     */
    public final void downloadInvoice(RequestAscTaxInvoice request) {
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AscTaxInvoiceFetch(this, request, null));
    }

    /**
     * Same launch pattern as downloadInvoice, using DeliverClickFetch with the deliver-click
     * request.
     */
    public final void deliverClick(RequestDeliverClick request) {
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeliverClickFetch(this, request, null));
    }

    /**
     * Same launch pattern as downloadInvoice, using OlcmDetailsFetch with the OLCM details
     * request.
     */
    public final void viewOlcmDetails(RequestViewDetailsOlcm request) {
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OlcmDetailsFetch(this, request, null));
    }

    /**
     * d and e are 1 when street or city is null or empty, otherwise 0. The four branches cover
     * every combination of the two flags.
     */
    public final void updateAddress(String street, String city) {
        int zero = 0;
        int d = street == null || street.length() == 0 ? 1 : zero;
        int e = city == null || city.length() == 0 ? 1 : zero;
        // Writing through addressText also updates addressTextValue and mutableAddressTextValue.
        // setValue must be called on the main thread.
        MutableLiveData address = this.addressText;

        if (d != 0 && e != 0) {
            // Both parts missing, for example (null, ""), gives "-".
            address.setValue("-");
        }else if ((street == null || street.length() == 0 ? 1 : zero)!=0&&(city != null && city.length() != 0 ? zero : 1)==0){
            address.setValue(city+" ");
        }else if ((street==null || street.length()==0 ? 1 : zero)==0&&(city!=null && city.length()!=0 ? zero : 1)!=0){
            address.setValue(street+" ");
        }else {
            // Both parts present are joined with a comma, for example ("A", "B") becomes "A, B".
            address.setValue(street+", "+city);
        }
    }

    /**
     * state fills the street slot of updateAddress. So (state, "") yields state plus a trailing
     * space, and an empty state with an empty city yields "-".
     */
    public final void setRTOLocation(String state, String city) {
        updateAddress(state, city);
    }
}
