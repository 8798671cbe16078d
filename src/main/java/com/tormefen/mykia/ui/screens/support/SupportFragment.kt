/*
 * Shows a support screen with contact cards, a switch between a preferred or last-visited dealer
 * and the nearest dealer, and a toolbar badge that counts dealers. On view creation it wires the
 * click listeners, asks the activity-scoped home view model to refresh and load vehicles, and
 * observes its results. If GPS is on, it starts the location flow and loads dealer data; if not,
 * it shows a prompt, and onResume restarts the same flow when GPS is on and that prompt is still
 * showing. checkLocationSettings5 must run first, because it creates the client, callback and
 * request that fetchLastLocation and requestLocationUpdates use. loadDealerData starts the dealer
 * view-model loads, turns stored coordinates into a city and state, and registers the
 * SupportFragmentObserver instances that react to the results.
 */
package com.tormefen.mykia.ui.screens.support

import android.content.Context
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.j
import androidx.appcompat.app.k
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.h
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import androidx.work.impl.model.n
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestDealerLocator
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentSupportBinding
import com.tormefen.mykia.ui.screens.cms.CheckedChangeDispatcher
import com.tormefen.mykia.ui.screens.cms.LocationUpdateCallback
import com.tormefen.mykia.ui.screens.dealerlocator.DealerLocatorViewModel
import com.tormefen.mykia.ui.screens.dealerlocator.PhoneLoadCoroutine
import com.tormefen.mykia.ui.screens.dealerlocator.VinLoadCoroutine
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.ui.screens.myfeedback.DispatchingClickListener
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import com.evtetro.sdk.maps.geometry.LatLng
import java.util.Locale
import unnamed.CommonUtils2
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.launch

class SupportFragment : Fragment() {
    /**
     * Gates checkLocationSettings5, which does nothing while this is false; both callers set it to
     * true just before calling, so the location fields stay uninitialized until one of those paths
     * runs.
     */
    var shouldCheckLocationSettings: Boolean = false
    /**
     * Built by hand in onCreateView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSupportBinding
    /** The binding while the view exists, else null (read by SupportFragmentObserver). */
    val _binding: FragmentSupportBinding? get() = if (this::binding.isInitialized) binding else null
    lateinit var navController: NavController
    lateinit var mDealerLocationViewModel: DealerLocatorViewModel
    lateinit var mHomeActivityViewModel: HomeViewModel

    var pendingDealerCount: Int? = 0
    /**
     * Created once in onCreate and used as the enable-GPS prompt; onResume treats it still showing
     * as the sign that the location flow has not yet started.
     */
    lateinit var alertDialog: k
    var locationList: ArrayList<com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList>? = null

    /**
     * Added to nearestDealerCount to form the toolbar badge; setDealerCount is the only place in
     * this class that changes it.
     */
    var preferredDealerCount: Int = 0

    var nearestDealerCount: Int = 0

    /**
     * Parses a numeric string that may carry a decimal part. "1" keeps the current preferred count
     * and shows the sum. "0.0" zeroes the preferred count and shows only the nearest count. Any
     * other value becomes the preferred count by taking the digits before the first dot: "3.0"
     * gives 3, so with nearestDealerCount 2 the badge reads "5". Text with no integer before the
     * dot, such as "", throws NumberFormatException.
     */
    fun setDealerCount(input: String) {
        if (input == "1") {
            (binding.toolbarSupport.c_2 as TextView?)?.visibility = View.VISIBLE
            (binding.toolbarSupport.c_2 as TextView?)?.text = (preferredDealerCount + nearestDealerCount).toString()
        } else if(input != "0.0") {
            preferredDealerCount = 0
            // Only the part before the first dot is kept, so "2.75" yields "2", and "4" with no
            // dot yields "4".
            val substr = input.split(".")[0]
            preferredDealerCount = substr.toInt()
            (binding.toolbarSupport.c_2 as TextView?)?.visibility = View.VISIBLE
            (binding.toolbarSupport.c_2 as TextView?)?.text = (preferredDealerCount + nearestDealerCount).toString()
        } else {
            // The "0.0" case shows nearestDealerCount alone, which matches the sum because the
            // preferred count is now 0.
            preferredDealerCount = 0
            (binding.toolbarSupport.c_2 as TextView?)?.visibility = View.VISIBLE
            (binding.toolbarSupport.c_2 as TextView?)?.text = nearestDealerCount.toString()
        }
    }

