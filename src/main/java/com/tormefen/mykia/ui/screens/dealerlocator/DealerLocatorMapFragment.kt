/*
 * Shows dealers on a map and in an expandable bottom-sheet list, and only does so once device GPS
 * and location permission allow it. When GPS is on at view creation, onViewCreated sets
 * locationReady, prepares the fused location request and wires observeViewModels. Otherwise it
 * shows a dialog that sends the user to location settings, and onResume repeats that setup the
 * first time it finds GPS on. The map arrives asynchronously in onMapReady, which asks for
 * location permissions and then calls showLocationAndDealers to enable the location layer and ask
 * DealerLocatorViewModel for dealer codes and default dealers. Results come back through LiveData
 * shared at HomeActivity scope and are applied by DealerLocatorObserver instances and inline
 * observers that fill the list, navigate or dial, while the map view's lifecycle calls are
 * forwarded from the matching fragment callbacks.
 */
package com.tormefen.mykia.ui.screens.dealerlocator

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestDealerLocator
import com.tormefen.mykia.databinding.FragmentDealerLocatorMapBinding
import com.tormefen.mykia.ui.screens.charginghistory.ChargingHistoryAdapter
import com.tormefen.mykia.ui.screens.cms.CheckedChangeDispatcher
import com.tormefen.mykia.data.network.model.response.dealerlocator.DataDealerLocator
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.OnMapReadyCallback
import com.evtetro.sdk.maps.annotations.Marker
import com.evtetro.sdk.maps.location.LocationComponentActivationOptions
import com.permissionx.guolindev.PermissionX
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Acts as the map's ready callback and marker click listener, so mEvtetroMap exists only after
 * getMapAsync in onViewCreated has called back into onMapReady.
 */
