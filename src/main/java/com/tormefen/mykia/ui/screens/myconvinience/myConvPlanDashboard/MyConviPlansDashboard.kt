/*
 * Runs the plan dashboard screen: it logs a screen view, fills the toolbar from saved preferences,
 * opens the dealer picker when a change is asked for or no dealer is cached, and starts
 * loadPreferredDealer when a dealer id is stored. Answers arrive through view-model LiveData:
 * loadingState carries the plan list and user type, dashboardStateObserved the session, and
 * planList the cart total. Observers show or dismiss the one progress dialog and pick the next
 * screen. They and handleResult share retryCount, which decides when retryOperation runs again and
 * when the failure text shows; a session success resets it.
 */
package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.j
import androidx.appcompat.app.k
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.myConvenience.dashboard.ResponseMyConvPlanAll
import com.tormefen.mykia.data.network.model.response.myConvenience.dashboard.ResponseTotalCartInfo
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentMyConviPlansDashboardBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.CommonUtils.handleApiError
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class MyConviPlansDashboard : Fragment() {
    /** Empty-cart prompt, built on first use. */
    val cancelServiceDialog: androidx.appcompat.app.k by lazy { androidx.appcompat.app.k(requireActivity(), 0) }
    /**
     * Set in onCreateView; the binding getter throws if it is read while this is still null.
     */
    private var _binding: FragmentMyConviPlansDashboardBinding? = null
    val binding get() = _binding!!
    /**
     * Assigned first in onCreateView, before the back-press setup and any navigation that use it.
     */
    lateinit var navController: NavController
    /**
     * Its isDealerToBeChange flag opens the dealer picker even when a dealer is already cached.
     */
    private val navArgs by navArgs<MyConviPlansDashboardArgs>()
    /**
     * Read by the pay-now button in onViewCreated, where null or the road-side card leads to the
     * road-side no-car flow.
     */
    var selectedCardId: Int? = null
    private lateinit var viewModel: MyConvPlanDashboardViewModel
    /** The screen's view model, as the dashboard's helper classes read it. */
    val myConviPlanDashboardViewModel: MyConvPlanDashboardViewModel get() = viewModel

    /**
     * Built in onCreateView and shared by every observer; the !! uses depend on it being set
     * before any observer is registered.
     */
    private var alertDialog: k? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Runs the delayed SessionConfigLambda re-read on the main thread; onDestroy clears it.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * One counter for every request, so retries for the plan list, session and cart total all draw
     * on the same budget.
     */
    private var retryCount = 0

    var cartItemCount = "0"

    companion object {
        /**
         * Reset value for retryCount; in the cart-total observer it also marks the first success,
         * which only raises the count.
         */
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Initialize NavController when the fragment is created
        navController = findNavController()
        // The result is kept in alertDialog and given a transparent window background before any
        // Loading value can show it.
        val dialog = j(requireActivity()).g()
        alertDialog = dialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = FragmentMyConviPlansDashboardBinding.inflate(inflater, container, false)
        // Must come before loadSavedVin and the observers below, which all use this view model.
        viewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(MyConvPlanDashboardViewModel::class.java)
        CommonUtils.onBackPressed(this, navController)
        // Logs a screen_view event that uses the same value as both screen name and screen class.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val screenBundle = Bundle()
        screenBundle.putString("screen_name", "PROD_Convi_Dashboard")
        screenBundle.putString("screen_class", "PROD_Convi_Dashboard")
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, screenBundle)

        binding.toolbarDashboardDetailsList.toolbarKiaLogo.visibility = View.VISIBLE
        binding.toolbarDashboardDetailsList.toolbarProfileBack.visibility = View.GONE
        binding.toolbarDashboardDetailsList.lytScanner.visibility = View.GONE
        binding.toolbarDashboardDetailsList.lytToolbarSubtitle.visibility = View.VISIBLE
        binding.toolbarDashboardDetailsList.txtDealerName.text =
            SharedPreferenceManager.getStringValue("mc_preferedDealerName")
        // Shows the cached cart count at once; the plan and cart-total answers overwrite it when
        // they arrive.
        binding.toolbarDashboardDetailsList.cartBadge.text =
            SharedPreferenceManager.getStringValue("mc_cart_count")
        // Uses the saved model up to its first '(': a saved model of 'Alpha(Top)' gives the header
        // string, a space and 'Alpha', and a missing model leaves only the header and the space.
        binding.toolbarDashboardDetailsList.txtToolbarHeader.text = "${getString(R.string.myconv_toolbar_header)} ${
            SharedPreferenceManager.getStringValue("model")?.split("(")?.get(0) ?: ""
        }"
        viewModel.loadSavedVin()

        // Only a null cached dealer counts as missing here; when this navigates and a dealer is
        // also cached, the load below still starts.
        if ((navArgs.isDealerToBeChange || SharedPreferenceManager.getStringValue("mc_preferedDealer") == null)) {
            val pageName = "explore_ownership"
            val params = hashMapOf("page_name" to pageName)
            val bundle = Bundle()
            if (params.containsKey("page_name")) {
                bundle.putString("page_name", params["page_name"])
            } else {
                bundle.putString("page_name", "")
            }

            navController.navigate(
                R.id.action_myConviPlansDashboard_to_nav_myconvi_choosedealer,
                bundle
            )
        }
        /**
         * Loads the preferred dealer when a dealer id is cached
         */
        val preferredDealer = SharedPreferenceManager.getStringValue("mc_preferedDealer")
        // Unlike the check above, an empty cached id also counts as missing, so no request starts.
        if (!preferredDealer.isNullOrEmpty()) {
            // Launched in the fragment's lifecycleScope, so the suspend load is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch {
                loadPreferredDealer(viewModel, this@MyConviPlansDashboard)
            }
        }

        // Tapping the dealer name opens the same dealer picker with the same page_name as the
        // check above.
        binding.toolbarDashboardDetailsList.txtDealerName.setOnClickListener {
            val pageName = "explore_ownership"
            val params = hashMapOf("page_name" to pageName)
            val bundle = Bundle()
            if (params.containsKey("page_name")) {
                bundle.putString("page_name", params["page_name"])
            } else {
                bundle.putString("page_name", "")
            }

            navController.navigate(
                R.id.action_myConviPlansDashboard_to_nav_myconvi_choosedealer,
                bundle
            )
        }

        // Handles the plan-list answer; DashboardObserver(this, 0) below observes the same
        // LiveData, so both react to every value.
        viewModel.loadingState.observe(viewLifecycleOwner) { resource ->
            when (resource) {

                is Resource.Failure -> {
                    // handleApiError reports the failure first, then handleResult closes the
                    // dialog and either retries or shows the failure text.
                    handleApiError(resource)
                    handleResult(resource){ retryOperation() }
                }

                Resource.Loading -> {
                    loadingDialog(alertDialog!!)
                }

                is Resource.Success<*> -> {
                    // Dismissed before the type check, so data that is not a ResponseMyConvPlanAll
                    // only ends the loading state.
                    alertDialog!!.dismiss()
                    (resource.data as? ResponseMyConvPlanAll)?.let { content ->
                        content.let { response ->
                            when (response?.status) {
                                //success response
                                Constants.SUCCESS_API_RESPONSE -> {
                                    // content_PSD feeds the plan cards; it is read for every
                                    // success, even when the user type then leads away.
                                    val resultValue = response.com_info.content_PSD

                                    val userTypeStatus = response.userTypeStatus

                                    when (userTypeStatus) {
                                        // New users and users with items in the cart stay on the
                                        // dashboard, an active user goes to the home screen, and
                                        // any other type changes nothing.
                                        CommonUtils.USER_TYPE_STATUS.NEW_USER, CommonUtils.USER_TYPE_STATUS.CART_ITEM_EXIST -> {

                                            val cartItemCountValue =
                                                response.noOfCartItems.toString()

                                            if (cartItemCountValue.isNotEmpty() || cartItemCountValue != "0") {
                                                viewModel.saveSharedPref(
                                                    Constants.CART_COUNT,
                                                    cartItemCountValue
                                                )
                                                binding.toolbarDashboardDetailsList.cartBadge.text =
                                                    cartItemCountValue
                                            }


                                            // Builds the plan cards from content_PSD; the callback
                                            // opens plan details with whatever args the adapter
                                            // passes for the tapped plan.
                                            plandTypeAdapterList(
                                                binding,
                                                resultValue, navController
                                            ) { args ->
                                                navController.navigate(
                                                    R.id.action_mcPlansDashboard_to_mcPlansDetails,
                                                    args.toBundle()
                                                )
                                            }
                                        }

                                        CommonUtils.USER_TYPE_STATUS.Active_User -> {
                                            // Active users skip the dashboard and go to the home
                                            // screen with empty DashboardArgs.
                                            navController.navigate(
                                                R.id.action_myConviPlansDashboard_to_mcHome,
                                                DashboardArgs(emptyMap()).toBundle()
                                            )
                                        }

                                        else -> {}
                                    }

                                }

                                Constants.NO_AUTH_API_RESPONSE -> {
                                    // An expired session goes to handleAuthExpire with the server
                                    // message and is not retried.
                                    handleAuthExpire(
                                        response.message,
                                        requireContext(),
                                        viewModel,
                                        navController
                                    )
                                }

                                else -> {
                                    // Other statuses retry the dealer load while retryCount is 0
                                    // or 1, so the third such answer without a reset shows the
                                    // failure text; the count rises after retryOperation is
                                    // called.
                                    if (retryCount < 2) {
                                        retryOperation()
                                        retryCount++
                                    } else {
                                        setFailureStateMsg(binding.tvMessagePlandashboard)
                                    }
                                }
                            }

                        }
                    }

                }

                else -> {}
            }
        }

        // The same answer sets the plan cards (MC, plus, flexi, extended warranty, road-side
        // assistance): which are open and which show as in the cart or active.
        viewModel.loadingState.observe(viewLifecycleOwner, DashboardObserver(this, 0))
        // The saved car's customer details (loadSavedVin): the header's name and car, and the last
        // recorded mileage the extended warranty shows.
        viewModel.dashboardState.observe(viewLifecycleOwner, DashboardObserver(this, 1))
        // The cart total (CartTotalFetchLambda): the header's cart count and dealer, the plans in the
        // cart and their savings.
        viewModel.planList.observe(viewLifecycleOwner, DashboardObserver(this, 2))

        // Handles the session answer; a success saves the session and resets the shared retry
        // budget, and expired auth does nothing here.
        viewModel.dashboardStateObserved.observe(viewLifecycleOwner) { resource ->
            when (resource) {

                is Resource.Success<*> -> {
                    (resource.data as? ResponseMyConvPlanAll)?.let { content ->
                        content.let { response ->
                            when (response?.status) {
                                Constants.SUCCESS_API_RESPONSE -> {
                                    // A missing session_id is saved as an empty string, not
                                    // skipped.
                                    val resultValue = response.session_id ?: ""
                                    viewModel.saveSharedPref(Constants.SESSION_ID, resultValue)
                                    // Stores the expiry as an absolute time in milliseconds: with
                                    // a current time of 1000 and a timer of 60000, it saves
                                    // '61000'.
                                    viewModel.saveSharedPref(
                                        Constants.SESSION_ID_EXPIRE_TIME,
                                        (System.currentTimeMillis() + Constants.SESSION_ID_TIMER).toString()
                                    )
                                    // A working session clears retryCount, so later failures get
                                    // their full retries again.
                                    retryCount = INITIAL_VALUE
                                }

                                Constants.NO_AUTH_API_RESPONSE -> {}

                                else -> {
                                    // Like the other observers, this retries twice before
                                    // showing the failure message.
                                    if (retryCount < 2) {
                                        retryOperation()
                                        retryCount++
                                    } else {
                                        setFailureStateMsg(binding.tvMessagePlandashboard)
                                    }
                                }
                            }

                        }
                    }

                }

                is Resource.Failure -> {
                    handleApiError(resource)
                    handleResult(resource){ retryOperation() }

                }

                // Loading is ignored here, so this observer never opens the dialog for this
                // request.
                Resource.Loading -> {

                }
            }
        }
        // Handles the cart total that CartTotalFetchLambda posts; DashboardObserver(this, 2)
        // receives the same values.
        viewModel.planList.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {

                is Resource.Failure -> {
                    handleApiError(resource)
                    handleResult(resource){ retryOperation() }
                }

                Resource.Loading -> {
                    loadingDialog(alertDialog!!)

                }

                is Resource.Success<*> -> {
                    alertDialog!!.dismiss()
                    (resource.data as? ResponseTotalCartInfo)?.let { content ->
                        content.let { response ->
                            when (response?.status) {
                                Constants.SUCCESS_API_RESPONSE -> {

                                    // The count stays a string; a null cartInfo or count leaves
                                    // both the badge and the saved count as they were.
                                    val resultValue = response.cartInfo?.cartItemCount
                                    if (resultValue != null && (resultValue.isNotEmpty() || resultValue != "0")) {
                                        binding.toolbarDashboardDetailsList.cartBadge.text =
                                            resultValue.toString()
                                    }

                                    binding.apply {
                                        if (resultValue != null) viewModel.saveSharedPref(
                                            Constants.CART_COUNT,
                                            resultValue.toString()
                                        )
                                        // A missing total price shows as '₹ 0'.
                                        txtTotalAmount.text =
                                            "₹ ${response.cartInfo?.totalItemPrice ?: "0"}"
                                        txtCartItems.text =
                                            "${response.cartInfo?.cartItemCount} Items"

                                        // The unselected road-side card is hidden but keeps its
                                        // space (INVISIBLE); the selected one is removed from the
                                        // layout (GONE).
                                        lytDashboardListPersonal.visibility = View.VISIBLE
                                        rsaCardUnselected.visibility = View.INVISIBLE
                                        rsaCardSelected.visibility = View.GONE

                                        // Replaces the pay-now listener set in onViewCreated, so
                                        // once a cart total arrives, pay now opens the review
                                        // screen instead of the car or road-side flows.
                                        binding.btnPaymentPayNow.setOnClickListener {
                                            // The whole cart response goes to the review screen as
                                            // Gson JSON inside ReviewDashboardArgs.
                                            val args = ReviewDashboardArgs(Gson().toJson(response))

                                            // When offline, a tap only shows a toast and does not
                                            // navigate.
                                            if (viewModel.isOnline()) {
                                                findNavController().navigate(
                                                    R.id.reviewDashboardFragment,
                                                    args.toBundle()
                                                )
                                            } else {
                                                Toast.makeText(
                                                    requireContext(),
                                                    "Ensure internet connection",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        }


                                    }

                                    // retryCount also paces cart re-reads: at INITIAL_VALUE a
                                    // success only raises it to 1. Below
                                    // DATA_PROCESS_READ_RETRY_COUNT, each later success raises it
                                    // and posts SessionConfigLambda after
                                    // DATA_PROCESS_READ_RETRY_TIMER milliseconds. At the limit,
                                    // the dialog closes and NO_CART_INFO is toasted. So from 1,
                                    // with a higher limit, the next success makes it 2 and
                                    // schedules one re-read.
                                    if (retryCount == INITIAL_VALUE) {
                                        retryCount++
                                    } else if (retryCount <
                                        CommonUtils.MY_CON_CONSTANTS.DATA_PROCESS_READ_RETRY_COUNT
                                    ) {
                                        retryCount++
                                        handler.postDelayed(
                                            {
                                                // Runs on the main looper after the delay, unless
                                                // onDestroy has already cleared the handler.
                                                SessionConfigLambda(viewModel, this@MyConviPlansDashboard)
                                            },
                                            CommonUtils.MY_CON_CONSTANTS.DATA_PROCESS_READ_RETRY_TIMER
                                        )

                                    } else {
                                        if (alertDialog!!.isShowing) {
                                            alertDialog!!.dismiss()

                                        }
                                        val toast = Toast.makeText(
                                            requireContext(),
                                            CommonUtils.MY_CON_CONSTANTS.NO_CART_INFO,
                                            Toast.LENGTH_LONG
                                        )
                                        toast.show()
                                    }


                                }

                                Constants.NO_AUTH_API_RESPONSE -> {
                                    handleAuthExpire(
                                        response.message, requireContext(), viewModel, navController
                                    )
                                }

                                else -> {
                                    // Other statuses retry up to SERVER_ERROR_RETRY_COUNT, counted
                                    // on the same retryCount that the success path uses for cart
                                    // re-reads.
                                    if (retryCount < CommonUtils.MY_CON_CONSTANTS.SERVER_ERROR_RETRY_COUNT) {
                                        retryOperation()
                                        retryCount++
                                    } else {
                                        setFailureStateMsg(binding.tvMessagePlandashboard)

                                    }
                                }
                            }

                        }
                    }

                }

                else -> {}
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The support icon hands the analytics instance, view model and navController to
        // supportActionCall.
        binding.toolbarDashboardDetailsList.ivActionSupport.setOnClickListener {
            supportActionCall(
                firebaseAnalytics,
                viewModel,
                navController
            )
        }
        binding.btnPaymentPayNow.setOnClickListener {
            // A null selection or the road-side card goes to the road-side no-car flow; any other
            // selected card goes to the existing-car flow.
            if (selectedCardId != null && selectedCardId != R.id.card_road_side_assistance) {
                callExistingCarFragment()
            } else {
                callRSANoCarFragment()
            }

        }
        binding.txtTC.setOnClickListener {
            val bundle = Bundle().apply {
                // flowType comes from CommonUtils.SERVICES under 'myConviMenu', or is an empty
                // string when that key is absent.
                putString("flowType", CommonUtils.SERVICES["myConviMenu"] ?: "")
            }
            navController.navigate(R.id.action_myConviPlansDashboard_to_myConviTermsConditions,bundle)
        }
    }


    /**
     * The handler lives as long as the fragment, so pending SessionConfigLambda re-reads are
     * dropped here rather than in onDestroyView; passing null removes every callback and message.
     */
    override fun onDestroy() {
        // clearing handler values
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /** Closes the progress dialog with the view; onCreateView builds a new one. */
    override fun onDestroyView() {
        alertDialog?.dismiss()
        super.onDestroyView()
    }

    /** Shows the shared progress dialog while a request runs. */
    private fun loadingDialog(dialog: k) {
        // Skips show() when the dialog is already open, as Loading can arrive more than once
        // before a result.
        if (!dialog.isShowing) dialog.show()
    }

    /** Shows the failure message in [messageView] once retries are used up. */
    private fun setFailureStateMsg(messageView: android.widget.TextView) {
        // Closes the progress dialog, then shows the shared message view with the generic error
        // string.
        alertDialog?.dismiss()
        messageView.visibility = View.VISIBLE
        messageView.text = getString(R.string.something_went_wrong)
    }

    /** Asks again for the preferred dealer's VIN check and cart totals. */
    private fun retryOperation() {
        // With no cached dealer id, a retry starts nothing, though callers still count it.
        if (!SharedPreferenceManager.getStringValue("mc_preferedDealer").isNullOrEmpty()) {
            lifecycleScope.launch { loadPreferredDealer(viewModel, this@MyConviPlansDashboard) }
        }
    }

    /** After a failed request: closes the progress dialog and retries twice, then shows the failure. */
    private fun handleResult(resource: Any?, retry: () -> Unit) {
        alertDialog?.dismiss()
        // Non-failures return right after the dialog closes. For example, failures at retryCount 0
        // and 1 each raise it and retry, and a third failure with no session success in between
        // shows the failure text.
        if (resource !is Resource.Failure) return
        if (retryCount < 2) {
            // The count is raised before retry() runs, so anything the retry triggers already sees
            // the new value.
            retryCount++
            retry()
        } else {
            setFailureStateMsg(binding.tvMessagePlandashboard)
        }
    }


}
