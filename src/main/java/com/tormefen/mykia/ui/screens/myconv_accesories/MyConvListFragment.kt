/*
 * Builds the accessories dashboard screen. It inflates the layout, binds the views into a
 * HomeHeaderBinding and logs a screen view. It opens dealer selection when the navigation
 * arguments ask for it or no preferred dealer is stored. It then fills the header from
 * SharedPreferenceManager and starts customer-detail and FAQ loads through the
 * MyConvAccessoriesViewModel repositories, whose LiveData results reach MyConvListObserver
 * instances. Clicks go to MyConvListClickListener instances, each told apart by an integer kind,
 * and navController, the binding and the view model must be set in onCreateView before anything
 * reads them.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestFaqGroupNames
import com.tormefen.mykia.databinding.HomeHeaderBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class MyConvListFragment : Fragment() {
    /** Empty-cart prompt, built on first use. */
    val cancelServiceDialog: androidx.appcompat.app.k by lazy { androidx.appcompat.app.k(requireActivity(), 0) }
  private var _binding: HomeHeaderBinding? = null
  /**
   * Throws NullPointerException when read before onCreateView assigns _binding.
   */
  val binding get() = _binding!!
  /**
   * Supplies isDealerToBeChange, which opens the dealer chooser even when a preferred dealer is
   * stored.
   */
  private val navArgs by navArgs<MyConvDealerChangeFragmentArgs>()
  lateinit var navController: NavController
  /**
   * Created empty in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var dialog: AlertDialog
  private var analytics: FirebaseAnalytics? = null
  private var retryCount = 0
  var selectedId = "0"
  /**
   * Obtained with this fragment as owner, so it and its viewModelScope outlive the fragment's
   * view.
   */
  lateinit var myAccseoriesDashboardViewModel: MyConvAccessoriesViewModel

  /**
   * Posts to the main thread; onDestroy drops everything still queued on it.
   */
  val handler = Handler(Looper.getMainLooper())

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Set first because the back handler and the dealer-chooser navigation below both use
    // navController.
    navController = findNavController()

    CommonUtils.onBackPressed(this, navController)

    // Inflated with attachToRoot false; the cast in the binding call requires the layout root to
    // be a RelativeLayout.
    val view = inflater.inflate(R.layout.fragment_my_conv_list, container, false)

    // Looks up a required child view and fails with the missing view's resource name
    fun <T : View> requireChildView(id: Int): T =
      ViewBindings.findChildViewById<T>(view, id)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val btnPayment: AppCompatButton = requireChildView(R.id.btn_payment_pay_now)
    val cardAccessories: MaterialCardView = requireChildView(R.id.card_accessories)
    val cardScratchCard: MaterialCardView = requireChildView(R.id.card_scratch_card)
    val cardTyre: MaterialCardView = requireChildView(R.id.card_tyre)
    val divider: View = requireChildView(R.id.divider)
    val guideline: Guideline = requireChildView(R.id.guideline_dashboard_list_personal)
    val llList: LinearLayout = requireChildView(R.id.ll_list)
    val mainLayout: ConstraintLayout = requireChildView(R.id.lyt_dashboard_list_personal)
    // The toolbar view gets its own HomeHeaderBinding, passed to the outer binding as its header.
    val toolbar = requireChildView<View>(R.id.toolbar_dashboard_details_list)
    val toolbarHeader: HomeHeaderBinding = HomeHeaderBinding.bind(toolbar)
    val totalAccAccount: AppCompatTextView = requireChildView(R.id.total_acc_account)
    val tvMessage: AppCompatTextView = requireChildView(R.id.tv_message)
    val txtMyconvi: TextView = requireChildView(R.id.txt_myconvi)
    val txtScratch: TextView = requireChildView(R.id.txt_scratch)
    val txtTC: TextView = requireChildView(R.id.txt_t_c)
    val txtTotalAmount: AppCompatTextView = requireChildView(R.id.txt_total_amount)
    val txtUpgrade: TextView = requireChildView(R.id.txt_upgrade_car_with_customized_accesories)

    // Arguments are positional and must follow the constructor's order; a root of any other type
    // than RelativeLayout throws ClassCastException here.
    _binding = HomeHeaderBinding(
      view as RelativeLayout,
      btnPayment,
      cardAccessories,
      cardScratchCard,
      cardTyre,
      divider,
      guideline,
      llList,
      mainLayout,
      toolbarHeader,
      totalAccAccount,
      tvMessage,
      txtMyconvi,
      txtScratch,
      txtTC,
      txtTotalAmount,
      txtUpgrade
    )

    dialog = androidx.appcompat.app.AlertDialog.Builder(requireActivity()).create()

    // Initialize ViewModel
    myAccseoriesDashboardViewModel = ViewModelProvider(this, ViewModelFactory()).get(MyConvAccessoriesViewModel::class.java)

    // Screen view analytics
    analytics=FirebaseAnalytics.getInstance(requireContext())
    val bundle=Bundle().apply {
      putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Accessories_Convi_Dashboard")
      putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Accessories_Convi_Dashboard")
    }
    // Runs on every onCreateView, so each recreation of the view logs another screen_view.
    analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,bundle)

    (binding.layoutHeader.toolbarKiaLogo as View).visibility = View.VISIBLE
    binding.layoutHeader.toolbarProfileBack.visibility = View.GONE
    binding.layoutHeader.lytMyconviItem.visibility = View.GONE
    binding.layoutHeader.lytToolbarSubtitle.visibility = View.VISIBLE

    // An empty stored dealer string is not null, so only the argument flag or a missing value
    // triggers the chooser.
    val isDealerToBeChange = navArgs.isDealerToBeChange
    if (isDealerToBeChange || SharedPreferenceManager.getStringValue(
        "mc_preferedDealer")
      == null) {
      // A navigation action belongs to its source destination, so the check skips navigating
      // unless this list is current, where the action is defined.
      if (navController.currentDestination?.id == R.id.nav_my_conv_list) {
        val bundle = bundleOf("page_name" to "myconv_accessories")
        navController.navigate(R.id.action_nav_my_conv_list_to_nav_myconvi_choosedealer, bundle)
      }
    }

    // onCreateView keeps running after opening the chooser, so the stored dealer is read again
    // here.
    val preferredDealerId = SharedPreferenceManager.getStringValue("mc_preferedDealer")

    // Null and empty IDs both skip the cart load; lifecycleScope cancels the coroutine when the
    // fragment is destroyed.
    if (preferredDealerId != null && preferredDealerId.isNotEmpty()) {
      lifecycleScope.launch { PreferredDealerCartCoroutine(this@MyConvListFragment)() }
    }

    // A null preference reaches setText as null, which a TextView shows as empty text.
    binding.layoutHeader.txtDealerName.text = SharedPreferenceManager.getStringValue(
      "mc_preferedDealerName")
    binding.layoutHeader.cartBadge.text = SharedPreferenceManager.getStringValue(
      "mc_acs_cart_count")
    // Keeps the model text before the first parenthesis: model ABC (XYZ) gives ABC with its
    // trailing space, a model without a parenthesis is kept whole, and a missing model leaves only
    // the header and a space.
    binding.layoutHeader.txtToolbarHeader.text = getString(R.string.myconv_toolbar_acc_header) +
      " " + SharedPreferenceManager.getStringValue("model")?.split("(")?.get(0).orEmpty()

    // Load customer details
    myAccseoriesDashboardViewModel.viewModelScope.launch {
      // Runs in viewModelScope, so the load continues if the view is destroyed.
      val vin = SharedPreferenceManager.getStringValue("pref_vin")
      // A null or empty VIN skips the load and leaves mutableCartTotal unchanged.
      if (!vin.isNullOrEmpty()) {
        SharedPreferenceManager.getStringValue("pref_vin")?.let { currentVin ->
          myAccseoriesDashboardViewModel.cartRepository.loadCustomerDetails(currentVin)
          // Assigned after loadCustomerDetails returns, copying whatever customerDetails holds at
          // that moment.
          myAccseoriesDashboardViewModel.mutableCartTotal.value =
            myAccseoriesDashboardViewModel.cartRepository.customerDetails.value  // Directly assign to mutableCartTotal
        }
      }
    }

    // Set click listeners
    binding.cardAccessories.setOnClickListener(MyConvListClickListener(this, DEFAULT_INDEX))

    // Each view gets its own listener with a distinct kind, from 0 for cardAccessories through 5
    // for cartBadge, with 6 for txtContent below.
    binding.cardMyconviAccessories.setOnClickListener(MyConvListClickListener(this, 1))

    binding.cardScratch.setOnClickListener(MyConvListClickListener(this, 2))

    binding.cardTyre.setOnClickListener(MyConvListClickListener(this, 3))

    binding.layoutHeader.txtDealerName.setOnClickListener(MyConvListClickListener(this, 4))

    binding.layoutHeader.cartBadge.setOnClickListener(MyConvListClickListener(this, 5))

    // The FAQ button, shown by observer kind 0 when the FAQ group has entries, opens the FAQ.
    binding.fabFaq.setOnClickListener { navController.navigate(R.id.FAQ_Fragment) }

    // Fixed FAQ group code, also sent by PreferredDealerCartCoroutine.
    val aacesoriesCartTimer = RequestFaqGroupNames("TB00010")

    myAccseoriesDashboardViewModel.viewModelScope.launch {
      // Observers see Loading first; the repository result replaces it once getFaqGroupNames
      // returns.
      myAccseoriesDashboardViewModel.cartTimerEvent.value = Resource.Loading
      myAccseoriesDashboardViewModel.cartTimerEvent.value =
        myAccseoriesDashboardViewModel.faqRepository.getFaqGroupNames(aacesoriesCartTimer)
    }

    // Registered after the loads start; LiveData hands its latest value to an observer when it
    // becomes active, so an earlier result is still delivered, and delivery stops with the view
    // lifecycle.
    myAccseoriesDashboardViewModel.cartTimerEvent.observe(viewLifecycleOwner, MyConvListObserver(this,DEFAULT_INDEX))
    myAccseoriesDashboardViewModel.cartTotal.observe(viewLifecycleOwner, MyConvListObserver(this,1)) // cartTotal
    myAccseoriesDashboardViewModel.cartTotalResponse.observe(viewLifecycleOwner, MyConvListObserver(this,2))

    val eventListener = MyConvListClickListener(this, 6)

    binding.txtContent.setOnClickListener(eventListener)

    // The binding's root becomes this fragment's view.
    return (binding.homeLayout)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  }

  override fun onDestroy() {
    // Remove any pending posts
    handler.removeCallbacksAndMessages(null)
    super.onDestroy()
  }

  /**
   * Repeats the customer-detail load and FAQ request, then observes cart-added events, cartTotal
   * and errors with kinds 0, 1 and 2; each call adds fresh observer instances beside any already
   * registered.
   */
  private fun PreferredDealerCartCoroutine() {
    myAccseoriesDashboardViewModel.viewModelScope.launch {
      val vin = SharedPreferenceManager.getStringValue("pref_vin")
      if (!vin.isNullOrEmpty()) {
        SharedPreferenceManager.getStringValue("pref_vin")?.let { currentVin ->
          myAccseoriesDashboardViewModel.cartRepository.loadCustomerDetails(currentVin)
          myAccseoriesDashboardViewModel.mutableCartTotal.value =
            myAccseoriesDashboardViewModel.cartRepository.customerDetails.value  // Directly assign to mutableCartTotal
        }
      }
    }

    val aacesoriesCartTimer = RequestFaqGroupNames("TB00010")

    myAccseoriesDashboardViewModel.viewModelScope.launch {
      myAccseoriesDashboardViewModel.cartTimerEvent.value = Resource.Loading
      myAccseoriesDashboardViewModel.cartTimerEvent.value =
        myAccseoriesDashboardViewModel.faqRepository.getFaqGroupNames(aacesoriesCartTimer)
    }

    // viewLifecycleOwner throws IllegalStateException when the fragment has no view, so this must
    // run while the view exists.
    myAccseoriesDashboardViewModel.exposedCartAddedEvent.observe(viewLifecycleOwner, MyConvListObserver(this,DEFAULT_INDEX)) // cartAddedEvent
    myAccseoriesDashboardViewModel.cartTotal.observe(viewLifecycleOwner, MyConvListObserver(this,1)) // cartTotal
    myAccseoriesDashboardViewModel.mutableError.observe(viewLifecycleOwner, MyConvListObserver(this,2))
  }
}