class DealerLocatorMapFragment : Fragment(), OnMapReadyCallback,
    EvtetroMap.OnMarkerClickListener {

    private var _binding: FragmentDealerLocatorMapBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so every caller here runs from
     * onCreateView onward.
     */
    val binding get() = _binding!!
    /**
     * Navigation arguments; only dealerType is read, in onCreateView.
     */
    private val mArgs: DealerLocatorMapFragmentArgs by navArgs()

    /**
     * Both view models are obtained from HomeActivity's ViewModelProvider, so other fragments of
     * the same activity see the same instances and LiveData values.
     */
    lateinit var mDealerLocationViewModel: DealerLocatorViewModel
    lateinit var mHomeActivityViewModel: HomeViewModel
    private var mDealerListAdapter: ChargingHistoryAdapter? = null

    // Names the dealer observers and the radio listener read.
    var mDealerList: List<DataDealerLocator> = ArrayList()
    val dealerListAdapter: ChargingHistoryAdapter? get() = mDealerListAdapter
    val dealerLocationViewModel: DealerLocatorViewModel get() = mDealerLocationViewModel
    val homeActivityViewModel: HomeViewModel get() = mHomeActivityViewModel
    /**
     * Reads the lateinit mNavController, so it throws if used before onCreateView has run.
     */
    val navController: NavController get() = mNavController
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mNavController: NavController

    private lateinit var mDealers: List<Any>
    /**
     * Set only in onMapReady; onResume tests isInitialized before using it, because GPS can come
     * on before the map is ready.
     */
    lateinit var mEvtetroMap: EvtetroMap
    /**
     * Replaced in onViewCreated by the enable-GPS dialog when GPS is off; onResume dismisses
     * whichever instance the field holds.
     */
    private lateinit var alertDialog: AlertDialog

    // Location implementation start
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationCallback: LocationCallback
    private lateinit var locationRequest: LocationRequest
    /**
     * Interval values are Long because the LocationRequest properties they are assigned to take
     * milliseconds as Long, here 10 * 1000 = 10000 ms.
     */
    private val updateInterval = 10 * 1000.toLong() // 10 sec
    private val fastestInterval = 2000.toLong() // 2 sec
    /**
     * Set to true once GPS is seen enabled, and never reset in this code; checkLocationSettings3
     * and showLocationAndDealers do nothing while it is false, and onResume uses it to run setup
     * only once.
     */
    var locationReady = false

    var retryCount = 0

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created, not from a later callback.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mNavController = findNavController()
        // The casts to HomeActivity throw ClassCastException if this fragment is hosted by another
        // activity.
        mHomeActivityViewModel = ViewModelProvider(activity as HomeActivity, ViewModelFactory())[HomeViewModel::class.java]
        mDealerLocationViewModel = ViewModelProvider(requireActivity() as HomeActivity, ViewModelFactory())[DealerLocatorViewModel::class.java]

        val v = inflater.inflate(R.layout.fragment_dealer_locator_map, container, false)
        _binding = FragmentDealerLocatorMapBinding.bind(v)
        // Creating a dialog here keeps alertDialog initialized when GPS is already on, so the
        // dismiss in onResume cannot hit an uninitialized lateinit; colour 0 is fully transparent,
        // the same as Color.TRANSPARENT used later.
        alertDialog = AlertDialog.Builder(requireActivity()).create()
        alertDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
        }
        // Written before observeViewModels attaches its observers, so the dealerCodeLiveData
        // observer receives this value as soon as it becomes active.
        mDealerLocationViewModel.dealerCodeLiveData.value = mArgs.dealerType
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The map view needs the fragment's lifecycle events forwarded by hand; onStart here and
        // the callbacks below each pass on the matching one.
        binding.mapDealerlist.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Location setup runs here only when GPS is on and setup has not yet run for this screen.
        if (isGpsEnabled()) {
            if (!locationReady) {
                alertDialog.dismiss()
                locationReady = true
                checkLocationSettings3()
                observeViewModels()
                // Covers the case where onMapReady ran while GPS was off: its permission callback
                // returned early because locationReady was false, so the map is filled now
                // instead.
                if (::mEvtetroMap.isInitialized) {
                    showLocationAndDealers()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapDealerlist.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapDealerlist.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapDealerlist.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map view belongs to the view hierarchy, so its onDestroy is tied to onDestroyView
        // rather than to the fragment's onDestroy.
        binding.mapDealerlist.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapDealerlist.onLowMemory()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The map view must get onCreate before getMapAsync; onMapReady is then called later with
        // the map.
        binding.mapDealerlist.onCreate(savedInstanceState)
        binding.mapDealerlist.getMapAsync(this)
        mDealers = ArrayList()
        val bottomSheet = BottomSheetBehavior.from(binding.btnLytDealerSheet.root)
        // The dealer sheet starts fully expanded so the list is visible on entry.
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED

        with(binding.toolbarLayout) {
            toolbarTitle.text = getString(R.string.locate_your_nearest)
            toolbarSubtitle.text = getString(R.string.dealer_locator_subtitle)
            // Going through the dispatcher runs any registered back callbacks before default back
            // handling.
            toolbarBack.setOnClickListener { getActivity()?.onBackPressedDispatcher?.onBackPressed() }
        }

        with(binding.btnLytDealerSheet.tvLocation) {
            setOnClickListener(DealerLocatorClickListener2(this@DealerLocatorMapFragment, 1))
        }
        // Change, as the location line, opens the state and city choice the dealers are filtered by.
        binding.btnLytDealerSheet.btnChange.setOnClickListener(DealerLocatorClickListener2(this, 1))
        // Each checked toggle navigates to its own destination; the listener fires only when the
        // checked id changes.
        binding.toggleMapDealer.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.toggle_dealer_map -> {
                    mNavController.navigate(R.id.dealerLocatorMapFragment)
                }

                R.id.toggle_dealer_search -> {
                    mNavController.navigate(R.id.dealerLocatorSearchFragment)
                }
            }
        }
        // The dealer-type radios write the chosen type (2 or 3) to the view model.
        (binding.firstRadio.parent as android.widget.RadioGroup).setOnCheckedChangeListener(CheckedChangeDispatcher(this, 1))
        // locationReady must be set before checkLocationSettings3, which returns at once while it
        // is false.
        if (isGpsEnabled()) {
            locationReady = true
            checkLocationSettings3()
            observeViewModels()
        } else {
            // If building or showing the dialog throws, the exception is swallowed and setup
            // simply waits for a resume with GPS on.
            try {
                // The dialog is held in the alertDialog field so onResume can dismiss it.
                alertDialog = AlertDialog.Builder(requireActivity()).create()
                alertDialog.window?.apply {
                    setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                }
                val inflater =
                    LayoutInflater.from(context).inflate(R.layout.dialog_forcelogout, null)
                inflater.findViewById<TextView>(R.id.txt_root_message).apply {
                    text = getString(R.string.enable_gps)
                }

                inflater.findViewById<Button>(R.id.btn_root_ok).setOnClickListener {
                    alertDialog.dismiss()
                    // On returning from system settings, onResume checks GPS again and runs the
                    // deferred setup if it is now enabled.
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                // Cancelable, so the user can close it without enabling GPS; the screen then stays
                // without location setup until a later resume finds GPS on.
                alertDialog.setCancelable(true)
                alertDialog.setView(inflater);
                alertDialog.show();

            } catch (e: Exception) {
            }

        }
    }

    override fun onMapError(errorCode: Int, errorMessage: String?) {
        // Code and message are joined directly, so code 5 with message "x" shows "5 mapperrorx".
        CommonUtils.showSnackbar(this, "$errorCode mapperror$errorMessage")
    }

    /**
     * The location layer and dealers load from the permission request callback, once the
     * permissions are settled.
     */
    override fun onMapReady(gMap: EvtetroMap) {
        // Storing the map first lets onResume and showLocationAndDealers use it.
        this.mEvtetroMap = gMap
        // The request callback ignores allGranted; showLocationAndDealers repeats the permission
        // check itself, so a denial still ends with it returning early.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .onExplainRequestReason { scope, deniedList ->
            }
            .onForwardToSettings { scope, deniedList ->
            }
            .request { allGranted, grantedList, deniedList ->
                showLocationAndDealers()
            }
    }

    /**
     * Does nothing unless locationReady is set and at least one of fine or coarse location is
     * granted; otherwise it enables the location layer and asks for dealer codes and default
     * dealers.
     */
    private fun showLocationAndDealers() {
        if (locationReady) {
            // The early return needs both permissions to be denied; coarse location alone is
            // enough to continue.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // The location component is activated only when the map style is loaded; with a null
            // style the layer is skipped but dealers are still requested.
            mEvtetroMap.style?.let {
                mEvtetroMap.locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions
                        .builder(requireActivity(), it).build()
                )

                mEvtetroMap.locationComponent.isLocationComponentEnabled = true
                mEvtetroMap.uiSettings?.isZoomGesturesEnabled = true
            }

            mDealerLocationViewModel.getDealerCodes()
            mDealerLocationViewModel.fetchDefaultDealers()

            // Attached here rather than in observeViewModels, so the dealer list is observed only
            // once the map is ready and permission allows it.
            mDealerLocationViewModel.dealerListLiveData.observe(viewLifecycleOwner, DealerLocatorObserver(this, 0))

        }
    }

    /**
     * Builds a high-accuracy request (10000 ms interval, 2000 ms fastest) and asks the settings
     * client whether the device settings meet it; it also initializes the lateinit fields that
     * requestLocationUpdates and getLastLocation read, so those throw if called before this has
     * run.
     */
    private fun checkLocationSettings3() {
        if (locationReady) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(binding.root.context)
            locationCallback = object : LocationCallback() {

                override fun onLocationResult(locationResult: LocationResult) {
                }

            }

            locationRequest = LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = updateInterval
                // The qualifier is needed because, inside apply, a bare fastestInterval would name
                // the request's own property and assign it to itself.
                fastestInterval = this@DealerLocatorMapFragment.fastestInterval
            }

            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            val client: SettingsClient = LocationServices.getSettingsClient(binding.root.context)
            // The settings check is asynchronous; its result arrives in the success listener, not
            // as the value of this call.
            val task = client.checkLocationSettings(builder.build())
            task.addOnSuccessListener { locationSettingsResponse ->
            }
        }
    }


    /**
     * Only the GPS provider counts, so a device with network-only location is treated as off; with
     * no attached activity lm is null and the !! throws.
     */
    fun isGpsEnabled(): Boolean {
        val lm = activity?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return lm!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Returning true reports every marker click as handled.
     */
    override fun onMarkerClick(p0: Marker) = true

    /**
     * The distance is sent as its decimal string, so 25 becomes "25", together with city, state
     * and HomeViewModel's dealerSearchKey.
     */
    fun fetchDealers(distance: Int, city: String, state: String) {
        val selectedDealerCategory = distance.toString()
        val dealerLocatorRequest = RequestDealerLocator(selectedDealerCategory, city, state, mHomeActivityViewModel.dealerSearchKey)
        mDealerLocationViewModel.requestDealerLocator(dealerLocatorRequest)
    }


    private fun observeViewModels() {
        val requestAppointment: (String?, String?, String?, String?, AlertDialog) -> Unit = { vin: String?, dealer: String?, name: String?, phnNum: String?, bottomSheet: AlertDialog ->
        }
        val rateReviewClickListener: () -> Unit = {
        }
        val callDialClickListener: (String?, String?, String?) -> Unit = { vin: String?, dealer: String?, name: String? ->
        }

        // Inside apply, this is the view model, so observers that need the fragment use the
        // qualified this@DealerLocatorMapFragment.
        mDealerLocationViewModel.apply {
            // The preferred dealer's save result, and the customer's current preferred dealer (the heart); an event
            // reaches only its first observer, so this one comes before the fetch-event observer below.
            preferredDealerEventPublic.observe(viewLifecycleOwner, DealerLocatorObserver(this@DealerLocatorMapFragment, 1))
            dealerFetchEventPublic.observe(viewLifecycleOwner, DealerLocatorObserver(this@DealerLocatorMapFragment, 3))
            dealerFetchEventPublic.observe(viewLifecycleOwner){
                when (it) {
                    is DealerFetchEvent.ShowDealerList -> {
                        // The !! on each event field throws NullPointerException if a
                        // ShowDealerList event arrives with any of them null.
                        mNavController.navigate(
                            DealerLocatorConnectAppointmentFragmentDirections.actionConnectAppointmentToDealerList(it.model!!, it.year!!, it.vin!!, it.registrationNumber!!, it.modelImage!!))
                    }

                    is DealerFetchEvent.Loading -> {}
                    is DealerFetchEvent.RequestDealerLocatorApiResponseError -> {}
                    is DealerFetchEvent.RequestDealerLocatorApiResponseSuccess -> {}
                }

            }

            // The stored user PhoneLoadCoroutine posts here is the customer (type 2); only a number is dialled.
            phoneLiveDataPublic.observe(viewLifecycleOwner, DealerLocatorObserver(this@DealerLocatorMapFragment, 2))
            // Runs in the view model's scope, so the load is not cancelled when this fragment's
            // view is destroyed.
            viewModelScope.launch { PhoneLoadCoroutine(this@apply)() }
            // Non-string values are ignored; a number without "+" gets "+1" prepended, so
            // "4165550000" is dialled as "+14165550000", while one with "+" is dialled as given
            // and an empty one is not dialled.
            phoneLiveDataPublic.observe(viewLifecycleOwner) { value -> val _phoneNo = value as? String ?: return@observe
                if (!CommonUtils.isEmpty(_phoneNo) && _phoneNo.contains("+")) {
                    CommonUtils.makeACall(_phoneNo, activity as HomeActivity)
                } else if (!CommonUtils.isEmpty(_phoneNo)) {
                    CommonUtils.makeACall("+1$_phoneNo", activity as HomeActivity)
                }
            }

            // The opening dealer type checks its radio; the dealers found become the list and the markers.
            dealerCodeLiveData.observe(viewLifecycleOwner, DealerLocatorObserver(this@DealerLocatorMapFragment, 4))
            dealerLocatorEventPublic.observe(viewLifecycleOwner, DealerLocatorObserver(this@DealerLocatorMapFragment, 5))

            // Looks up the vehicle with the matching VIN in the current vehicle list; when none
            // matches, every navigation argument taken from it becomes an empty string via
            // orEmpty.
            vinLiveDataPublic.observe(viewLifecycleOwner) { vin ->
                val filteredVehicle = fetchVehiclesLiveData().value?.firstOrNull { it?.vIN == vin }
                mNavController.navigate(DealerLocatorConnectAppointmentFragmentDirections.actionConnectAppointmentToServiceAppointment(filteredVehicle?.vIN.orEmpty(), "",     filteredVehicle?.vehicleModel.orEmpty(), filteredVehicle?.vehicleYear.orEmpty(),    filteredVehicle?.nickName.orEmpty(),  filteredVehicle?.vehicleModel.orEmpty(), filteredVehicle?.vehicleYear.orEmpty(), filteredVehicle?.registrationNumber.orEmpty()))
            }
        }


        // Setup RecyclerView
        mLayoutManager = LinearLayoutManager(binding.root.context)
        // The three action functions, numbered 0 to 2, are handed to the adapter for the list rows
        // to call back into this fragment.
        mDealerListAdapter = ChargingHistoryAdapter(
            DealerLocatorActionFunction(this, 0),
            DealerLocatorActionFunction(this, 1),
            DealerLocatorActionFunction(this, 2)
        )

        with(binding.btnLytDealerSheet.rvLocationlist) {
            layoutManager = mLayoutManager
            // Tells the RecyclerView that content changes do not resize it, so list updates skip a
            // full relayout of the view itself.
            setHasFixedSize(true)
            adapter = mDealerListAdapter
        }

        // Observe dealer details
        mDealerLocationViewModel.dealerDetailsLiveDataPublic.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {}
                is Resource.Success<*> -> {
                    // The data is cast to DealerListResponse; null data or a null list submits
                    // null and clears the list, while any other type throws ClassCastException.
                    mDealerListAdapter?.submitList((result.data as DealerListResponse?)?.dealerList?.attributes?.toMutableList())
                }
                is Resource.DataError -> {
                    // On error the list is emptied before the toast, so stale dealers are not left
                    // showing.
                    mDealerListAdapter?.submitList(mutableListOf())
                    CommonUtils.showToast("Something went wrong", ctx = context)
                }
            }
        }

        mDealerLocationViewModel.nearestDealerLiveDataPublic.observe(viewLifecycleOwner)  { result ->
            when (result) {
                is Resource.Loading -> {}
                is Resource.Success<*> -> {
                    // Same handling as dealer details, but the data is cast to
                    // DealerListAttributes.
                    mDealerListAdapter?.submitList((result.data as DealerListAttributes?)?.attributes?.toMutableList())
                }
                is Resource.DataError -> {
                    mDealerListAdapter?.submitList(mutableListOf())
                    CommonUtils.showToast("Something went wrong", ctx = context)
                }
            }
        }

        // A null address shows "-" in the location line.
        mHomeActivityViewModel.locationLive.observe(viewLifecycleOwner) { address ->
            binding.btnLytDealerSheet.tvLocation.text = address ?: "-"
        }

        // The coordinates are read once at setup time rather than observed, so later coordinate
        // changes do not trigger geocoding here.
        val latitudeValue = mHomeActivityViewModel.latitudeEvent.value
        val longitudeValue = mHomeActivityViewModel.longitudeEvent.value

        if (latitudeValue != null && longitudeValue != null) {
            // Resolve the city and state of the current coordinates
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            try {
                // Asks for at most one address and runs synchronously in this call; sub-admin area
                // becomes the city and admin area the state, and an I/O failure or a null field
                // assigned to a non-null String ends in the catch, leaving HomeViewModel's
                // location unchanged.
                val addresses: List<Address>? = geocoder.getFromLocation(latitudeValue, longitudeValue, 1)
                if (addresses!!.isNotEmpty()) {
                    val city: String = addresses[0].subAdminArea
                    val state: String = addresses[0].adminArea
                    val pin: String = addresses[0].postalCode
                    mHomeActivityViewModel.setLocation(city, state)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Updates are delivered to locationCallback on the main looper; returns silently without
     * either location permission.
     */
    fun requestLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * The SecurityException catch covers permission being revoked between the check above and the
     * call.
     */
    fun getLastLocation() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        try {
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->


            }
        } catch (e: SecurityException) {
        }
    }

    companion object {
        /** Read by the menu listener to load this class. */
        @JvmField
        var initMarker = 0
    }
}
