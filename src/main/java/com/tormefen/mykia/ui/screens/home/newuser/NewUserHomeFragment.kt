/*
 * Runs the home dashboard screen, which it logs to analytics as the prospect-user home page. It
 * binds the dashboard layout, loads fixed icons with Glide, and hands clicks and LiveData values
 * to NewUserClickListener and NewUserHomeObserver, each tagged with a case number. Its view models
 * come from the hosting activity's scope, so profile, payment, pending and location data is shared
 * with HomeActivity. Location work follows a fixed order: onResume calls checkLocationSettings4
 * when GPS is on, and that call builds the fused client, callback and request. fetchLastLocation
 * and startLocationUpdates depend on those fields, and onDestroyView removes the updates.
 */
package com.tormefen.mykia.ui.screens.home.newuser

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.app.vc.participants.ParticipantListener
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.DashboardBinding
import com.tormefen.mykia.ui.dialogs.ResourceObserver
import com.tormefen.mykia.ui.dialogs.logout.LogoutViewModel
import com.tormefen.mykia.ui.screens.cms.LocationUpdateCallback
import com.tormefen.mykia.ui.screens.home.FetchFifthEventCoroutine
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.ui.screens.home.existinguser.HomeItemListener
import com.tormefen.mykia.ui.screens.home.existinguser.ImageSliderAdapter
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory

import unnamed.SwitchClickListener

import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Implements HomeItemListener so that list and banner code can send video links back through
 * onItemClick.
 */
class NewUserHomeFragment : Fragment(), HomeItemListener {
    /** Adapter of the tips list. */
    var participantsHelper: com.app.vc.participants.ParticipantListener? = null
    /** Dialog offering the app-password reset; built on first use. */
    val passwordRecoveryDialog: AlertDialog by lazy { AlertDialog.Builder(requireActivity()).create() }
    /** Last known device location, set by the location task. */
    lateinit var mLocation: Location
    /**
     * Created in onCreateView together with the other two dialogs. It is lateinit, so reading it
     * before then throws.
     */
    lateinit var infoDialog: AlertDialog

    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! read in this class
     * assumes it runs inside that window.
     */
    var binding: DashboardBinding? = null
    /** Adapter of the banner slider, replaced on each banner result. */
    var sliderAdapter: ImageSliderAdapter? = null
    /**
     * Must be assigned in onCreateView, because onResume reads isShowing on it and dismisses it
     * once GPS is found to be on.
     */
    lateinit var alertDialog: AlertDialog
    /**
     * Read only in checkLocationSettings4: while this dialog is showing, the enable-GPS dialog is
     * not opened on top of it.
     */
    lateinit var appUpdateDialog: AlertDialog


    lateinit var homeViewModel: NewUserViewModel
    /**
     * Activity-scoped view model that holds the profile, error, payment, pending, summary and
     * location streams observed here.
     */
    lateinit var mHomeActivityViewModel: HomeViewModel

    /**
     * locationRequest and locationCallback are rebuilt on each permitted pass through
     * checkLocationSettings4. startLocationUpdates reads both, so that pass must have run first.
     */
    lateinit var locationRequest: LocationRequest
    lateinit var locationCallback: LocationUpdateCallback

    var lastLocation: Location? = null

    var quickBitItems: ArrayList<com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList>? = null

    /**
     * Obtained when the fragment object is constructed, before any view exists.
     */
    val messaging: FirebaseMessaging = FirebaseMessaging.getInstance()
    /**
     * wishlistCount and cartCount are added together into the footer badge by updateBadgeCount.
     */
    var wishlistCount = 0
    var cartCount = 0
    lateinit var navController: NavController

    /**
     * Read once when the fragment is constructed, so a changed preference only applies to a new
     * fragment instance. onViewCreated uses it to pick the dark or light dashboard image.
     */
    val nightMode: Boolean = SharedPreferenceManager.getBooleanValue("NightMode")
    var itemList = ArrayList<Any>()

    lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Both intervals are in milliseconds. checkLocationSettings4 uses this one as the request
     * interval and fastestIntervalMillis as the quickest accepted update rate.
     */
    val updateIntervalMillis = 1000 * 10L // 10 seconds
    val fastestIntervalMillis = 1000 * 2L // 2 seconds

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. Results of an IntentSender launched through it go to
     * NewUserHomeFragmentListener.
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            NewUserHomeFragmentListener(this)
        )

    lateinit var existingUserState: ImageSliderAdapter

    var participantListener: ParticipantListener? = null

    var pendingCount: Int = 0

    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Decodes a Base64, UTF-8 link and opens the video it names, preferring an installed YouTube
     * app over the plain URL.
     */
    override
    fun onItemClick(url: String) {
        val decodeUrl = Base64.decode(url, Base64.DEFAULT)
        val youtubeFullUrl = String(decodeUrl, Charsets.UTF_8)
        val lastSlashIndex = youtubeFullUrl.lastIndexOf("/")
        val youtubeVideoId = youtubeFullUrl.substring(lastSlashIndex + 1)


        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("vnd.youtube:$youtubeVideoId")
        )
        val webIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(youtubeFullUrl)
        )
        // If no activity handles the vnd.youtube scheme, ActivityNotFoundException switches to
        // opening the full URL instead.
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            startActivity(webIntent)
        }
    }

    /**
     * Looks up the shared view models, creates the three dialogs and inflates the binding that the
     * rest of the class reads.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        navController = findNavController()
        val factory = ViewModelFactory()
        // The activity is passed as the owner, so these view models outlive this view and are
        // shared with HomeActivity. The cast throws ClassCastException if the fragment is hosted
        // by any other activity.
        mHomeActivityViewModel =
            ViewModelProviderHelper(activity as HomeActivity, factory)
                .get(HomeViewModel::class.java)
        val factoryUser = ViewModelFactory()
        homeViewModel =
            ViewModelProviderHelper(requireActivity(), factoryUser)
                .get(NewUserViewModel::class.java)

        val factoryLogout = ViewModelFactory()
        val logoutViewModel=
            ViewModelProviderHelper(activity as HomeActivity, factoryLogout)
                .get(LogoutViewModel::class.java)
        // The dialogs are created here, before onResume and checkLocationSettings4 read them,
        // because reading an unset lateinit throws.
        alertDialog = AlertDialog.Builder(requireActivity()).create()
        appUpdateDialog = AlertDialog.Builder(requireActivity()).create()
        infoDialog = AlertDialog.Builder(requireActivity()).create()
        binding = DashboardBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The isInitialized checks cover the case where checkLocationSettings4 never reached its
        // permitted branch, which leaves both lateinit fields unset.
        if (::fusedLocationClient.isInitialized && ::locationCallback.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        super.onDestroyView()
        // Cleared after super. Any later binding!! access throws.
        binding = null
    }

    /**
     * Runs on every return to the screen, so the location setup and observer re-registration in
     * checkLocationSettings4 repeat each time GPS is found to be on.
     */
    override fun onResume() {
        super.onResume()
        if (isGpsEnabled()){
            if (alertDialog.isShowing){
                alertDialog.dismiss()
            }
            checkLocationSettings4()
        }
    }

    /**
     * Loads the profile, sets the images and the analytics event, and registers observers and
     * click handlers on the new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mHomeActivityViewModel.loadProfile()
        mHomeActivityViewModel.errorEvent.observe(
            viewLifecycleOwner,
            NewUserHomeObserver(this, 8)
        )

        // Chooses the dark or light dashboard image from the nightMode value read at construction.
        if (nightMode){
            val requestBuilder =
                Glide.with(this).asDrawable().load(R.drawable.ic_cms_dashboard_dark)
            requestBuilder.into(binding!!.cardViewOne as ImageView)

        } else {
            val requestBuilder =
                Glide.with(this).asDrawable().load(R.drawable.ic_cms_dashboard)
            requestBuilder.into(binding!!.cardViewOne as ImageView)

        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        Glide.with(this)
            .load(R.drawable.ic_twitter)
            .into(binding!!.persistenceHandle as ImageView)
        Glide.with(this)
            .load(R.drawable.ic_youtube_logo)
            .into(binding!!.cardViewThree as ImageView)
        Glide.with(this)
            .load(R.drawable.ic_instagram)
            .into(binding!!.cardViewFour as ImageView)
        Glide.with(this)
            .load(R.drawable.facebook)
            .into(binding!!.cardViewTwo as ImageView)
        Glide.with(this)
            .load(R.drawable.linkedin)
            .into(binding!!.compatLayout as ImageView)
        // Screen name and class get the same value. The event is logged once per view creation.
        val sessionBundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_HomeProspectUserPage")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_HomeProspectUserPage")
        }

        firebaseAnalytics!!.logEvent("screen_view", sessionBundle)

        // Runs in the view model's scope, so it continues even if this view is destroyed. Its
        // result comes back through fifthEventLive, which is observed just below.
        mHomeActivityViewModel.viewModelScope.launch(
            block = FetchFifthEventCoroutine(mHomeActivityViewModel, null)
        )

        mHomeActivityViewModel.fifthEventLive.observe(
            viewLifecycleOwner,
            NewUserHomeObserver(this, 9)
        )

        if (mHomeActivityViewModel.loaded){
            mHomeActivityViewModel.loaded = false
        }

        // Each NewUserHomeObserver receives this fragment and a case number. The numbers 0 to 9
        // are each used once across onViewCreated and checkLocationSettings4.
        homeViewModel.quickBitsLive.observe(
            viewLifecycleOwner,
            NewUserHomeObserver(this, 4)
        )
        // Banner results go to ResourceObserver, which is given onItemClick as its click callback.
        homeViewModel.bannerLive.observe(
            viewLifecycleOwner,
            ResourceObserver(11, this, this::onItemClick)
        )
        homeViewModel.sliderLive.observe(
            viewLifecycleOwner,
            NewUserHomeObserver(this, 7)
        )

        // Each view gets a NewUserClickListener with its own number. The numbers 0 to 19 each
        // appear exactly once in this block.
        binding!!.cardViewOne.setOnClickListener(NewUserClickListener(this, 13))
        ((binding!!.footerObject as androidx.work.impl.model.n).d_2 as ImageView).setOnClickListener(NewUserClickListener(this, 14))
        binding!!.buttonThree.setOnClickListener(NewUserClickListener(this, 15))
        binding!!.middleRelative.setOnClickListener(NewUserClickListener(this, 16))
        binding!!.viewFive.setOnClickListener(NewUserClickListener(this, 17))
        binding!!.buttonTwo.setOnClickListener(NewUserClickListener(this, 18))
        binding!!.viewSix.setOnClickListener(NewUserClickListener(this, 19))
        binding!!.bottomRelative.setOnClickListener(NewUserClickListener(this, 0))
        binding!!.viewOne.setOnClickListener(NewUserClickListener(this, 1))
        binding!!.primaryButton.setOnClickListener(NewUserClickListener(this, 2))
        binding!!.secondaryButton.setOnClickListener(NewUserClickListener(this, 3))
        binding!!.topRelative.setOnClickListener(NewUserClickListener(this, 4))
        (binding!!.viewNine as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).setOnRefreshListener(NewUserHomeFragmentListener(this))
        (binding!!.persistenceHandle as View).setOnClickListener(NewUserClickListener(this, 5))
        binding!!.cardViewThree.setOnClickListener(NewUserClickListener(this, 6))
        binding!!.cardViewFour.setOnClickListener(NewUserClickListener(this, 7))
        binding!!.cardViewTwo.setOnClickListener(NewUserClickListener(this, 8))
        binding!!.compatLayout.setOnClickListener(NewUserClickListener(this, 9))
        binding!!.recyclerViewTwo.setOnClickListener(NewUserClickListener(this, 10))
        binding!!.cardViewFive.setOnClickListener(NewUserClickListener(this, 11))
        binding!!.buttonFour.setOnClickListener(NewUserClickListener(this, 12))
        mHomeActivityViewModel.pendingLive.observe(
            viewLifecycleOwner,
            NewUserHomeObserver(this, 5)
        )
        mHomeActivityViewModel.paymentsLive.observe(
            viewLifecycleOwner,
            NewUserHomeObserver(this, 6)
        )

    }

    /** Same as fetchLastLocation, under the name the location task handler calls. */
    fun fetchLocation() = fetchLastLocation()

    /**
     * Asks the fused client for its last known location and passes the result to NewUserCallback
     * case 0.
     */
    fun fetchLastLocation() {
        // Returns early only when neither permission is granted. Either fine or coarse location is
        // enough to continue.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        try {
            // Requires fusedLocationClient, which is assigned in checkLocationSettings4. The last
            // location can be null if the device has none cached.
            val task = fusedLocationClient.lastLocation


            task.addOnSuccessListener(NewUserCallback(this, 0))
        } catch (e: SecurityException) {
            e.toString()
        }
    }

    /**
     * Hides the two lists and the card that make up the location section.
     */
    fun hideLocationViews() {
        binding!!.recyclerView.visibility = View.GONE
        binding!!.recyclerViewTwo.visibility = View.GONE
        binding!!.cardViewFive.visibility = View.GONE
    }

    /**
     * Reports whether the GPS provider is on. If no activity is attached, the as? cast gives null
     * and the !! throws NullPointerException.
     */
    fun isGpsEnabled(): Boolean {
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val isGpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)

        return isGpsEnabled!!
    }

    /**
     * Sets the footer badge from a numeric string. Example with wishlistCount 1: "1" shows 1 plus
     * the current cartCount without changing it, "2.0" sets cartCount to 2 and shows 3, and "0.0"
     * resets cartCount and shows 1.
     */
    fun updateBadgeCount(text: String) {

        if (text == "1") {

            ((binding!!.footerObject as androidx.work.impl.model.n).c_2 as TextView?)?.visibility = View.VISIBLE

            ((binding!!.footerObject as androidx.work.impl.model.n).c_2 as TextView?)?.text = (cartCount + wishlistCount).toString()
        } else if (text != "0.0") {
            cartCount = 0
            // Keeps only the digits before the first dot. Text without a numeric prefix makes
            // toInt throw NumberFormatException.
            cartCount = text.split(".")[0].toInt()
            ((binding!!.footerObject as androidx.work.impl.model.n).c_2 as TextView?)?.visibility = View.VISIBLE
            ((binding!!.footerObject as androidx.work.impl.model.n).c_2 as TextView?)?.text = (cartCount + wishlistCount).toString()
        } else {
            cartCount = 0
            ((binding!!.footerObject as androidx.work.impl.model.n).c_2 as TextView?)?.visibility = View.VISIBLE
            ((binding!!.footerObject as androidx.work.impl.model.n).c_2 as TextView?)?.text = (wishlistCount).toString()
        }
    }

    /**
     * Starts repeating updates with the current request and callback, which are delivered on the
     * main thread.
     */
    fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }


        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    /**
     * Prompts for GPS when it is off; otherwise it rebuilds the location client, callback and
     * request and checks the location settings. It then re-registers the location observers and
     * fetches user details.
     */
    fun checkLocationSettings4() {
        // Launched at the start of every call, whatever the GPS state.
        homeViewModel.viewModelScope.launch(
            block = LoadingStateUpdater(homeViewModel, null)
        )

       if (!this.isGpsEnabled() && !appUpdateDialog.isShowing) {
           try {
               val dialog = AlertDialog.Builder(requireActivity()).create()

               // The transparent window background lets the rounded dialog_forcelogout layout show
               // without the default frame.
               dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


               val view = LayoutInflater.from(this.context)
                   .inflate(R.layout.dialog_forcelogout, null)




               view.findViewById<TextView>(R.id.txt_root_message).text = getString(R.string.enable_gps)
               view.findViewById<Button>(R.id.btn_root_ok).setOnClickListener(
                   SwitchClickListener(25, this, dialog)
               )
               // Dismissal, by the button or by cancelling, is handled by NewUserDismissListener
               // case 0.
               dialog.setOnDismissListener(NewUserDismissListener(this, 0))
               dialog.setCancelable(true)
               dialog.setView(view)


               dialog.show()
           } catch (ignored: Exception) {


           }
       } else {
           // Either permission is enough here, the same test as in fetchLastLocation and
           // startLocationUpdates.
           if (ActivityCompat.checkSelfPermission(
                   requireContext(),
                   Manifest.permission.ACCESS_FINE_LOCATION,
               ) == PackageManager.PERMISSION_GRANTED ||
               ActivityCompat.checkSelfPermission(
                   requireContext(),
                   Manifest.permission.ACCESS_COARSE_LOCATION,
               ) == PackageManager.PERMISSION_GRANTED
           ) {
               // Detaches the old callback from the old client before both are replaced, so
               // repeated onResume calls do not leave earlier callbacks receiving updates.
               // fusedLocationClient is always set when locationCallback is, because it is
               // assigned first.
               if (::locationCallback.isInitialized) fusedLocationClient.removeLocationUpdates(locationCallback)
               fusedLocationClient = LocationServices.getFusedLocationProviderClient(
                   binding!!.root.context,
               )
               locationCallback = LocationUpdateCallback(this, 4)




               locationRequest = LocationRequest.create().apply {

                   priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                   interval = this@NewUserHomeFragment.updateIntervalMillis

                   fastestInterval = this@NewUserHomeFragment.fastestIntervalMillis
               }
               // The settings check covers only this one high-accuracy request. A passing check is
               // handled by NewUserCallback case 1.
               val builder = LocationSettingsRequest.Builder()
                   .addAllLocationRequests(listOf(locationRequest))
                   .setAlwaysShow(false)
                   .setNeedBle(false)
               val settingsClient = LocationServices.getSettingsClient(
                   binding!!.root.context,
               )
               val task = settingsClient.checkLocationSettings(builder.build())
               task.addOnSuccessListener(NewUserCallback(this, 1))
           }
       }

        // Observers are removed before being added again, so repeated calls keep exactly one
        // registration per stream instead of stacking a new one on each onResume.
        mHomeActivityViewModel.summaryMutable.removeObservers(viewLifecycleOwner)
        mHomeActivityViewModel.locationLive.removeObservers(viewLifecycleOwner)
        mHomeActivityViewModel.latitudeEvent.removeObservers(viewLifecycleOwner)
        homeViewModel.successEvent.removeObservers(viewLifecycleOwner)
        mHomeActivityViewModel.summaryMutable.observe(
            viewLifecycleOwner,
            NewUserHomeObserver(this, 0)
        )
        mHomeActivityViewModel.locationLive.observe(
            viewLifecycleOwner,
            NewUserHomeObserver(this, 1)
        )

        mHomeActivityViewModel.latitudeEvent.observe(
            viewLifecycleOwner,
            NewUserHomeObserver(this, 2)
        )
        homeViewModel.successEvent.observe(
            viewLifecycleOwner,
            NewUserHomeObserver(this, 3)
        )
        // The details fetch runs only when a phone number is stored in preferences.
        val phone = SharedPreferenceManager.getStringValue("pref_phone")
        if (phone != null) {
            homeViewModel.viewModelScope.launch(
                block = NewUserDetailsFetcher(homeViewModel, phone, null)
            )
        }
    }

    companion object {


        const val DEFAULT_FLAG: Int = 0
    }

}
