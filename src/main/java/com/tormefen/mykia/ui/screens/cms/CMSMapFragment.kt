/*
 * Runs the charging-station map screen. onCreateView inflates the binding, gets a fragment-scoped
 * CmsViewModel and an activity-scoped HomeViewModel, registers two activity-result launchers and
 * requests the map asynchronously. onViewCreated builds the station adapter, then attaches click,
 * radio, bottom-sheet and view-model observers, each a shared class told apart by a mode number,
 * and starts the first fetch. The own-position marker and the station search both read the
 * position from the view model's latitudeEvent and longitudeEvent. The map can be used only after
 * onMapReady, and the binding only until onDestroyView.
 */
package com.tormefen.mykia.ui.screens.cms

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.OnMapReadyCallback
import com.evtetro.sdk.maps.annotations.Marker
import com.evtetro.sdk.maps.annotations.MarkerOptions
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.cms_get_All_locations.RequestAllLocationList
import com.tormefen.mykia.databinding.FragmentCmsMapBinding
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

/**
 * The charging-station map: finds stations around the user or a searched place, shows them as
 * markers and in a list, and leads to a station's details, the filter, favourites, the wallet
 * and the charging history. Its listeners and observers live in this package.
 */
class CMSMapFragment : Fragment(), OnMapReadyCallback, EvtetroMap.OnMarkerClickListener {
    /**
     * Null outside the view's lifetime. Most helpers reach it with ?. so that a late callback does
     * nothing, while onViewCreated assumes it is set.
     */
    var binding: FragmentCmsMapBinding? = null
    lateinit var cmsMapViewModel: CmsViewModel
    lateinit var mHomeActivityViewModel: HomeViewModel
    lateinit var navController: NavController
    /**
     * Both hold the same map once onMapReady has run. Before that, mEvtetroMap throws if read and
     * evtetroMap is null. updateCurrentLocationMarker uses the nullable one so it can return
     * early.
     */
    lateinit var mEvtetroMap: EvtetroMap
    var evtetroMap: EvtetroMap? = null
    var stationAdapter: EvStationsAdapter? = null
    val cmsAdapter: EvStationsAdapter? get() = stationAdapter
    val markers = ArrayList<Marker>()
    var currentLocationMarker: Marker? = null
    /**
     * Its size is checked against 10 before a favourite is added from the station list.
     */
    var pendingStations: ArrayList<String?> = ArrayList()
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationCallback: LocationCallback
    lateinit var mLocation: Location
    var lastLocation: Location? = null
    lateinit var locationPermissionLauncher: ActivityResultLauncher<IntentSenderRequest>
    lateinit var locationSettingsLauncher: ActivityResultLauncher<Intent>

