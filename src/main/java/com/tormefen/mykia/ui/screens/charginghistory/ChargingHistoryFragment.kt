/*
 * Shows the charging history screen. onCreateView gets CmsViewModel through a provider built on
 * the hosting HomeActivity, inflates the layout, looks up each required child view and packs them
 * into a binding object. It then sets the toolbar title, logs a screen-view analytics event and
 * connects the RecyclerView to a ChargingHistoryAdapter. onViewCreated then starts a history
 * request in the view model's scope and observes the view model's details LiveData. The fragment
 * lifecycle runs onCreateView before onViewCreated, so the view model and adapter both exist
 * before the request is launched.
 */
package com.tormefen.mykia.ui.screens.charginghistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.work.impl.j0
import com.app.onclick.message.ClickDispatcher
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.getlocationdetails.RequestChargingHistoryByDate
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.screens.cms.ChargingHistoryLambda
import com.tormefen.mykia.ui.screens.cms.CmsViewModel
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class ChargingHistoryFragment : Fragment(), ChargingHistoryMarker {

    lateinit var navController: NavController
    /**
     * Set only in onCreateView, and only once every view lookup has succeeded; the later non-null
     * assertions depend on that assignment having happened.
     */
    var layoutBinding: j0? = null
    private val chargingHistoryList = mutableListOf<com.tormefen.mykia.data.network.model.response.charginghistory.DataChargingHistory>()
    private lateinit var mLayoutManager: LinearLayoutManager
    private var adapter: ChargingHistoryAdapter? = null
    lateinit var mCMSMapViewModel: CmsViewModel
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Evaluated once, when the fragment instance is constructed, so a VIN stored afterwards does
     * not change which analytics screen name this instance logs.
     */
    private val hasVehicleVin =
        !SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        navController = NavHostFragment.findNavController(this)
        CommonUtils.onBackPressed(this, navController)
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // HomeActivity.
        val connectedInt: HomeActivity = activity as HomeActivity
        val viewModelProviderHelper = ViewModelProviderHelper(connectedInt, ViewModelFactory())
        mCMSMapViewModel = viewModelProviderHelper.get(CmsViewModel::class.java)
        val view: View =
            inflater.inflate(R.layout.fragment_list_charging_history, container, false)
        // Look up the layout's views; a missing one fails with its resource name
        var missingId = R.id.end_date
        // missingId is updated before each lookup. When a lookup returns null, control falls
        // through to the throw with that id still set; for example, a layout without ll_upper
        // reports R.id.ll_upper.
        val endDate = ViewBindings.findChildViewById(view, R.id.end_date) as EditText?
        if (endDate != null) {
            missingId = R.id.info_icon
            val infoIcon = ViewBindings.findChildViewById(view, R.id.info_icon) as ImageView?
            if (infoIcon != null) {
                missingId = R.id.ll_date
                val llDate = ViewBindings.findChildViewById(view, R.id.ll_date) as LinearLayout?
                if (llDate != null) {
                    missingId = R.id.ll_upper
                    val llUpper = ViewBindings.findChildViewById(view, R.id.ll_upper) as LinearLayout?
                    if (llUpper != null) {
                        missingId = R.id.rl_no_data_available
                        val rlNoDataAvailable =
                            ViewBindings.findChildViewById(view, R.id.rl_no_data_available) as RelativeLayout?
                        if (rlNoDataAvailable != null) {
                            missingId = R.id.rv_charging_history
                            val rvChargingHistory =
                                ViewBindings.findChildViewById(view, R.id.rv_charging_history) as RecyclerView?
                            if (rvChargingHistory != null) {
                                missingId = R.id.start_date
                                val startDate = ViewBindings.findChildViewById(view, R.id.start_date) as EditText?
                                if (startDate != null) {
                                    missingId = R.id.toolbar_layout
                                    val toolbarLayout = ViewBindings.findChildViewById<View>(view, R.id.toolbar_layout)
                                    if (toolbarLayout != null) {
                                        // The toolbar view is wrapped in its own binding class
                                        // through bind rather than being looked up view by view.
                                        val toolbar = ToolbarMainCommonBinding.bind(toolbarLayout)
                                        // Assumes the inflated root is a RelativeLayout; any other
                                        // root type throws ClassCastException here.
                                        val root = view as RelativeLayout
                                        val binding = j0(
                                            root, endDate, infoIcon, llDate, llUpper,
                                            rlNoDataAvailable, rvChargingHistory, startDate, toolbar, 5
                                        )
                                        layoutBinding = binding
                                        (binding.I as ToolbarMainCommonBinding).toolbarTitle.text = "Charging History"
                                        // The event's screen name and class depend on whether a
                                        // VIN was stored when the fragment was created.
                                        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                                        val insertScreen_view = Bundle()
                                        if (hasVehicleVin)
                                            insertScreen_view.apply {
                                                putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Acme_Charging_History")
                                                putString(
                                                    FirebaseAnalytics.Param.SCREEN_CLASS,
                                                    "PROD_Acme_Charging_History"
                                                )
                                            }
                                        else
                                            insertScreen_view.apply {
                                                putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Non_Acme_Charging_History")
                                                putString(
                                                    FirebaseAnalytics.Param.SCREEN_CLASS,
                                                    "PROD_Non_Acme_Charging_History"
                                                )
                                            }

                                        // firebaseAnalytics was assigned a few lines above, so the
                                        // assertion does not fail on this path.
                                        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, insertScreen_view)

                                        (layoutBinding!!.I as ToolbarMainCommonBinding).toolbarBack.setOnClickListener(
                                            ClickDispatcher(this, 14)
                                        )
                                        // The layout manager takes its context from the inflated
                                        // root view.
                                        mLayoutManager =
                                            LinearLayoutManager((layoutBinding!!.b as RelativeLayout).context)
                                        adapter = ChargingHistoryAdapter(this)
                                        (layoutBinding!!.h_2 as RecyclerView).layoutManager = mLayoutManager
                                        (layoutBinding!!.h_2 as RecyclerView).setHasFixedSize(true)
                                        (layoutBinding!!.h_2 as RecyclerView).adapter = adapter
                                        // Reached only when every lookup above returned a view;
                                        // the inflated root becomes the fragment's view.
                                        return layoutBinding!!.b as RelativeLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is absent from the inflated layout, so the fragment fails
        // immediately instead of running with a partial binding.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }


    override fun onResume() {
        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing preferred vehicle id becomes an empty string in the request rather than null.
        val getVehicleAlias = SharedPreferenceManager.getStringValue(
            "PREF_KEY_CMS_PREFERRED_VEHICLE_ID"
        )
        // Only status and vehicle_id are set, so the request carries the status "All" for the
        // stored vehicle.
        val requestChargingHistoryByDate = RequestChargingHistoryByDate(
            status = "All",
            vehicle_id = getVehicleAlias ?: ""
        )
        mCMSMapViewModel.let {
            // Launched in the view model's scope, so the request keeps running independently of
            // this fragment's view and is cancelled only when the view model is cleared.
            it.viewModelScope.launch(block = ChargingHistoryLambda(it, requestChargingHistoryByDate, null))
        }
        val observerDispatcher = ObserverDispatcher(this, 6)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. Each
        // recreation of the view registers a fresh observer and also launches the request again.
        mCMSMapViewModel.details.observe(viewLifecycleOwner, observerDispatcher)
    }

    /** The history list's adapter under the name callers use. */
    val chargingHistoryListAdapter: ChargingHistoryAdapter?
        get() = adapter
}
