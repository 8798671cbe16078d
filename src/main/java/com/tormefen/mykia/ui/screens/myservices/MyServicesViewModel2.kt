/*
 * Holds the state and requests for the repair-order, summary and my-services screens. Each public
 * method either launches a coroutine in viewModelScope or is a suspend call that the caller must
 * run itself. Each request writes a Loading marker into one LiveData stream and then the
 * repository's result into the same stream. Several streams are read under more than one name, so
 * the summary screen's roDetails and the repair-order screen's repairOrderLiveData are the same
 * formDataState object. Package-level coroutine functions write into the underscore-named fields
 * left public here, which ties them to these field names.
 */
package com.tormefen.mykia.ui.screens.myservices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.repository.ApiRepository
import com.tormefen.mykia.data.repository.UserRepository
import com.tormefen.mykia.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class MyServicesViewModel2(
    val apiRepository: ApiRepository,
    ownersRepository: ApiRepository,
    val userRepository: UserRepository,
    val repository: ApiRepository
) : ViewModel() {

    private val _pending = MutableLiveData<Any?>()
    val pending: LiveData<Any?> = _pending

    private val _costs = MutableLiveData<Any?>()
    val costs: LiveData<Any?> = _costs

    /**
     * Left public, unlike _pending and _costs, so LoadPriceCoroutine can post the cancel reasons
     * here; price and roSummaryLiveData both read this one stream.
     */
    val _price = MutableLiveData<Any?>()
    val price: LiveData<Any?> = _price

    val _variants = MutableLiveData<Any?>()

    /**
     * Public so ServiceStatusFetchLambda can write it; statusLiveData is its read side.
     */
    val _serviceStatus = MutableLiveData<Any?>()

    val _extras = MutableLiveData<Any?>()

    private val _events = SingleLiveEvent<Any?>()
    val events: SingleLiveEvent<Any?> = _events

    private val _loadEvents = SingleLiveEvent<Any?>()
    val loadEvents: SingleLiveEvent<Any?> = _loadEvents

    /**
     * transmissions is the same object as _transmissions, so observers of either see
     * loadTransmissions' Loading and then its result.
     */
    val _transmissions = SingleLiveEvent<Any?>()
    val transmissions: SingleLiveEvent<Any?> = _transmissions

    val _submitResult = SingleLiveEvent<Any?>()

    fun fetchStatus(vin: String?, carModel: String?) {
        // vin and carModel must be non-null; the !! is evaluated inside the launched coroutine, so
        // a null throws there rather than at the call site.
        viewModelScope.launch { FetchStatusCoroutine(this@MyServicesViewModel2, vin!!, carModel!!)() }
    }

    fun fetchDataK(vin: String?, carModel: String?) {
        viewModelScope.launch { FetchRepairOrderDetailsCoroutine(this@MyServicesViewModel2, vin!!, carModel!!)() }
    }

    fun fetchDataL(vin: String?, carModel: String?) {
        // Unlike fetchStatus and fetchDataK, this passes the nullable values through unchanged.
        viewModelScope.launch { FetchFormDataCoroutine(this@MyServicesViewModel2, vin, carModel)() }
    }

    fun submitServiceRequest(engineType: String?, carModel: String?, transmission: String?, mileage: Long, modelCode: String) {
        // The invoice type is fixed at "SM", and the four nullable arguments must be non-null.
        viewModelScope.launch { SubmitServiceRequestCoroutine(this@MyServicesViewModel2, engineType!!, carModel!!, transmission!!, mileage, modelCode, "SM")() }
    }

    fun loadTransmissions(carModel: String?, token: String?, carClass: String?) {
        viewModelScope.launch {
            // Loading is set before the suspending call, so observers can show progress until the
            // result replaces it in the same coroutine.
            _transmissions.value = com.tormefen.mykia.data.network.model.Resource.Loading
            _transmissions.value = repository.getTransmissions(carModel, token, carClass)
        }
    }

    fun submitFullParams(carModel: String?, token: String?, engineType: String?, mileage: Long, modelCode: String, email: String) {
        viewModelScope.launch {
            _loadEvents.value = com.tormefen.mykia.data.network.model.Resource.Loading
            // This is the same stream that sendEstimationEmail uses, so partsLiveData and
            // emailStatus observers receive both invoice and estimate email results.
            _loadEvents.value = repository.getFullParams(carModel, token, engineType, mileage, modelCode, "SM", email)
        }
    }

    // The streams the coroutines of this package post to, and the names the repair-order screen
    // observes them by: the estimate URL (statusState), the bill's docket URL (submitState), the
    // repair order (formDataState), the e-mailed invoice (_loadEvents), the customer (vinDetails),
    // the VC cancel (cancelState), the VC cancel reasons (_price); priceLiveData is the estimate
    // approval's own stream.
    val statusState = MutableLiveData<Any?>()
    val submitState = MutableLiveData<Any?>()
    val formDataState = MutableLiveData<Any?>()
    val vinDetails = MutableLiveData<Any?>()
    val cancelState = MutableLiveData<Any?>()
    val emailEstimateState = MutableLiveData<Any?>()
    val roSummaryLiveData: LiveData<Any?> get() = _price
    val repairOrderLiveData: LiveData<Any?> get() = formDataState
    val estimateLiveData: LiveData<Any?> get() = statusState
    val labourLiveData: LiveData<Any?> get() = submitState
    val partsLiveData: LiveData<Any?> get() = _loadEvents
    val balanceLiveData: LiveData<Any?> get() = emailEstimateState
    val errorLiveData: LiveData<Any?> get() = vinDetails
    val priceLiveData = MutableLiveData<Any?>()
    val cancelResult: LiveData<Any?> get() = cancelState

    /**
     * Like cancelVc, this launches nothing; the caller's coroutine runs it, and the caller's scope
     * decides when it is cancelled.
     */
    suspend fun loadVin() = LoadVinCoroutine(this)()

    suspend fun loadPrice() = LoadPriceCoroutine(this)

    /** One repair order by its number and dealer. */
    fun fetchRepairOrder(roNo: String, dlrNo: String) = fetchDataL(roNo, dlrNo)

    suspend fun cancelVc(cancel: com.tormefen.mykia.data.network.model.request.vc.RequestVcCancel) =
        CancelVcCoroutine(this, cancel)()

    /** The estimate's PDF address. */
    fun downloadEstimate(dlrNo: String, estimateNo: String) = fetchStatus(dlrNo, estimateNo)

    /** The bill's PDF address (invoice type "SM"). */
    fun downloadBill(vin: String, dlrNo: String, roNo: String, custNo: Long, modelCode: String) {
        // The arguments fill the coroutine's slots by position: vin as engine type, dlrNo as car
        // model, roNo as transmission and custNo as mileage. For example,
        // downloadBill("V1","D1","R1",42,"M") matches submitServiceRequest("V1","D1","R1",42,"M")
        // without the null checks.
        viewModelScope.launch { SubmitServiceRequestCoroutine(this@MyServicesViewModel2, vin, dlrNo, roNo, custNo, modelCode, "SM")() }
    }

    fun emailEstimate(dlrNo: String, estimateNo: String, email: String) {
        viewModelScope.launch {
            // The result goes to emailEstimateState, read as balanceLiveData; sendEstimationEmail
            // sends the same request but reports on _loadEvents instead.
            emailEstimateState.value = com.tormefen.mykia.data.network.model.Resource.Loading
            emailEstimateState.value = repository.sendEstimationEmail(dlrNo, estimateNo, email)
        }
    }

    /** The customer's answer on the open estimate ("Y" approve, "N" reject); the reply goes to priceLiveData. */
    fun updateEstimationStatus(dlrNo: String, estimateNo: String, approveStatus: String) {
        // No Loading marker is posted here, so priceLiveData changes only when the reply arrives.
        viewModelScope.launch { priceLiveData.value = repository.updateEstimationStatus(dlrNo, estimateNo, approveStatus) }
    }

    /**
     * This reuses submitFullParams by position: roNo travels as carModel, dlrNo as token, vin as
     * engineType and custNo as mileage, so the result lands on _loadEvents.
     */
    fun emailBill(vin: String, dlrNo: String, roNo: String, custNo: Long, modelCode: String, email: String) =
        submitFullParams(roNo, dlrNo, vin, custNo, modelCode, email)

    // The repair-order summary screen's names for the same streams and requests.
    val ratingSubmitResult = MutableLiveData<Any?>()
    val roDetails: LiveData<Any?> get() = formDataState
    val downloadStatus: LiveData<Any?> get() = statusState
    val documentBlob: LiveData<Any?> get() = submitState
    val emailStatus: LiveData<Any?> get() = _loadEvents

    /**
     * This is the same request as fetchRepairOrder: both pass roNo and dlrNo through fetchDataL in
     * the vin and carModel slots.
     */
    fun fetchRoSummary(roNo: String, dlrNo: String) = fetchDataL(roNo, dlrNo)

    suspend fun getVinNumber() = loadVin()

    /**
     * dlrNo goes in as vin and estimateNo as carModel, and downloadStatus observes the resulting
     * statusState.
     */
    fun getEstimationUrl(dlrNo: String, estimateNo: String) = fetchStatus(dlrNo, estimateNo)

    fun getDocketUrl(vin: String, dlrNo: String, roNo: String, custNo: Long, modelCode: String) =
        downloadBill(vin, dlrNo, roNo, custNo, modelCode)

    fun sendEstimationEmail(dlrNo: String, estimateNo: String, email: String) {
        viewModelScope.launch {
            _loadEvents.value = com.tormefen.mykia.data.network.model.Resource.Loading
            _loadEvents.value = repository.sendEstimationEmail(dlrNo, estimateNo, email)
        }
    }

    fun sendInvoiceEmail(vin: String, dlrNo: String, roNo: String, custNo: Long, modelCode: String, email: String) =
        emailBill(vin, dlrNo, roNo, custNo, modelCode, email)

    // The my-services screen: the repair orders of a date range (dates as yyyyMMdd), the
    // work-type codes of a group, and the streams it observes them by.
    val serviceHistoryStatus = MutableLiveData<CallStatus<com.tormefen.mykia.data.network.model.response.ResponseServiceHistoryDetailsAll>>()
    val repairOrderHistoryStatus = MutableLiveData<CallStatus<com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO>>()
    val filteredItems = MutableLiveData<List<com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO>>()
    val statusLiveData: LiveData<Any?> get() = _serviceStatus

    fun loadRepairOrders(fromDate: String, toDate: String) {
        viewModelScope.launch {
            // Loading goes out first, and every branch of the when below replaces it with a final
            // state.
            serviceHistoryStatus.value = CallStatus.Loading
            val result = com.tormefen.mykia.data.network.apiRequest {
                com.google.android.gms.internal.measurement.k2.e(Unit).getServiceHistoryByDate(
                    com.tormefen.mykia.utils.CommonUtils.getFormUrlEncodeHeader(), fromDate, toDate
                )
            }
            // A Failure that is not a network error and carries no error code gives Error(0,
            // null). Any Resource that is neither Success nor Failure maps to Completed.
            serviceHistoryStatus.value = when (result) {
                // Any status but "I" carries the server's message instead of a list.
                is com.tormefen.mykia.data.network.model.Resource.Success ->
                    if (result.data.status == "I") CallStatus.Success(result.data)
                    else CallStatus.Error(1, result.data.message)
                is com.tormefen.mykia.data.network.model.Resource.Failure ->
                    if (result.isNetworkError) CallStatus.NoInternet
                    else CallStatus.Error(result.errorCode ?: 0, null)
                else -> CallStatus.Completed
            }
        }
    }

    fun getServiceStatusKList(groupName: String) {
        // groupName is handed to the function's parameter named vin and from there to
        // apiRepository.fetchByName.
        viewModelScope.launch { ServiceStatusFetchLambda(this@MyServicesViewModel2, groupName) }
    }

    /** The service list's date range (start, end), as the feedback dialog hands it back on closing. */
    val dateRange = MutableLiveData<Pair<String?, String?>>()

    fun setDateRange(startDate: String?, endDate: String?) {
        // Nulls are kept as they are, and each call replaces the whole pair.
        dateRange.value = Pair(startDate, endDate)
    }
}
