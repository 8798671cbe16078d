package com.tormefen.mykia.ui.screens.home.existinguser

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.vc.participants.ParticipantsAdapter
import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.vc.RequestStartVC
import com.tormefen.mykia.data.network.model.request.vc.RequestVCSummary
import com.tormefen.mykia.data.network.model.response.ResponseNotification
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcSummaryDetailData
import com.tormefen.mykia.databinding.FragmentHomeBinding
import com.tormefen.mykia.ui.dialogs.DialogResultObserver
import com.tormefen.mykia.ui.dialogs.logout.LogoutViewModel
import com.tormefen.mykia.ui.screens.cms.LocationUpdateCallback
import com.tormefen.mykia.ui.screens.home.CommonViewModel
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.videoconsultation.VideoConsultationViewModel
import com.tormefen.mykia.utils.ApiInterface
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.RetrofitClient
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import retrofit2.Retrofit
import androidx.activity.result.contract.ActivityResultContracts

class HomeFragment : Fragment() {
    /** Adapter of the tips carousel. */
    var vcParticipants: com.app.vc.participants.ParticipantListener? = null
    /** True while a video-consultation start request is running, to block repeat taps. */
    var vcActionInProgress: Boolean = false
    /** Last known device location, set by the location task. */
    lateinit var mLocation: Location
    /** True once location updates were requested. */
    var mLocationUpdatesStarted: Boolean = false
    /** True when the K-code entry opened the current flow. */
    var isKCodeClicked: Boolean = false
    lateinit var mHomeViewModel: HomeViewModel
    lateinit var mCommonViewModel: CommonViewModel
    lateinit var logoutViewModel: LogoutViewModel
    /** The owner-home view model the observers read (feedback, user data). */
    val homeViewModel: ExistingUserViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(ExistingUserViewModel::class.java)
    }
    /** The activity's HomeViewModel, under the name the observers use. */
    val commonViewModel: com.tormefen.mykia.ui.screens.home.HomeViewModel get() = mCommonViewModel
    /**
     * Assigned in onCreateView. Every `binding!!` below assumes the view exists, so those calls
     * must run between onCreateView and the view's destruction.
     */
    lateinit var binding: FragmentHomeBinding
    var cachedItems: ArrayList<com.tormefen.mykia.data.network.model.request.vc.VcFeedbackList?> = ArrayList()
    var quickBitItems: ArrayList<com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList>? = arrayListOf()
    lateinit var alertDialog: AlertDialog
    lateinit var appUpdateDialog: AlertDialog
    lateinit var loadingDialog: AlertDialog
    /** The password-recovery popup, shown in the shared loadingDialog. */
    val passwordRecoveryDialog: AlertDialog get() = loadingDialog
    var locationUpdatesStarted = false
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var locationCallback: LocationUpdateCallback
    lateinit var locationRequest: LocationRequest
    var lastLocation: Location? = null
    var analytics: FirebaseAnalytics? = null
    var notificationCount = 0
    var unreadCount = 0
    /**
     * Update interval of 10,000 ms (10 s), passed to the location request in
     * setupLocationAndVehicle.
     */
    val locationIntervalMs: Long = 10000
    /**
     * Fastest accepted interval of 2,000 ms (2 s), so updates from other requesters can arrive up
     * to five times per regular interval.
     */
    val locationFastestIntervalMs: Long = 2000
    var isDataLoaded = false
    var baseBadgeCount = 0
    lateinit var navController: NavController
    /**
     * Read once when the fragment is constructed. A later change to the "NightMode" preference
     * only takes effect in a new fragment instance.
     */
    val isNightMode = SharedPreferenceManager.getBooleanValue("NightMode")
    /**
     * Registration happens in a property initializer because the Activity Result API requires
     * registering before the fragment is started.
     */
    val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), HomeFragmentListener(this))
    var notification: ResponseNotification? = null
    var participantsAdapter: ParticipantsAdapter? = null
    var sliderAdapter: ImageSliderAdapter? = null
    val fcmReceiver: BroadcastReceiver = androidx.appcompat.app.d0(this, 8)
    val firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()

    var vcSummaryDetail: ResponseGetVcSummaryDetailData? = null
    var notificationTopic: String? = null
    // Set when the fragment was opened from a notification; null once it has been handled
    var hasPendingNotification: Boolean? = false

    val args: HomeFragmentArgs by navArgs()
    var vcViewModel: VideoConsultationViewModel? = null
    /** The video-consultation view model, once created in onCreate (read by the feedback handler). */
    val videoConsultationViewModel: VideoConsultationViewModel get() = vcViewModel!!
    val handler = Handler()
    // Posted two seconds after a video call starts: lets a later start open a new session.
    val delayedRunnable = Runnable { isDataLoaded = false }

    // Function to update the badge count dynamically
    fun updateBadge(count: String) {
        // The string form of the count chooses the branch. For example, "1" and "1.0" take
        // different paths.
        when (count) {
            "1" -> {
                // "1" does not overwrite notificationCount. With notificationCount 4 and
                // baseBadgeCount 2, the badge shows 6.
                binding!!.toolbarLayout.vcBadge?.apply {
                    visibility = View.VISIBLE
                }
                binding!!.toolbarLayout.vcBadge?.text = "${notificationCount + baseBadgeCount}"
            }

            "0.0" -> {
                // "0.0" clears the stored count, so the badge shows only baseBadgeCount.
                notificationCount = 0
                binding!!.toolbarLayout.vcBadge?.visibility = View.VISIBLE
                binding!!.toolbarLayout.vcBadge?.text = "$baseBadgeCount"
            }

            else -> {
                notificationCount = 0
                // Keeps the integer part before the first dot: "3.0" gives 3, shown as 3 +
                // baseBadgeCount. Text whose leading part is not an integer makes toInt throw
                // NumberFormatException.
                notificationCount = count.split(".")[0].toInt()
                binding!!.toolbarLayout.vcBadge?.visibility = View.VISIBLE
                binding!!.toolbarLayout.vcBadge?.text = "${notificationCount + baseBadgeCount}"
            }
        }
    }

    var showOnboarding = false

    companion object {
        // Deep link waiting to be handled in onViewCreated
        @JvmField
        var pendingDeepLink: String? = ""

        // The launching activity hands over the notification's meeting code under this name.
        var meetingCode: String?
            get() = pendingDeepLink
            set(value) { pendingDeepLink = value }
    }

    /**
     * Starts a continuous location update session using the configured [LocationRequest].
     *
     * This method requests foreground location updates and delivers location results
     * to [locationCallback].
     *
     * ## Behavior
     * - Starts only if any of the following permissions are granted:
     *   - [Manifest.permission.ACCESS_FINE_LOCATION]
     *   - [Manifest.permission.ACCESS_COARSE_LOCATION]
     * - Does nothing if all permissions are denied.
     * - Updates are delivered to the main thread via [Looper.getMainLooper].
     *
     * ## Preconditions
     * - [fusedLocationClient] must be initialized.
     * - [locationRequest] must be configured.
     * - [locationCallback] must be set.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        val context = requireContext()
        val hasFineLocation =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocation =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        // Returns silently without permission, so callers get no signal that updates did not
        // start.
        if (!hasFineLocation && !hasCoarseLocation) {
            return
        }
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Lifecycle callback invoked when the fragment is being created.
     *
     * This method performs early initialization by:
     * - Resolving activity-scoped ViewModels:
     *   - [CommonViewModel]
     *   - [HomeViewModel]
     *   - [LogoutViewModel]
     * - Initializing fragment-scoped ViewModels:
     *   - [VideoConsultationViewModel]
     * - Creating [AlertDialog] instances used throughout the fragment lifecycle
     *
     * No UI inflation or view binding occurs in this method.
     *
     * @param savedInstanceState Saved instance state bundle, if any.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity-scoped ViewModels are shared with HomeActivity and its other fragments. The
        // cast throws ClassCastException if the fragment is hosted by another activity.
        mCommonViewModel =
            ViewModelProvider(
                activity as HomeActivity,
                ViewModelFactory()
            ).get(
                CommonViewModel::class.java
            )
        mHomeViewModel =
            ViewModelProvider(
                activity as HomeActivity,
                ViewModelFactory()
            ).get(
                HomeViewModel::class.java
            )
        logoutViewModel =
            ViewModelProvider(
                activity as HomeActivity,
                ViewModelFactory()
            ).get(
                LogoutViewModel::class.java
            )

        // Scoped to this fragment, so its state is dropped when the fragment is destroyed.
        vcViewModel =
            ViewModelProvider(
                this@HomeFragment, ViewModelFactory()
            )[VideoConsultationViewModel::class.java]
        // The dialogs are created here so onResume and setupLocationAndVehicle can test isShowing
        // without hitting an uninitialized lateinit.
        alertDialog = AlertDialog.Builder(requireActivity()).create()
        appUpdateDialog = AlertDialog.Builder(requireActivity()).create()
        loadingDialog = AlertDialog.Builder(requireActivity()).create()
    }


    /**
     * Called to create and initialize the fragment's view hierarchy.
     *
     * This method is responsible for:
     * - Inflating the layout using View Binding ([FragmentHomeBinding])
     * - Reading navigation arguments (e.g., incoming [ResponseNotification])
     * - Registering a local broadcast receiver for FCM messages
     * - Determining whether a notification should be processed later in [onViewCreated]
     *
     * Note:
     * - No UI initialization or observers are set up here
     * - Only view inflation, binding, and lightweight setup is performed
     *
     * @param inflater The [LayoutInflater] used to inflate the view
     * @param container The parent container into which the view is attached (may be null)
     * @param savedInstanceState Saved instance state for restoring fragment state
     *
     * @return The root [View] of the inflated layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        navController = this.findNavController()

        try {
            // A registration failure shows a snackbar instead of aborting view creation. FCM
            // messages are then not received by this screen.
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                fcmReceiver,
                IntentFilter("com.tormefen.mykia_FCM-MESSAGE")
            )
        } catch (e: Exception) {
            CommonUtils.showSnackbar(this, "Exception Occurred")
        }
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        binding = FragmentHomeBinding.bind(
            inflater.inflate(R.layout.fragment_home, container, false)
        )

        //Data passed through Notification click
        val notificationArg = args.notification

        // The notification is only recorded here. Navigation to the list happens in onViewCreated,
        // once the navigation controller and observers are in place.
        if (notificationArg != null && hasPendingNotification == false) {
            notification = notificationArg
            hasPendingNotification = true
        }

        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        SharedPreferenceManager.setBooleanValue("pref_is_app_in_background", true)
    }

    override fun onResume() {
        super.onResume()
        SharedPreferenceManager.setBooleanValue("pref_is_app_in_background", false)
        // Location setup runs on every resume while GPS is on. A visible alertDialog is dismissed
        // first.
        if (isGpsEnabled()) {
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
            setupLocationAndVehicle()
        }
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(fcmReceiver)
        if (::locationCallback.isInitialized) fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onDestroyView()
    }


    /**
     * Lifecycle callback invoked when the fragment view is fully created.
     *
     * This method is responsible for:
     * - Loading the dashboard image based on night mode
     * - Initializing Firebase Analytics
     * - Loading social media icons
     * - Setting up click and refresh listeners
     * - Observing LiveData
     * - Resolving the notification topic and opening the notification list
     * - Processing a pending VC summary deep link
     *
     * @param view The root view of the fragment layout
     * @param savedInstanceState Saved instance state (if any)
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isNightMode) {
            Glide.with(this).asDrawable().load(R.drawable.ic_cms_dashboard_dark).into(binding!!.btnExplorecms)
        } else {
            Glide.with(this).asDrawable().load(R.drawable.ic_cms_dashboard).into(binding!!.btnExplorecms)
        }

        analytics = FirebaseAnalytics.getInstance(requireContext())
        Glide.with(this)
            .load(R.drawable.ic_twitter)
            .into(binding!!.btnTwitter)

        Glide.with(this)
            .load(R.drawable.ic_youtube_logo)
            .into(binding!!.btnGoogle)

        Glide.with(this)
            .load(R.drawable.ic_playstore_circle_logo)
            .into(binding!!.btnInstagram)

        Glide.with(this)
            .load(R.drawable.facebook)
            .into(binding!!.btnFacebook)

        Glide.with(this)
            .load(R.drawable.linkedin)
            .into(binding!!.btnLinkedin)

        mCommonViewModel.refreshDashboard()
        val bundle = Bundle()
        bundle.putString("screen_name", "PROD_HomeOwnerPage")
        bundle.putString("screen_class", "PROD_HomeOwnerPage")
        analytics!!.logEvent("screen_view", bundle)

        // Handling the Swipe Gesture

        binding!!.swipeContainerHome.setOnRefreshListener(HomeFragmentListener(this))

        Glide.with(this)
            .load(R.drawable.home_gif)
            .into(binding!!.imgExploreNow)

        binding!!.toolbarLayout.ivNotification.setOnClickListener(HomeClickListener(this, 9))
        binding!!.toolbarLayout.ivProfile.setOnClickListener(HomeClickListener(this, 10))
        binding!!.toolbarLayout.ivMenu.setOnClickListener(HomeClickListener(this, 11))
        binding!!.imgLinkDialog.setOnClickListener(HomeClickListener(this, 12))
        binding!!.cardServiceHistory.setOnClickListener(HomeClickListener(this, 13))
        binding!!.cardMyconvi.setOnClickListener(HomeClickListener(this, 14))
        binding!!.cardAccessories.setOnClickListener(HomeClickListener(this, 15))
        binding!!.btnShowroom.setOnClickListener(HomeClickListener(this, 16))
        binding!!.btnExplorecms.setOnClickListener(HomeClickListener(this, 17))
        binding!!.btnWorkshop.setOnClickListener(HomeClickListener(this, 0))
        binding!!.btnTwitter.setOnClickListener(HomeClickListener(this, 1))
        binding!!.btnGoogle.setOnClickListener(HomeClickListener(this, 2))
        binding!!.btnInstagram.setOnClickListener(HomeClickListener(this, 3))
        binding!!.btnFacebook.setOnClickListener(HomeClickListener(this, 4))
        binding!!.btnLinkedin.setOnClickListener(HomeClickListener(this, 5))
        binding!!.btnPrev.setOnClickListener(HomeClickListener(this, 6))
        binding!!.btnNext.setOnClickListener(HomeClickListener(this, 7))
        binding!!.cardExpenditureSummary.setOnClickListener(HomeClickListener(this, 8))

        if (notification != null) {
            val type = notification?.type
            if (type != null) {
                // Types TD, DF, SR, SB and SF open the "Notification" topic, and every other type
                // opens "Updates". A null type leaves the topic null, which blocks the navigation
                // below.
                notificationTopic = when (type) {
                    "TD", "DF", "SR", "SB", "SF" -> "Notification"
                    else -> "Updates"
                }
            }
        }
        mCommonViewModel.refreshDashboard()

        mCommonViewModel.dashboardErrors.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 0))

        val locked = mCommonViewModel.isLocked

        if (hasPendingNotification == true && notification != null && notificationTopic != null) {
            // Navigating by action id is only valid from navi_home. From another destination, the
            // Navigation library throws IllegalArgumentException.
            if (navController.currentDestination?.id == R.id.navi_home) {
                navController.navigate(
                    R.id.action_nav_home_to_notification_list,
                    Bundle().apply {
                        if (mapOf(Pair("notificationTopic", notificationTopic!!)).containsKey("notificationTopic")) {
                            putString("notificationTopic", mapOf(Pair("notificationTopic",
                                notificationTopic!!))["notificationTopic"])
                        } else
                            putString("notificationTopic", "")
                    },
                    null
                )
                hasPendingNotification = null
            }
        }

        mCommonViewModel.fetchUnreadNotificationCount()
        mCommonViewModel.unreadNotificationCount.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 2))

        mHomeViewModel.fetchQuickBits()
        mHomeViewModel.quickBits.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 1))

        // "vc-ABC123" yields the meeting code "ABC123". For "a-b-c", only "b" is used, because
        // only index 1 is read.
        if (!pendingDeepLink.isNullOrEmpty() && pendingDeepLink!!.contains("-")) {
            val deepLinkData = pendingDeepLink
            // The local guard makes the observer act on the first non-null summary only. Later
            // emissions or redelivery on view recreation do not start the call again.
            var vcSummary: ResponseGetVcSummaryDetailData? = null
            val vcMeetingCode = if (!deepLinkData.isNullOrEmpty() && deepLinkData.contains("-")) {
                deepLinkData.split("-")[1]
            } else ""
            val summaryRequest = RequestVCSummary("", vcMeetingCode)
            mCommonViewModel.getVcSummaryDetail(summaryRequest)
            mCommonViewModel.vcSummaryDetail.observe(viewLifecycleOwner) { summary ->
                if (summary != null && vcSummary == null && !deepLinkData.isNullOrEmpty()) {
                    vcSummary = summary
                    handleVcStatus(summary)
                }
            }
            // Cleared right after the observer is registered, so a recreated view does not request
            // the same summary again. The already registered observer still handles the response.
            pendingDeepLink = ""
        }
    }


    /**
     * Triggers the initial data requests and binds the LiveData emitted by
     * [CommonViewModel] and [HomeViewModel] to their handlers.
     */
    @SuppressLint("CheckResult")
    fun observeViewModels() {
        // Observers use viewLifecycleOwner, which throws IllegalStateException if there is no
        // view. This must be called after onCreateView.
        mCommonViewModel.fetchUserProfile()
        mCommonViewModel.fetchVehicleList()
        mCommonViewModel.refreshDashboard()

        mCommonViewModel.userProfile.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 3))

        homeViewModel.phoneLiveData.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 7))

        mCommonViewModel.vehicleList.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 8))

        mCommonViewModel.serviceBookings.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 9))

        mHomeViewModel.vehicleDetails.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 10))

        mCommonViewModel.banners.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 11))

        homeViewModel.formUrlEvent.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 12))

        homeViewModel.phoneLiveData.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 13))
        homeViewModel.customerDetailsLiveData.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 14))
        homeViewModel.listLiveData.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 15))
        mCommonViewModel.offers.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 4))

        val updateAction = androidx.datastore.core.r(this, 11)
        mHomeViewModel.appUpdateStatus.observe(
            viewLifecycleOwner,
            DialogResultObserver(9, this, updateAction)
        )

        homeViewModel.tipLiveData.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 5))

        mHomeViewModel.fetchFeedbackTrigger()
        mHomeViewModel.odometerDetails.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 6))

        mCommonViewModel.refreshDashboard()

        mCommonViewModel.dashboardErrors.observe(viewLifecycleOwner, ExistingUserHomeObserver(this, 17))
    }

    /**
     * Requests the last known location when a location permission is granted.
     */
    fun fetchLastLocation() {
        val context = requireContext()
        val hasFineLocation =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocation =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        if (!hasFineLocation && !hasCoarseLocation) {
            return
        }
        // A SecurityException from a permission revoked after the check is caught. In that case no
        // location is delivered.
        try {
            (fusedLocationClient.lastLocation as Task<Any>).addOnCompleteListener(LocationTaskListener(this, 1))
        } catch (e: SecurityException) {
            e.toString()
        }
    }

    /**
     * Hides the quick bits list and carousel arrows and shows the "no data" view.
     */
    fun hideServiceCards() {
        binding!!.rvQuickBitList1.visibility = View.GONE
        binding!!.rlNoDataAvailable.visibility = View.VISIBLE
        binding!!.btnPrev.visibility = View.GONE
        binding!!.btnNext.visibility = View.GONE
    }

    fun handleVcStatus(data: ResponseGetVcSummaryDetailData) {
        val vcStatus = data.vcStatus.orEmpty()

        // Only the first character of vcStatus is tested, in this order. "O" and "E" start the
        // call; "D", "M" and "C" report completed, missed and cancelled. Anything else, including
        // an empty status, is shown as scheduled.
        when {
            vcStatus.startsWith("O") || vcStatus.startsWith("E") -> {
                (activity as HomeActivity?)!!.showLoader(true)

                // The third argument is always "E" here, whatever the incoming status.
                val request = RequestStartVC(
                    SharedPreferenceManager.getStringValue("user_name"),
                    data.meetingCode,
                    "E",
                    data.dealerNo,
                    data.saCode
                )

                val retrofit: Retrofit = RetrofitClient.getInstance()
                var apiInterface = retrofit.create(ApiInterface::class.java)
                // The block waits until the fragment is at least STARTED, so the network call and
                // the call screen never start while it is stopped. startVcCoroutine hides the
                // loader whatever the outcome and opens the call only when the server accepts it.
                lifecycleScope.launchWhenStarted {
                    startVcCoroutine(apiInterface, request, this@HomeFragment, data)
                }
            }
            vcStatus.startsWith("D") -> {
                binding!!.stubVcService.txtJoin.isClickable = true
                binding!!.stubVcService.txtJoin.isEnabled = true
                showOnboarding = false
                CommonUtils.showAlertDialog(
                    "This video consultation has already been completed.",
                    requireContext()
                )
            }
            vcStatus.startsWith("M") -> {
                binding!!.stubVcService.txtJoin.isClickable = true
                binding!!.stubVcService.txtJoin.isEnabled = true
                showOnboarding = false
                CommonUtils.showAlertDialog(
                    "This video consultation has already been missed.",
                    requireContext()
                )
            }
            vcStatus.startsWith("C") -> {
                binding!!.stubVcService.txtJoin.isClickable = true
                binding!!.stubVcService.txtJoin.isEnabled = true
                showOnboarding = false
                CommonUtils.showAlertDialog(
                    "This video consultation has already been cancelled.",
                    requireContext()
                )
            }
            else -> {
                binding!!.stubVcService.txtJoin.isClickable = true
                binding!!.stubVcService.txtJoin.isEnabled = true
                showOnboarding = false
                // In this branch vcDate, startTime and endTime must be non-null, or the `!!`
                // throws. The date goes from "yyyyMMdd" to "MMMM dd".
                val formattedDate =
                    CommonUtils.formatDateTime(
                        data.vcDate!!,
                        "yyyyMMdd",
                        "MMMM dd"
                    )

                // Times go from "dd/MM/yyyy HH:mm" to "hh:mm a". For example, a time of 14:30
                // becomes "02:30 PM".
                val startTime =
                    CommonUtils.formatDateTime(
                        data.startTime!!,
                        "dd/MM/yyyy HH:mm",
                        "hh:mm a"
                    )
                val endTime =
                    CommonUtils.formatDateTime(
                        data.endTime!!,
                        "dd/MM/yyyy HH:mm",
                        "hh:mm a"
                    )
                val message =
                    "VC has been scheduled for $formattedDate from $startTime to $endTime. Kindly join the meeting at the scheduled time"
                CommonUtils.showAlertDialog(
                    message,
                    requireContext()
                )
            }
        }
    }

    fun isGpsEnabled(): Boolean {
        val systemService = activity?.getSystemService(Context.LOCATION_SERVICE)
        val locationManager = systemService as? LocationManager
        // Only the GPS provider is checked, so a device with just network location enabled counts
        // as disabled.
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)!!
    }

    fun openPlayStore() {
        val i = Intent(Intent.ACTION_VIEW)
        @Suppress("SpellCheckingInspection")
        i.data = Uri.parse("https://play.google.com/store/apps/details?id=com.tormefen.mykia")
        // The hosting HomeActivity finishes right after the store is opened.
        startActivity(i)
        (activity as HomeActivity).finish()
    }

    /**
     * Asks the user to enable GPS when it is off, otherwise sets up location updates and
     * checks the location settings. Then shows the stored vehicle image and refreshes data.
     */
    fun setupLocationAndVehicle() {
        // While the GPS prompt is showing, location setup is skipped. The vehicle image and data
        // refresh below still run.
        var gpsDialogShown = false
        if (!isGpsEnabled()) {
            // The prompt is not stacked on top of the update or alert dialog. In that case
            // gpsDialogShown stays false, so location setup proceeds even with GPS off.
            if (!appUpdateDialog.isShowing && !alertDialog.isShowing) {
                val dialog = AlertDialog.Builder(requireActivity()).create()
                dialog.apply {
                    // Transparent window background, so only the inflated layout's own background
                    // is visible.
                    window?.setBackgroundDrawable(ColorDrawable(0))
                    val inflatedView =
                        LayoutInflater.from(this@HomeFragment.context).inflate(R.layout.dialog_forcelogout, null)
                    inflatedView.findViewById<TextView>(R.id.txt_root_message).text =
                        getString(R.string.enable_gps)
                    inflatedView.findViewById<Button>(R.id.btn_root_ok)
                        .setOnClickListener {
                            // The prompt is dismissed before the system location settings are
                            // opened.
                            dialog.dismiss()
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                    setOnDismissListener(HomeDialogDismissListener(this@HomeFragment, 0))
                    setCancelable(true)
                    setView(inflatedView)
                    show()
                }

                gpsDialogShown = true
            }
        }

        if (!gpsDialogShown) {
            val hasFineLocation =
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            val hasCoarseLocation =
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

            if (hasFineLocation || hasCoarseLocation) {
                // A new client, callback and request are built on every call, replacing the
                // previous ones, whose updates are stopped first.
                if (::locationCallback.isInitialized) fusedLocationClient.removeLocationUpdates(locationCallback)
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(binding!!.root.context)

                locationCallback =
                    LocationUpdateCallback(
                        this@HomeFragment,
                        3
                    )


                locationRequest =
                    LocationRequest.create().apply {
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                        interval = locationIntervalMs
                        fastestInterval = locationFastestIntervalMs
                    }
                // The settings check covers this single request only.
                val locationRequests = arrayListOf(locationRequest)

                val settingsClient = LocationServices.getSettingsClient(binding!!.root.context)
                val locationSettingsRequest =
                    LocationSettingsRequest.Builder()
                        .addAllLocationRequests(locationRequests)
                        .setAlwaysShow(false)
                        .setNeedBle(false)
                        .build()
                val result =
                    settingsClient.checkLocationSettings(locationSettingsRequest) as Task<Any>
                result.addOnCompleteListener(LocationTaskListener(this, 0))


            }
        }
        // The vehicle image is stored as a Base64 string under "pref_vehicle_3". A missing value
        // skips both images, and malformed Base64 makes Base64.decode throw
        // IllegalArgumentException.
        SharedPreferenceManager.getStringValue("pref_vehicle_3")
            ?.let { base64 ->
                val decodedBytes =
                    Base64.decode(base64, Base64.DEFAULT)
                // The bytes are decoded once and loaded into both the home and the service card
                // image.
                Glide.with(binding!!.root)
                    .load(decodedBytes)
                    .into(binding!!.imgHomeVehicle)
                Glide.with(binding!!.root)
                    .load(decodedBytes)
                    .into(binding!!.stubHomeService.imgServiceCar)
            }

        // Runs on every call, whether or not the GPS prompt was shown.
        mHomeViewModel.fetchVehicleDetails()
        mCommonViewModel.refreshDashboard()
    }

    /** The activity's HomeViewModel (the one the dealer locator reads the city from). */
    val mHomeActivityViewModel: com.tormefen.mykia.ui.screens.home.HomeViewModel
        get() = ViewModelProvider(activity as HomeActivity, ViewModelFactory())
            .get(com.tormefen.mykia.ui.screens.home.HomeViewModel::class.java)
}
