/*
 * Runs the app's main screen. onCreate sets up the view model, a JCA provider, the Evtetro account
 * keys and Storage, and normalizes the intent extras. It then either shows RootedDeviceDialog, or
 * binds the layout, picks the navigation start destination and bottom menu, shows a first-run
 * overlay and asks for runtime permissions. binding, the nav controller and the bottom bar are
 * assigned only in that second branch, and the progress bar accessors, changePageTab,
 * onSupportNavigateUp and the payment callbacks read them afterwards. Razorpay payment results
 * write the transaction id through SharedPreferenceManager and post true or false to the view
 * model's messageEvent, while back events go to callbacks registered at the end of onCreate in
 * both branches.
 */
package com.tormefen.mykia.ui.screens.home

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.t0
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.core.ApplicationHolder
import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.SalesMenuBinding
import com.tormefen.mykia.ui.dialogs.RootedDeviceDialog
import com.tormefen.mykia.ui.screens.home.existinguser.HomeFragment
import com.tormefen.mykia.ui.screens.myconvinience.MyConvePlus.IchatInterface
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.utils.CommonUtils.snackbar
import com.tormefen.mykia.utils.CommonUtils.startNewActivity
import com.tormefen.mykia.utils.CommonUtils.visible
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.Storage
import com.tormefen.mykia.utils.ViewModelFactory
import com.evtetro.sdk.maps.Evtetro
import com.evtetro.sdk.services.account.EvtetroAccountManager
import com.permissionx.guolindev.PermissionX
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import java.security.Security
import org.bouncycastle.jce.provider.BouncyCastleProvider

class HomeActivity : AppCompatActivity(), PaymentResultWithDataListener, IchatInterface {
    /**
     * Created first in onCreate, because loadProfile and the errorEvent observer right after it
     * need it.
     */
    lateinit var mHomeActivityViewModel: HomeViewModel
    lateinit var binding: SalesMenuBinding
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavHostController
    lateinit var navBottomNavigationView: BottomNavigationView
    private lateinit var mAppBarConfiguration: AppBarConfiguration
    /**
     * Start destination id picked in onCreate: nav_notification_list, navi_home or
     * nav_new_user_home. It stays 0 when the onboarding branch runs instead.
     */
    var selectedMenuItemId: Int = 0
    /**
     * Read from the intent, then rewritten in onCreate to "Notification" or "Updates", or left
     * null; a non-null value makes the notification list the start screen.
     */
    var notificationTopic: String? = null
    /**
     * Read from the intent and handed to HomeFragment.meetingCode as a string in onCreate.
     */
    var meetingCode: String? = null
    /**
     * Defaults to true until onCreate reads pref_vin; it then picks both the home destination and
     * which bottom menu is inflated.
     */
    var isExistingUser: Boolean=true
    var showOnboarding: Boolean=false
    /** Set from the session check's answer (errorEvent). */
    var hasUserSession: Boolean = false

     var isProgressBarVisible: Boolean
        @JvmName("progressBarShown") get() = binding.progressBarMain.isVisible

        @JvmName("showProgressBar") set(value) = binding.progressBarMain.visible(value)

    // Callers also read and set the progress bar in call form, and under two more names
    // (the loader, the floating icon) with the same show-while-loading meaning. The session check
    // sets the floating icon on a rooted device too, where nothing is bound: there it is skipped.
    fun isProgressBarVisible(): Boolean = isProgressBarVisible
    fun setProgressBarVisible(visible: Boolean) { isProgressBarVisible = visible }
    fun showLoader(show: Boolean) = setProgressBarVisible(show)
    fun floatingIconVisibility(visible: Boolean) { if (::binding.isInitialized) setProgressBarVisible(visible) }

    override fun onResume() {
        super.onResume()


    }

