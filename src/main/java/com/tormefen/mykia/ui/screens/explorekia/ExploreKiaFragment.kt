/*
 * Builds the explore screen: it inflates the view binding, wires each tile to a navigation action,
 * and loads its data through observeDataAndLocation. That method runs from onViewCreated, from
 * onResume while GPS is on, and from a permission result that grants location. Each run
 * re-registers LiveData observers on the activity-scoped HomeViewModel and starts a load on the
 * fragment's ExploreViewModel. News lists feed one DetailsRecyclerAdapter kept on the ViewPager2,
 * and the first nearest store's radius and distance set the toolbar distance through showDistance.
 * With GPS on and a location permission, it rebuilds the fused location client, callback and
 * request, and onPause stops those updates.
 */
package com.tormefen.mykia.ui.screens.explorekia

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentExploreKiaBinding
import com.tormefen.mykia.ui.dialogs.ResourceObserver
import com.tormefen.mykia.ui.screens.dashboard.details.DetailsRecyclerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class ExploreKiaFragment : Fragment() {
    /** Last known device location, set by the location task. */
    lateinit var mLocation: Location

    private var _binding: FragmentExploreKiaBinding? = null
    /**
     * Valid only between onCreateView, which sets _binding, and onDestroyView, which clears it;
     * reading it outside that span throws.
     */
    val binding get() = _binding!!
    lateinit var navController: NavController
    lateinit var mHomeActivityViewModel: HomeViewModel
    private lateinit var exploreKiaViewModel: ExploreViewModel
    /**
     * Created from the first news list of a view and cleared in onDestroyView, so each new view
     * attaches a fresh adapter to its pager.
     */
    var dashboardDetailsHelper: DetailsRecyclerAdapter? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Whole-number part of the last parsed distance, kept between showDistance calls so that "1"
     * can reuse it.
     */
    private var integerPart: Int = 0
    /**
     * Digits of the first nearest store's radius, added to the distance shown.
     */
    var baseCount: Int = 0

    /**
     * Built once per view in onCreateView; shows messages from uiEvent and is dismissed in
     * onResume while GPS is on.
     */
    lateinit var alertDialog: AlertDialog
    /**
     * These three are assigned only in the GPS-on, permission-granted branch of
     * observeDataAndLocation. requestLastLocation and startLocationUpdates read them unchecked, so
     * calling either earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationCallback: LocationCallback
    private lateinit var locationRequest: LocationRequest
    /**
     * Null until the first fix, then replaced by the cached-location task and by every callback
     * result.
     */
    private var lastLocation: Location? = null

    /**
     * Preferred update interval of 10 s; the fastest accepted rate is every 2 s.
     */
    private val updateIntervalMillis = 10_000L
    private val fastestIntervalMillis = 2_000L
    var pendingItems: ArrayList<DataGetPromoNotificationsList>? = null

    /**
     * Registered as a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. Either fine or coarse location is enough, and a denial
     * does nothing.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    )  { permissions ->
        val isLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true

        if (isLocationGranted) {
            observeDataAndLocation()
        }
    }

    /**
     * Shows the location settings resolution; onResume checks GPS again when the user returns.
     */
    val resolutionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        navController = findNavController()

        // Scoped to the host activity, cast to HomeActivity, so its data is shared with that
        // activity; ExploreViewModel below is scoped to this fragment.
        mHomeActivityViewModel = ViewModelProviderHelper(
            activity as HomeActivity,
            ViewModelFactory()
        ).get(HomeViewModel::class.java)

        exploreKiaViewModel = ViewModelProviderHelper(
            this,
            ViewModelFactory()
        ).get(ExploreViewModel::class.java)

        val view: View =
            inflater.inflate(R.layout.fragment_explore_kia, container, false)

        _binding = FragmentExploreKiaBinding.bind(view)

        alertDialog = AlertDialog.Builder(requireActivity()).create()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
        dashboardDetailsHelper = null
    }

    override fun onResume() {
        super.onResume()
        // Coming back from system settings with GPS on, this re-runs setup so location updates
        // start; with GPS still off nothing runs here.
        if (isGpsEnabled()) {
            if(alertDialog.isShowing) {
                alertDialog.dismiss()
            }
            observeDataAndLocation()
        }
    }

    override fun onPause() {
        super.onPause()
        // locationCallback exists only after the location branch ran, so the guard prevents an
        // UninitializedPropertyAccessException.
        if (::locationCallback.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // On first display, onResume runs next and calls this again while GPS is on, which is why
        // observeDataAndLocation clears earlier observers first.
        observeDataAndLocation()

        binding.toolbarLayout.imgBack.setOnClickListener {
            navController.popBackStack()
        }

        binding.llNearestKiaStore.setOnClickListener {
            it.findNavController().navigate(R.id.action_exploreKiaFragment_to_storeLocatorFragment)
        }

        binding.lytTestDrive.setOnClickListener {
            it.findNavController().navigate(R.id.action_exploreKiaFragment_to_bookingTestDriveFragment)
        }

        binding.lytGetQuote.setOnClickListener {
            it.findNavController().navigate(R.id.action_exploreKiaFragment_to_getQuoteFragment)
        }

        binding.lytCheckPrice.setOnClickListener {
            it.findNavController().navigate(R.id.action_exploreKiaFragment_to_checkPriceFragment)
        }

        binding.lytBookKia.setOnClickListener {
            it.findNavController().navigate(R.id.action_exploreKiaFragment_to_bookMyKiaFragment)
        }

        binding.lyt360View.setOnClickListener {
            it.findNavController().navigate(R.id.action_exploreKiaFragment_to_virtual360Fragment)
        }

        binding.lytDigiConnect.setOnClickListener {
            it.findNavController().navigate(R.id.action_exploreKiaFragment_to_digiConnectFragment)
        }

        binding.btnWorkshop.setOnClickListener {
            // Pass the workshop filter as the navigation argument
            val bundle = Bundle().apply {
                putString("filter_of_store", "workshop")
            }
            it.findNavController().navigate(R.id.action_exploreKiaFragment_to_storeLocatorFragment, bundle)
        }

        binding.llExchangeKia.setOnClickListener {
            it.findNavController().navigate(R.id.action_exploreKiaFragment_to_exchangeOldKiaFragment2)
        }
    }

    fun requestLastLocation() {
        // Returns silently unless fine or coarse location is granted. The catch covers a
        // permission revoked between this check and the call.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        try {
            // The task can succeed with null when no location is cached; lastLocation then keeps
            // its old value.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { locations->
                    locations?.let { location ->
                        lastLocation = location
                    }
                }

        } catch (e: SecurityException) {
            e.toString()
        }
    }

    fun isGpsEnabled(): Boolean {
        // The safe cast gives null when there is no activity or service, and the !! below then
        // throws NullPointerException.
        val locationManager =
            activity?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)!!
    }

    /**
     * Shows integerPart + baseCount. For "12.7" with baseCount 5 it shows 17. "1" reuses the
     * integerPart left by the previous call, and "0.0" shows baseCount alone. Any other value uses
     * the integer before its first dot, or 0 when there is none.
     */
    fun showDistance(dist: String) {
        if (dist == "1") {
            binding.toolbarLayout.txtDistance?.visibility = View.VISIBLE
            binding.toolbarLayout.txtDistance?.text = (integerPart + baseCount).toString()
        } else if (dist == "0.0") {
            integerPart = DEFAULT_VALUE
            binding.toolbarLayout.txtDistance?.visibility = View.VISIBLE
            binding.toolbarLayout.txtDistance?.text = baseCount.toString()
        } else {
            integerPart = DEFAULT_VALUE
            // split always yields at least one part. "12.7.3" gives 12, ".5" gives an empty first
            // part and so 0, and "-3.2" gives -3.
            val parts = dist.split(".")
            integerPart = parts[0].toIntOrNull() ?: DEFAULT_VALUE
            binding.toolbarLayout.txtDistance?.visibility = View.VISIBLE
            binding.toolbarLayout.txtDistance?.text = (integerPart + baseCount).toString()
        }
    }


    /**
     * Results are delivered on the main looper, so onLocationResult runs on the UI thread.
     */
    fun startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        fusedLocationClient.requestLocationUpdates(
            locationRequest, locationCallback, Looper.getMainLooper()
        )
    }

    private fun observeDataAndLocation() {

        // Observers from an earlier call on this view are removed before registering again.
        mHomeActivityViewModel.newsList.removeObservers(viewLifecycleOwner)
        mHomeActivityViewModel.nearestStores.removeObservers(viewLifecycleOwner)
        mHomeActivityViewModel.offers.removeObservers(viewLifecycleOwner)
        mHomeActivityViewModel.dealerClusters.removeObservers(viewLifecycleOwner)
        mHomeActivityViewModel.customerDetails.removeObservers(viewLifecycleOwner)

        val viewModel = exploreKiaViewModel
        // Runs in the ViewModel's scope, so the load outlives this view and is cancelled only when
        // that ViewModel is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadExploreData()
        }

        // Both fetches are started before observing, and results reach the observers registered
        // below.
        mHomeActivityViewModel.fetchNews()
        mHomeActivityViewModel.fetchCustomerDetails()
        mHomeActivityViewModel.newsList.observe(viewLifecycleOwner){
            it?.let {
                // The adapter is created once per view and attached to the pager. Later lists refresh that
                // adapter, so the pager keeps the same adapter.
                dashboardDetailsHelper?.let { dashboardDetailsMain ->

                    dashboardDetailsMain.refreshItems(ArrayList(it))
                } ?: run {
                    dashboardDetailsHelper = DetailsRecyclerAdapter(
                        ArrayList(it), {}, 1
                    ).apply {
                        binding.viewPagerExploreKia.adapter = this
                    }
                }

            }
        }
        mHomeActivityViewModel.nearestStores.observe(viewLifecycleOwner) {
            it?.let { stores ->

                if(stores?.isEmpty() == true) {
                    binding.toolbarLayout.txtDistance?.visibility = View.GONE
                } else {
                    stores.first().apply {
                        // Keeps only digit characters: "15 km" becomes 15, "2.5km" becomes "25"
                        // and so 25, and a radius with no digits gives 0.
                        baseCount = this?.radius?.filter { it.isDigit() }?.toFloatOrNull()?.toInt() ?: DEFAULT_VALUE
                        // A null distance becomes an empty string, which falls to the last branch
                        // of showDistance and shows baseCount alone.
                        showDistance(this?.distance.orEmpty())
                    }
                }

            }
        }
        mHomeActivityViewModel.offers.observe(viewLifecycleOwner) {

        }
        // uiEvent is not cleared above, so the hasObservers check prevents a second registration.
        // When the view is destroyed, the lifecycle drops this observer, so the next view
        // registers again. The first callback's value is shown in alertDialog, the second is
        // stored in pendingItems, and the third hides the distance.
        if (!exploreKiaViewModel.uiEvent.hasObservers()) exploreKiaViewModel.uiEvent.observe(viewLifecycleOwner, ExplorePromoObserver(
            {
                alertDialog.setMessage(it)
                alertDialog.setCancelable(true)
                alertDialog.show()
            },
            {
                 pendingItems = it
            },
            {
                binding.toolbarLayout.txtDistance?.visibility = View.GONE
            },
            {

            }
        ))
        mHomeActivityViewModel.dealerClusters.observe(viewLifecycleOwner){
        }
        mHomeActivityViewModel.customerDetails.observe(viewLifecycleOwner) {
        }
        // With GPS off, only the prompt is shown and no location setup happens. With GPS on but no
        // permission, neither branch runs.
        if (!isGpsEnabled()) {
            val gpsDialog = androidx.appcompat.app.AlertDialog.Builder(requireActivity()).create()
            gpsDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Reuses the dialog_forcelogout layout and replaces its message with the enable_gps
            // text.
            val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_forcelogout, null)

            dialogView.findViewById<TextView>(R.id.txt_root_message).setText(getString(R.string.enable_gps))
            dialogView.findViewById<Button>(R.id.btn_root_ok).let {
                it.setOnClickListener {
                    gpsDialog.dismiss()
                    // Opens the system location settings. Returning triggers onResume, which
                    // re-runs setup once GPS is on.
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
            gpsDialog.setCancelable(true)
            gpsDialog.setView(dialogView)
            gpsDialog.show()
        } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Removes the previous callback before replacing it, so repeated calls don't leave old
            // callbacks receiving updates.
            if (::locationCallback.isInitialized) {
                fusedLocationClient.removeLocationUpdates(locationCallback)
            }
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(binding.root.context)
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    locationResult.lastLocation?.let { location ->
                        lastLocation = location
                    }
                }
            }

            // Define location request parameters
            locationRequest = LocationRequest.create().apply {
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                setInterval(updateIntervalMillis)
                setFastestInterval(fastestIntervalMillis)
            }

            // Check the device location settings for this request
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)

            // Updates start only when the settings check succeeds. requestLastLocation gives a
            // quick cached fix, and startLocationUpdates then keeps lastLocation current.
            LocationServices.getSettingsClient(binding.root.context).apply {

                val task = this.checkLocationSettings(builder.build())
                task.addOnSuccessListener {
                    requestLastLocation()
                    startLocationUpdates()
                }
            }
        }
    }
}