    /**
     * Assigned only inside checkLocationSettings5, together with the next two fields;
     * fetchLastLocation, requestLocationUpdates and onDestroyView rely on that order.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationCallback: LocationUpdateCallback
    lateinit var locationRequest: LocationRequest
    /**
     * In milliseconds and passed to the LocationRequest: a desired update every 10 s, with updates
     * accepted no faster than every 2 s.
     */
    val updateInterval = 10000L
    val fastestInterval = 2000L


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. It launches an IntentSender, and the ActivityResult goes to
     * the callback object built here.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), h(this, 26))



    /**
     * Throws NullPointerException when the fragment has no activity or the service is not a
     * LocationManager, because of the non-null assertion on the safe-call chain.
     */
    fun isGpsEnabled(): Boolean {
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if this fragment is hosted by any activity other than
        // HomeActivity.
        val mHomeActivity: HomeActivity = activity as HomeActivity
        //Get the instance of the viewModel
        mHomeActivityViewModel = ViewModelProviderHelper(mHomeActivity, ViewModelFactory())
            .get(HomeViewModel::class.java)

        // The home view model uses the activity as its owner, while this one uses the fragment, so
        // dealer state lives only as long as this fragment.
        mDealerLocationViewModel = ViewModelProviderHelper(this, ViewModelFactory())
            .get(DealerLocatorViewModel::class.java )

        //Initialize the alertDialog
        alertDialog = j(requireActivity()).g()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Looked up before back handling is installed, because the next call receives it.
        navController = NavHostFragment.findNavController(this)
        CommonUtils.onBackPressed(this, navController)

        // Not attached to the container here; the fragment manager attaches the returned root
        // itself.
        val view = inflater.inflate(R.layout.fragment_support, container, false)

        // Looks up a child view the layout must contain, failing the way generated view bindings do
        fun <T : View> requireChildView(id: Int): T {
            val found: View? = ViewBindings.findChildViewById(view, id)
            @Suppress("UNCHECKED_CAST")
            return found as T? ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        val btnSupportFeedback = requireChildView<AppCompatButton>(R.id.btn_support_feedback)
        val btnSupportViewAll = requireChildView<TextView>(R.id.btnSupportViewAll)
        val cardLastVisitedDealer = requireChildView<MaterialCardView>(R.id.card_last_visited_dealer)
        val cardNearestDealer = requireChildView<MaterialCardView>(R.id.card_nearest_dealer)
        val cardSupportKiaCareEmail = requireChildView<MaterialCardView>(R.id.card_support_kia_care_email)
        val cardSupportKiaCarePhone = requireChildView<MaterialCardView>(R.id.card_support_kia_care_phone)
        val cardSupportKiaCareRsa = requireChildView<MaterialCardView>(R.id.card_support_kia_care_rsa)
        val chipPreferredDealer = requireChildView<TextView>(R.id.chip_preferred_dealer)
        val dividerSupport1 = requireChildView<View>(R.id.divider_support_1)
        val dividerSupport1Nearest = requireChildView<View>(R.id.divider_support_1_nearest)
        val dividerSupport2 = requireChildView<View>(R.id.divider_support_2)
        val dividerSupport2Nearest = requireChildView<View>(R.id.divider_support_2_nearest)
        // These results are thrown away; the lookups only make sure the layout contains these
        // views, and throw if it does not.
        requireChildView<Guideline>(R.id.guideline_support_care_email)
        requireChildView<Guideline>(R.id.guideline_support_care_phone)
        requireChildView<Guideline>(R.id.guideline_support_rsa)
        requireChildView<ImageView>(R.id.img_support_care_email)
        requireChildView<ImageView>(R.id.img_support_care_phone)
        val imgSupportDot = requireChildView<View>(R.id.img_support_dot)
        val imgSupportDotNeatest = requireChildView<View>(R.id.img_support_dot_neatest)
        requireChildView<ImageView>(R.id.img_support_rsa)
        requireChildView<ConstraintLayout>(R.id.lyt_support_feedback)
        val toggleSupportDealer = requireChildView<RadioGroup>(R.id.toggle_support_dealer)
        val toggleSupportDealerLastVisited = requireChildView<RadioButton>(R.id.toggle_support_dealer_last_visited)
        val toggleSupportDealerNearest = requireChildView<RadioButton>(R.id.toggle_support_dealer_nearest)
        val toolbarSupport = n.g(requireChildView<View>(R.id.toolbar_support))
        val tvLocation = requireChildView<TextView>(R.id.tv_location)
        val txtAboutUsBtm = requireChildView<TextView>(R.id.txt_about_us_btm)
        val txtPrivacyPolicyBtm = requireChildView<TextView>(R.id.txt_privacy_policy_btm)
        requireChildView<TextView>(R.id.txt_support_care_email_label)
        requireChildView<TextView>(R.id.txt_support_care_email_value)
        requireChildView<TextView>(R.id.txt_support_care_phone_label)
        requireChildView<TextView>(R.id.txt_support_care_phone_value)
        requireChildView<TextView>(R.id.txt_support_contact_dealer_label)
        requireChildView<TextView>(R.id.txt_support_feedback_help_us)
        val txtSupportLastVisitedDealerAddress = requireChildView<TextView>(R.id.txt_support_last_visited_dealer_address)
        val txtSupportLastVisitedDealerName = requireChildView<TextView>(R.id.txt_support_last_visited_dealer_name)
        val txtSupportNearestDealerAddress = requireChildView<TextView>(R.id.txt_support_nearest_dealer_address)
        val txtSupportNearestDealerCall = requireChildView<ImageView>(R.id.txt_support_nearest_dealer_call)
        val txtSupportNearestDealerDirection = requireChildView<ImageView>(R.id.txt_support_nearest_dealer_direction)
        val txtSupportNearestDealerDistance = requireChildView<TextView>(R.id.txt_support_nearest_dealer_distance)
        val txtSupportNearestDealerName = requireChildView<TextView>(R.id.txt_support_nearest_dealer_name)
        val txtSupportPreferredDealerCall = requireChildView<ImageView>(R.id.txt_support_preferred_dealer_call)
        val txtSupportPreferredDealerDirection = requireChildView<ImageView>(R.id.txt_support_preferred_dealer_direction)
        requireChildView<TextView>(R.id.txt_support_preferred_dealer_distance)
        requireChildView<TextView>(R.id.txt_support_rsa_label)
        requireChildView<TextView>(R.id.txt_support_rsa_value)

        // Arguments are positional and must follow the constructor's parameter order; the root
        // cast throws if the layout's top view is not a ConstraintLayout.
        binding = FragmentSupportBinding(
            view as ConstraintLayout,
            btnSupportFeedback,
            btnSupportViewAll,
            cardLastVisitedDealer,
            cardNearestDealer,
            cardSupportKiaCareEmail,
            cardSupportKiaCarePhone,
            cardSupportKiaCareRsa,
            chipPreferredDealer,
            dividerSupport1,
            dividerSupport1Nearest,
            dividerSupport2,
            dividerSupport2Nearest,
            imgSupportDot,
            imgSupportDotNeatest,
            toggleSupportDealer,
            toggleSupportDealerLastVisited,
            toggleSupportDealerNearest,
            toolbarSupport,
            tvLocation,
            txtAboutUsBtm,
            txtPrivacyPolicyBtm,
            txtSupportLastVisitedDealerAddress,
            txtSupportLastVisitedDealerName,
            txtSupportNearestDealerAddress,
            txtSupportNearestDealerCall,
            txtSupportNearestDealerDirection,
            txtSupportNearestDealerDistance,
            txtSupportNearestDealerName,
            txtSupportPreferredDealerCall,
            txtSupportPreferredDealerDirection)


        return binding.root
    }

    /**
     * Handles a return from system settings after the GPS prompt. If GPS is now enabled and the
     * prompt is still up, it dismisses it and runs the same start steps as onViewCreated. If the
     * user dismissed the prompt earlier, nothing restarts here.
     */
    override fun onResume() {
        super.onResume()
        if(isGpsEnabled() && alertDialog.isShowing) {
            alertDialog.dismiss()
            shouldCheckLocationSettings = true
            checkLocationSettings5()
            loadDealerData()
        }
    }

    override fun onDestroyView() {
        // Location updates still running (no fix came) stop with the view that started them.
        if (::locationCallback.isInitialized) fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.toolbarSupport.d_2 as ImageView).setOnClickListener( SupportNavClickListener(this, 0))

        // Without a stored VIN, the switch between the preferred and nearest dealer is hidden.
        val vin = SharedPreferenceManager.getStringValue("pref_vin")
        if(vin.isNullOrEmpty()) {
            binding.toggleSupportDealer.visibility = View.GONE
        }
        // These observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again each time the view is recreated.
        mHomeActivityViewModel.launchRefresh()
        mHomeActivityViewModel.loadVehicles()
        mHomeActivityViewModel.pendingLive.observe(viewLifecycleOwner, SupportFragmentObserver(this, 6))
        mHomeActivityViewModel.paymentsLive.observe(viewLifecycleOwner, SupportFragmentObserver(this, 7))
        mHomeActivityViewModel.summaryMutable.observe(viewLifecycleOwner, SupportFragmentObserver(this, 8))

        binding.cardSupportKiaCarePhone.setOnClickListener(SupportNavClickListener(this, 3))
        binding.cardSupportKiaCareRsa.setOnClickListener(SupportNavClickListener(this, 4))
        binding.cardSupportKiaCareEmail.setOnClickListener(SupportNavClickListener(this, 5))
        binding.btnSupportFeedback.setOnClickListener(SupportNavClickListener(this, 6))
        binding.btnSupportViewAll.setOnClickListener(SupportNavClickListener(this, 7))
        binding.toggleSupportDealer.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 5))
        // With GPS on, the location settings check and the dealer loads start at once; otherwise
        // they wait for onResume.
        if(isGpsEnabled()) {
            shouldCheckLocationSettings = true
            checkLocationSettings5()
            loadDealerData()
        } else {
            // The window background is set only when the dialog has a window; the dialog's layout
            // is reused and its message is replaced with the enable-GPS text.
            val dialog = alertDialog
            val bw = dialog.window
            if (bw != null) {
                CommonUtils2.setWindowBackgroundColor(0, bw)
            }
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_forcelogout, null)
            view.findViewById<TextView>(R.id.txt_root_message).text = getString(R.string.enable_gps)
            view.findViewById<Button>(R.id.btn_root_ok).setOnClickListener( DispatchingClickListener(11,this,
                dialog
            )
            )
            // Cancelable, so back or an outside tap can close the prompt; after that, onResume no
            // longer restarts the flow.
            dialog.setCancelable(true)
            dialog.f(view)
            dialog.show()
        }
        binding.txtAboutUsBtm.setOnClickListener(
            SupportNavClickListener(this, 1))
        binding.txtPrivacyPolicyBtm.setOnClickListener(
            SupportNavClickListener(this, 2))

    }



    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the call itself needs no
     * extra permission. A failure to start it shows a generic snackbar instead of crashing.
     */
    fun dialPhoneNumber(phoneNumber: String?) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel: $phoneNumber"))
        try {
            startActivity(intent)
        } catch (e: SecurityException) {
            // Handle exception
            CommonUtils.showSnackbar(this, "An error occurred")
        } catch (e: ActivityNotFoundException) {
            CommonUtils.showSnackbar(this, "An error occurred")
        }
    }
    /**
     * Creates the fused client, the callback and a high-accuracy request using the intervals
     * above. It then asks the settings client whether the device settings meet that request, and
     * the finished task goes to LocationResolutionListener with code 0.
     */
    fun checkLocationSettings5() {
        if(shouldCheckLocationSettings) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(binding.root.context)

            // Initialize LocationCallback
            locationCallback = LocationUpdateCallback(this, 5
            )

            // Initialize LocationRequest
            locationRequest = LocationRequest.create().apply {
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                setInterval(updateInterval)
                setFastestInterval(fastestInterval)
            }
            val requests = ArrayList<LocationRequest>()
            requests.add(locationRequest)

            val client = LocationServices.getSettingsClient(binding.root.context)
            // Cast to Task<Any> so the same listener type can take both this task and the
            // last-location task in fetchLastLocation.
            val task = client.checkLocationSettings(LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(false).setNeedBle(false).build()) as Task<Any>

            task.addOnCompleteListener(LocationResolutionListener(this, 0))
        }
    }

    /**
     * Returns silently unless at least one of fine or coarse location is granted; one of them is
     * enough. The last-known-location task then completes into LocationResolutionListener with
     * code 1.
     */
    fun fetchLastLocation() {
        if ((ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != android.content.pm.PackageManager.PERMISSION_GRANTED) &&
            (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != android.content.pm.PackageManager.PERMISSION_GRANTED)
        ) {
            return
        }
        // Permission can still be revoked between the check and this call, so a SecurityException
        // is caught and the request is dropped.
        try {
            (fusedLocationClient.lastLocation as Task<Any>).addOnCompleteListener(LocationResolutionListener(this, 1))
        } catch (e: SecurityException) {
            e.toString()
        }
    }

    /**
     * Uses the same permission guard as fetchLastLocation. Updates go to locationCallback on the
     * main thread until onDestroyView removes them.
     */
    fun requestLocationUpdates() {
        if ((ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != android.content.pm.PackageManager.PERMISSION_GRANTED) &&
            (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != android.content.pm.PackageManager.PERMISSION_GRANTED)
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
     * A null dealerCategoryId becomes the string "null", because Int?.toString() maps null that
     * way.
     */
    fun requestDealers(
        dealerCategoryId: Int?,
        city: String?,
        state: String?,
        zipCode: String?
    ) {
        val requestBody = RequestDealerLocator(
            dealerCategoryId.toString(),
            city, state, zipCode
        )
        requestBody.dealerCategoryId
        requestBody.city
        requestBody.state
        mDealerLocationViewModel.requestDealerLocator(requestBody)
    }

    /**
     * Starts two loads in viewModelScope, so they outlive this view. If the home view model holds
     * both a latitude and a longitude, it reverse-geocodes them, then registers observers for the
     * location and dealer results.
     */
    fun loadDealerData() {

        mDealerLocationViewModel.viewModelScope.launch { PhoneLoadCoroutine(mDealerLocationViewModel)() }
        mDealerLocationViewModel.fetchDefaultDealers()
        mDealerLocationViewModel.viewModelScope.launch { VinLoadCoroutine(mDealerLocationViewModel)() }

        val latitude = mHomeActivityViewModel.latitudeEvent.value
        if (latitude != null) {
            val longitude = mHomeActivityViewModel.longitudeEvent.value
            if (longitude != null) {
                val geocoder = Geocoder(requireContext(), Locale.getDefault())
                try {
                    // Asks for at most one address. The geocoder may throw, for example
                    // IOException without a network service, and the catch below absorbs it, so
                    // setLocation is skipped.
                    val addresses = geocoder.getFromLocation(latitude, longitude, 1)!!
                    if (addresses.isNotEmpty()) {
                        // A missing sub-admin area becomes an empty city. A null adminArea makes
                        // the non-null assignment on the next line throw, which the catch also
                        // absorbs.
                        val city: String = addresses[0].subAdminArea.orEmpty()
                        val state: String = addresses[0].adminArea
                        val country: String? = addresses[0].postalCode
                        mHomeActivityViewModel.setLocation(city, state)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Each call registers a new set of six observers, codes 0 to 5, bound to the current view
        // lifecycle.
        mHomeActivityViewModel.locationLive.observe(viewLifecycleOwner, SupportFragmentObserver(
            this, 0))

        mDealerLocationViewModel.phoneLiveDataPublic.observe(viewLifecycleOwner, SupportFragmentObserver(
            this, 1))
        mDealerLocationViewModel.vinLiveDataPublic.observe(viewLifecycleOwner, SupportFragmentObserver(
            this, 2))
        mDealerLocationViewModel.dealerFetchEventPublic.observe(viewLifecycleOwner, SupportFragmentObserver(
            this, 3))
        mDealerLocationViewModel.dealerCodesEventPublic.observe(viewLifecycleOwner, SupportFragmentObserver(
            this, 4))
        mDealerLocationViewModel.dealerLocatorEventPublic.observe(viewLifecycleOwner, SupportFragmentObserver(
            this, 5))
    }


    /**
     * Builds a turn-by-turn URI from the coordinates, so latitude 12.5 and longitude 77.6 give
     * "google.navigation:q= 12.5,77.6". The intent is limited to the Google Maps package, and a
     * SecurityException on launch shows a generic snackbar.
     */
    fun openNavigation(latLng: LatLng) {
        val intentUri = Uri.parse("google.navigation:q= " + latLng.latitude + "," + latLng.longitude)
        val mapIntent = Intent(Intent.ACTION_VIEW, intentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(mapIntent)
        } catch (e: SecurityException) {
            // Handle exception
            CommonUtils.showSnackbar(this, "An error occurred")
        }
    }
    companion object {
        const val INITIAL_INDEX = 0
    }
}