    /**
     * Goes up within the graph unless the current destination is the graph's start, which
     * mAppBarConfiguration treats as top level; then the default handling runs. It finds the
     * controller through nav_host_fragment_main, so the layout must already be set in onCreate.
     */
    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_host_fragment_main).navigateUp(mAppBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onStart() {
        super.onStart()

    }

     /**
      * Forwarding to the dispatcher sends the press to the OnBackPressedCallback that onCreate
      * adds below API 33, instead of the default finish.
      */
     override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHomeActivityViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(HomeViewModel::class.java)

        // addProvider appends BouncyCastle at the lowest priority and returns -1 without change
        // when a provider of that name is already installed, so recreating the activity does not
        // stack copies.
        Security.addProvider(BouncyCastleProvider());

        notificationTopic = intent.getStringExtra("notificationTopic");
        meetingCode=intent.getStringExtra("meetingCode");
        mHomeActivityViewModel.loadProfile()
        mHomeActivityViewModel.errorEvent.observe(this, ObserverDispatcher(this, 21))

        // The account keys are set before Evtetro.getInstance runs, so the SDK is initialized with
        // them in place.
        EvtetroAccountManager.getInstance()
            .setAtlasClientId("YOUR_EVTETRO_ATLAS_CLIENT_ID")
        EvtetroAccountManager.getInstance()
            .setAtlasClientSecret("YOUR_EVTETRO_ATLAS_CLIENT_SECRET")
        EvtetroAccountManager.getInstance()
            .setMapSDKKey("YOUR_EVTETRO_API_KEY")
        EvtetroAccountManager.getInstance()
            .setRestAPIKey("YOUR_EVTETRO_API_KEY")
        Evtetro.getInstance(this)

        Storage.setKey("encryptionIntVec")
        Storage.setSecKey("YOUR_SECRET_KEY")


       // For null, toString() gives "null", which is not empty, so null skips this branch and the
       // let below; it stays null and later takes the non-notification path. An empty string
       // becomes "Updates", "SR" becomes "Notification", and any other code such as "XY" becomes
       // "Updates".
       if(notificationTopic.toString().isEmpty()){
            notificationTopic="Updates"
        }else{
            notificationTopic?.let {
                notificationTopic=when(it){
                    "TD","DF","SR","SB","SF"->{
                         "Notification"
                    }else->{
                        "Updates"
                    }
                }}
        }
        val application: MyKiaApplication = ApplicationHolder.getInstance()
        // When this is true, RootedDeviceDialog is shown under the tag "root" and the whole else
        // block is skipped, leaving binding, navHostFragment, navController,
        // navBottomNavigationView and mAppBarConfiguration unassigned.
        if (t0(application).d()) {
            val fm: FragmentManager = supportFragmentManager
            val dialogFragment = RootedDeviceDialog()
            dialogFragment.show(fm, "root");
        } else {

            // Bind the activity_home views, failing when one of them is missing
            val rootView = layoutInflater.inflate(R.layout.activity_home, null, false)
            // Returning Nothing lets each "?: missingView(...)" below end its chain with a
            // non-null type; the message carries the resource name of the absent id.
            fun missingView(id: Int): Nothing = throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(id)
            )
            val btnGotItForNormalUser = ViewBindings.findChildViewById(rootView, R.id.btn_got_it_for_normal_user) as Button?
                ?: missingView(R.id.btn_got_it_for_normal_user)
            val btnGotItForOwnerUser1 = ViewBindings.findChildViewById(rootView, R.id.btn_got_it_for_owner_user1) as Button?
                ?: missingView(R.id.btn_got_it_for_owner_user1)
            val btnGotItForOwnerUser2 = ViewBindings.findChildViewById(rootView, R.id.btn_got_it_for_owner_user2) as Button?
                ?: missingView(R.id.btn_got_it_for_owner_user2)
            // The same root is passed twice to the constructor below, as the binding root and as
            // the layout's own ConstraintLayout field.
            val rootLayout = rootView as ConstraintLayout
            val imagebgForNormalUser = ViewBindings.findChildViewById(rootView, R.id.imagebg_for_normal_user) as AppCompatImageView?
                ?: missingView(R.id.imagebg_for_normal_user)
            val imagebgForOwnerUser1 = ViewBindings.findChildViewById(rootView, R.id.imagebg_for_owner_user1) as AppCompatImageView?
                ?: missingView(R.id.imagebg_for_owner_user1)
            val imagebgForOwnerUser2 = ViewBindings.findChildViewById(rootView, R.id.imagebg_for_owner_user2) as AppCompatImageView?
                ?: missingView(R.id.imagebg_for_owner_user2)
            val llEntirescreenBg = ViewBindings.findChildViewById(rootView, R.id.ll_entirescreen_bg) as LinearLayout?
                ?: missingView(R.id.ll_entirescreen_bg)
            val llOwnerImageview2 = ViewBindings.findChildViewById(rootView, R.id.ll_owner_imageview_2) as LinearLayout?
                ?: missingView(R.id.ll_owner_imageview_2)
            val navBottomViewMain = ViewBindings.findChildViewById(rootView, R.id.nav_bottom_view_main) as BottomNavigationView?
                ?: missingView(R.id.nav_bottom_view_main)
            val navHostFragmentMain = ViewBindings.findChildViewById(rootView, R.id.nav_host_fragment_main) as FragmentContainerView?
                ?: missingView(R.id.nav_host_fragment_main)
            val progressBarMain = ViewBindings.findChildViewById(rootView, R.id.progress_bar_main) as ProgressBar?
                ?: missingView(R.id.progress_bar_main)
            val toolbarMain = ViewBindings.findChildViewById(rootView, R.id.toolbar_main) as Toolbar?
                ?: missingView(R.id.toolbar_main)
            // The arguments follow SalesMenuBinding's constructor order, so any view reordered or
            // added there must be matched here.
            binding = SalesMenuBinding(
                rootLayout, btnGotItForNormalUser, btnGotItForOwnerUser1, btnGotItForOwnerUser2, rootLayout,
                imagebgForNormalUser, imagebgForOwnerUser1, imagebgForOwnerUser2, llEntirescreenBg,
                llOwnerImageview2, navBottomViewMain, navHostFragmentMain, progressBarMain, toolbarMain
            )
            // findFragmentById below can only find the NavHostFragment once the layout holding
            // nav_host_fragment_main is attached here.
            setContentView(binding.root)

             navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
            navController = navHostFragment.navController as NavHostController
            // The graph is inflated but not yet set on the controller, so its start destination
            // can still be changed before setGraph.
            var navGraph = navController.navInflater.inflate(R.navigation.mobile_main_navigation)
            val sharedPrefVin =  SharedPreferenceManager.getStringValue("pref_vin")
            // For example, pref_vin null or "" gives false (new user), while a stored value such
            // as "ABC123" gives true.
            isExistingUser = !(sharedPrefVin == null || sharedPrefVin.isEmpty())
            setSupportActionBar(binding.toolbarMain)
            // A null meetingCode reaches HomeFragment as the four-character string "null", not as
            // null.
            HomeFragment.meetingCode = meetingCode.toString()
            // True for "Notification" or "Updates"; only a missing extra leads to the else branch.
            if (notificationTopic !=null) {
                selectedMenuItemId=R.id.nav_notification_list
                var bundle = Bundle()
                 bundle?.apply {
                     putString("notificationTopic", notificationTopic)
                 }
                // The notification list becomes the start, so the topic bundle arrives as that
                // destination's arguments.
                navGraph.setStartDestination(selectedMenuItemId)
                // The bundle goes with the graph: setting the same graph again would not hand it on.
                navController.setGraph(navGraph, bundle)

            }else {
                if(showOnboarding){
                    // In this branch no start destination is chosen and selectedMenuItemId stays
                    // 0.
                    startNewActivity(OnboardingActivity::class.java)

                }else {
                    selectedMenuItemId= when {
                        isExistingUser -> R.id.navi_home
                        else -> R.id.nav_new_user_home
                    }

                navGraph.setStartDestination(selectedMenuItemId)
                // No arguments are passed, so the chosen home destination starts without a bundle.
                navController.setGraph(navGraph,null)

                }
            }
            // Built from navGraph, so its start destination counts as top level and shows no up
            // arrow; onSupportNavigateUp depends on this.
            mAppBarConfiguration = AppBarConfiguration.Builder(navGraph).build()
            navBottomNavigationView = binding.navBottomViewMain
            // A null tint list lets the menu icons draw in their own colors rather than in one
            // tint.
            navBottomNavigationView.itemIconTintList=null
            when {
                // changePageTab indexes into whichever of these two menus is inflated, so its
                // positions depend on isExistingUser.
                isExistingUser -> { navBottomNavigationView.inflateMenu(R.menu.existing_user_bottom_nav_menu) }
                else -> {navBottomNavigationView.inflateMenu(R.menu.new_user_bottom_nav_menu) }
            }

             navBottomNavigationView.setOnItemSelectedListener (HomeItemSelectedListener(this))

            // The overlay appears only while the "install" flag is false and the current
            // destination is one of the two homes, so a notification start skips it; the bottom
            // bar is hidden behind it.
            if (!SharedPreferenceManager.getBooleanValue("install")) {
                if (navController.currentDestination?.id == R.id.navi_home ||
                    navController.currentDestination?.id == R.id.nav_new_user_home
                ) {
                    navBottomNavigationView.visibility = View.GONE
                    if (!isExistingUser) {
                        try {
                            if (binding.llEntirescreenBg.visibility != View.VISIBLE)
                                binding.llEntirescreenBg.visibility = View.VISIBLE
                            if (binding.imagebgForNormalUser.visibility != View.VISIBLE)
                                binding.imagebgForNormalUser.visibility = View.VISIBLE
                            if (binding.imagebgForNormalUser.visibility != View.VISIBLE)
                                binding.imagebgForNormalUser.visibility = View.VISIBLE
                            if (binding.btnGotItForNormalUser.visibility != View.VISIBLE)
                                binding.btnGotItForNormalUser.visibility = View.VISIBLE
                            // The new-user overlay uses the normal-user views with mode 2; the
                            // owner overlay below uses only the first owner image and button, with
                            // mode 1.
                            binding.btnGotItForNormalUser.setOnClickListener(HomeClickHandler(this, 2))

                        } catch (e: Exception) {
                            // A failure while showing the overlay is reported to the user through
                            // a snackbar instead of ending onCreate with an exception.
                            e.printStackTrace()
                            binding.root.snackbar("Please Try Again Later")
                        }
                    } else {
                        try {
                            if (binding.llEntirescreenBg.visibility != View.VISIBLE)
                                binding.llEntirescreenBg.visibility = View.VISIBLE
                            if (binding.imagebgForOwnerUser1.visibility != View.VISIBLE)
                                binding.imagebgForOwnerUser1.visibility = View.VISIBLE
                            if (binding.btnGotItForOwnerUser1.visibility != View.VISIBLE)
                                binding.btnGotItForOwnerUser1.visibility = View.VISIBLE
                            binding.btnGotItForOwnerUser1.setOnClickListener(HomeClickHandler(this, 1))

                        } catch (e: Exception) {
                            e.printStackTrace()
                            binding.root.snackbar("Please Try Again Later")
                        }
                    }
                }
            }
            // Registered after setGraph, so besides later changes the listener is also told about
            // the current destination right away.
            navController.addOnDestinationChangedListener(ActionBarNavigationHandler(this))

            // API 29 and up get one request that includes POST_NOTIFICATIONS. API 28 and lower get
            // READ_PHONE_NUMBERS alone, then the rest plus external storage. The empty callbacks
            // mean denials are neither explained nor acted on here.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    PermissionX.init(this)
                        .permissions(
                            "android.permission.READ_PHONE_STATE",
                            "android.permission.READ_PHONE_NUMBERS",
                            "android.permission.READ_CONTACTS",
                            "android.permission.CALL_PHONE",
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.CAMERA",
                            "android.permission.ACCESS_NETWORK_STATE",
                            "android.permission.POST_NOTIFICATIONS"
                        )
                        .onExplainRequestReason { _, _ -> }
                        .request { _, _, _ -> }
                }
            }else{
                PermissionX.init(this)
                    .permissions("android.permission.READ_PHONE_NUMBERS")
                    .onExplainRequestReason { _, _ -> }
                    .request { _, _, _ -> }
                PermissionX.init(this)
                    .permissions(
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.READ_CONTACTS",
                        "android.permission.CALL_PHONE",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA",
                        "android.permission.ACCESS_NETWORK_STATE"
                    )
                    .onExplainRequestReason { _, _ -> }
                    .request { _, _, _ -> }
            }


            }




        // Runs in both branches. On API 33 and up the overlay-priority callback receives back
        // events before the system does, and its body is empty, so back takes no action. Below 33
        // the enabled OnBackPressedCallback does the same for presses routed through
        // onBackPressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.apply {

                registerOnBackInvokedCallback(
                    // Specify theOnBackInvokedDispatcher.PRIORITY_OVERLAY priority to override the
                    // system behavior in your app
                    OnBackInvokedDispatcher.PRIORITY_OVERLAY
                ) {


                }

            }
        } else {
            this.onBackPressedDispatcher.addCallback(this, object :
                OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {

                }
            }
            )
        }
    }
    companion object{
        val NO_FLAGS=0
        }

    /** The page tabs are the bottom bar's items: the one at [position] is selected, and its listener opens its page. */
    override fun changePageTab(position: Int) {
        // Setting selectedItemId acts like a tap, so HomeItemSelectedListener runs for the chosen
        // item. It needs navBottomNavigationView from onCreate's bound branch.
        navBottomNavigationView.selectedItemId = navBottomNavigationView.menu.getItem(position).itemId
    }

    override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {

                binding.root.snackbar("Transaction successful")


              // Every path ends with messageEvent set to true. With both flags false, the id is
              // saved under transcationid_cov. With accessories true and cms false, it is saved
              // under both keys and messageEvent is set twice. With cms true alone, nothing is
              // saved.
              if (SharedPreferenceManager.getBooleanValue("pref_is_accessories_clicked")){
                  SharedPreferenceManager.setStringValue("transcationid_acc",paymentId)
                  mHomeActivityViewModel.messageEvent.value = true }
              if(SharedPreferenceManager.getBooleanValue("pref_is_cms_clicked")){

                  mHomeActivityViewModel.messageEvent.value = true
              }else{
                  SharedPreferenceManager.setStringValue("transcationid_cov",paymentId)
                  mHomeActivityViewModel.messageEvent.value = true
              }
    }

    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        // If binding was never assigned, the snackbar call throws, the catch prints it and
        // messageEvent is not set to false.
        try {
            binding.root.snackbar("Transaction failed")

            mHomeActivityViewModel.messageEvent.value = false

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * as registerForActivityResult requires.
     */
    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
            if (result.isNotEmpty()) {
                val SingleresultList = result.toList()
                val isPresent = result.containsKey("android.permission.POST_NOTIFICATIONS")
                if (isPresent) {
                    val isPermissionGranted =
                        SingleresultList.any { it.first == "android.permission.POST_NOTIFICATIONS" } as Boolean
                    if (isPermissionGranted) {
                    }
                }

            }


        }


}