    /**
     * Sent as the search limit and also printed as the km figure in the station count text, so
     * changing it changes both.
     */
    var defaultLimit = "20"
    var defaultPageSize = "20"
    var stationId = ""
    var stationType = ""
    /** The list filter's status and capacity, the filter sheet's result (stationId, stationType). */
    val radius: String get() = stationId
    val capacity: String get() = stationType
    var searchText: String? = null
    var filterText: String? = null
    var locationName: String? = null
    /**
     * When true, the next updateCurrentLocationMarker also moves the camera. The station-list
     * callbacks clear it before opening details or directions.
     */
    var needsCameraMove = false
    var locationEnabled = false
    var isMapInitialized = false
    var isAddVehicleOnMap = false
    var isInitialLoadDone = false
    val hasVin: Boolean get() = !SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentCmsMapBinding.inflate(inflater, container, false)
        binding = b
        cmsMapViewModel = ViewModelProvider(this, ViewModelFactory())[CmsViewModel::class.java]
        // Taken from the activity, so its state is shared with other screens of that activity. The
        // station-list callback reads the user's position from it to build directions.
        mHomeActivityViewModel = ViewModelProvider(requireActivity(), ViewModelFactory())[HomeViewModel::class.java]
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        locationCallback = LocationUpdateCallback(this, 0)
        // Launchers must be registered before the fragment is started, or registration throws
        // IllegalStateException. That is why this happens in onCreateView.
        locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), CMSMapCallback(this, 2))
        locationSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CMSMapCallback(this, 3))
        // onCreate has to be forwarded to the map view before getMapAsync. onDestroy is forwarded
        // in onDestroyView.
        b.mapView.onCreate(savedInstanceState)
        b.mapView.getMapAsync(this)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()
        val b = binding!!
        // The callback modes set what each list action does: 0 opens details, 1 opens directions,
        // 2 adds a favourite, 3 updates the station count text and 4 shows a message.
        stationAdapter = EvStationsAdapter(
            requireContext(), CmsMapCallback(this, 2), CmsMapCallback(this, 4),
            CmsMapCallback(this, 1), CmsMapCallback(this, 0), CmsMapCallback(this, 3)
        )
        b.cmsMapBinding.stationList.layoutManager = LinearLayoutManager(requireContext())
        b.cmsMapBinding.stationList.adapter = stationAdapter
        b.cmsMapBinding.locationSearchBar.setOnClickListener(CMSMapClickListener(this, CMSMapClickListener.ACTION_SEARCH_PLACE))
        b.imgBack.setOnClickListener(CMSMapClickListener(this, CMSMapClickListener.ACTION_BACK))
        b.imgArrow.setOnClickListener(CMSMapClickListener(this, CMSMapClickListener.ACTION_EXPAND_OR_COLLAPSE))
        b.txtOtherVehicles.setOnClickListener(CMSMapClickListener(this, CMSMapClickListener.ACTION_OTHER_VEHICLE_LIST))
        b.imgCurrentLocation.setOnClickListener(CMSMapClickListener(this, CMSMapClickListener.ACTION_CURRENT_LOCATION_MARKER))
        b.txtCallHelpline.setOnClickListener(CMSMapClickListener(this, CMSMapClickListener.ACTION_CALL_HELPLINE))
        b.imgFilter.setOnClickListener(CMSMapClickListener(this, CMSMapClickListener.ACTION_FILTER))
        b.txtWallet.setOnClickListener(CMSMapClickListener(this, CMSMapClickListener.ACTION_WALLET))
        b.txtFavorites.setOnClickListener(CMSMapClickListener(this, CMSMapClickListener.ACTION_FAVORITES))
        b.txtChargingHistory.setOnClickListener(CMSMapClickListener(this, CMSMapClickListener.ACTION_CHARGING_HISTORY))
        (b.cmsMapBinding.mapRadio.parent as android.widget.RadioGroup).setOnCheckedChangeListener(CheckedChangeDispatcher(this, 0))
        val behavior = BottomSheetBehavior.from<View>(b.cmsMapBinding.bottomSheetCard)
        behavior.addBottomSheetCallback(CmsBottomSheetCallback(this, behavior))

        // registerUser (page) leads to the favourites (refresh), which lead to the user's vehicles (loadingState)
        cmsMapViewModel.page.observe(viewLifecycleOwner, CmsResourceObserver(this, 1))
        cmsMapViewModel.refresh.observe(viewLifecycleOwner, CmsResourceObserver(this, 4))
        cmsMapViewModel.loadingState.observe(viewLifecycleOwner, CmsResourceObserver(this, 0))
        cmsMapViewModel.allLocations.observe(viewLifecycleOwner, CmsResourceObserver(this, 2))
        cmsMapViewModel.search.observe(viewLifecycleOwner, CmsResourceObserver(this, 3))
        // The filter sheet leaves its choice on this entry's saved state under "keyToUpdate".
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("keyToUpdate")
            ?.observe(viewLifecycleOwner) { bundle -> CmsFilterResultHandler(this).invoke(bundle) }
        // runOnUiThread runs the runnable at once when called on the main thread, as it is here.
        requireActivity().runOnUiThread(CMSMapRunnable(this, 2))
        // The fetch is launched in the view model's scope, so it outlives this view and is
        // cancelled only when the view model is cleared.
        cmsMapViewModel.viewModelScope.launch(block = FetchItemsLambda(cmsMapViewModel))
    }

    override fun onMapReady(evtetroMap: EvtetroMap) {
        mEvtetroMap = evtetroMap
        this.evtetroMap = evtetroMap
        // Marker clicks are wired only here, so onMarkerClick can rely on mEvtetroMap being set.
        evtetroMap.setOnMarkerClickListener(this)
        isMapInitialized = true
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // A marker without a position is left to the map's default handling.
        val position = marker.position ?: return false
        // Zoom 14 is closer than the zoom 10 used for the user's own position.
        mEvtetroMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 14.0))
        // Returning false lets the map's default marker handling run after the camera animation
        // starts.
        return false
    }

    override fun onStart() {
        super.onStart()
        requireActivity().runOnUiThread(CMSMapRunnable(this, 0))
    }

    override fun onStop() {
        requireActivity().runOnUiThread(CMSMapRunnable(this, 1))
        super.onStop()
    }

    override fun onDestroyView() {
        // The isInitialized check avoids UninitializedPropertyAccessException. Removing the
        // updates stops them from reaching this fragment once its view is gone.
        if (::locationCallback.isInitialized) fusedLocationClient.removeLocationUpdates(locationCallback)
        binding?.mapView?.onDestroy()
        binding = null
        super.onDestroyView()
    }

    /** Puts the user's own position on the map and centres it there. */
    fun updateCurrentLocationMarker() {
        val map = evtetroMap ?: return
        // The cast to Double? lets a null value end the method early. A value of any other type
        // throws ClassCastException.
        val latitude = cmsMapViewModel.latitudeEvent.value as Double? ?: return
        val longitude = cmsMapViewModel.longitudeEvent.value as Double? ?: return
        val position = LatLng(latitude, longitude)
        // The old marker is removed first, so only one own-position marker is ever on the map.
        currentLocationMarker?.let { map.removeMarker(it) }
        currentLocationMarker = map.addMarker(MarkerOptions().position(position).title(getString(R.string.cms_you_are_here)))
        if (needsCameraMove) map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 10.0))
    }

    fun isGpsEnabled(): Boolean {
        // Only the GPS provider is checked, so location that is on with the network provider alone
        // counts as off.
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /** Asks the system to turn location on; the answer comes back through locationPermissionLauncher. */
    fun showGpsDialog() {
        // High accuracy with a 10 s interval, the same request requestLocationUpdates uses.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MS).build()
        LocationServices.getSettingsClient(requireActivity())
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
            .addOnFailureListener { e ->
                val resolvable = e as? com.google.android.gms.common.api.ResolvableApiException ?: return@addOnFailureListener
                locationPermissionLauncher.launch(IntentSenderRequest.Builder(resolvable.resolution).build())
            }
    }

    /** With location on, starts updates and takes the last known fix (callback mode 0). */
    @Suppress("MissingPermission")
    fun checkLocationSettings2() {
        // Without fine-location permission this returns and no callback runs. Coarse permission
        // alone doesn't count.
        if (!hasLocationPermission()) return
        fusedLocationClient.lastLocation.addOnCompleteListener(CMSMapCallback(this, 0))
    }

    /** The last known fix goes to the map and the station search (callback mode 1). */
    @Suppress("MissingPermission")
    fun fetchLastLocation() {
        if (!hasLocationPermission()) return
        fusedLocationClient.lastLocation.addOnCompleteListener(CMSMapCallback(this, 1))
    }

    @Suppress("MissingPermission")
    fun requestLocationUpdates() {
        if (!hasLocationPermission()) return
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MS).build()
        // Updates are delivered on the main looper, so locationCallback runs on the main thread.
        // They keep arriving until onDestroyView removes them.
        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    private fun hasLocationPermission(): Boolean =
        androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED

    /** Searches stations around the user's last known position. */
    fun fetchStationsForLocation() {
        // Returns without searching while either coordinate is unknown.
        val latitude = cmsMapViewModel.latitudeEvent.value ?: return
        val longitude = cmsMapViewModel.longitudeEvent.value ?: return
        // With a saved VIN the request sends category "CSS" and level "L3"; without one, both are
        // empty strings. For example, a user at 12.9, 77.5 with a VIN sends "12.9", "77.5", "20",
        // "100", "1", "CSS", "L3".
        val category = if (hasVin) "CSS" else ""
        val level = if (hasVin) "L3" else ""
        cmsMapViewModel.fetchAllLocations(
            RequestAllLocationList(latitude.toString(), longitude.toString(), defaultLimit, "100", "1", category, level)
        )
    }

    fun setBottomSheetExpanded(expanded: Boolean) {
        binding?.cmsMapBinding?.bottomSheetCard?.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    fun setEmptyStateVisible(visible: Boolean) {
        // A null adapter counts as empty, so the empty state shows whenever it is asked for and no
        // items are listed.
        val empty = stationAdapter?.items.isNullOrEmpty()
        binding?.cmsMapBinding?.emptyState?.visibility = if (visible && empty) View.VISIBLE else View.GONE
    }

    fun navigateToCms() {
        // Navigates only when CMSFragment is not already the current destination, so repeated
        // calls don't push it again.
        if (navController.currentDestination?.id != R.id.CMSFragment) navController.navigate(R.id.CMSFragment)
    }

    fun navigateToAddVehicle() {
        isAddVehicleOnMap = true
        navController.navigate(R.id.action_CMSFragment_to_addVehicleFragment)
    }

    companion object {
        /**
         * 10 000 ms, that is a location update every 10 s.
         */
        const val UPDATE_INTERVAL_MS = 10_000L
    }
}
