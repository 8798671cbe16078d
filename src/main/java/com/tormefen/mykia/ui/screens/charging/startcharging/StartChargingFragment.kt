/*
 * Shows the start-charging screen for one station and connector, filling its texts from navigation
 * arguments. It logs a screen-view event whose name depends on whether a VIN is stored.
 * onCreateView binds every required child view, obtains StartChargingViewModel and sets up
 * navigation and back handling. It then attaches two ChargingClickListener instances: action 0 on
 * the toolbar image goes back, and action 1 on the header button starts charging. Start results
 * come back through loadingLiveData, which is observed with the view's lifecycle.
 */
package com.tormefen.mykia.ui.screens.charging.startcharging

import android.icu.text.NumberFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController

import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.google.android.gms.common.internal.g
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.FragmentArgsFactory
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ActionPanelBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory

import java.util.Locale

/**
 * The fragment is built without constructor arguments, and all its input arrives as navigation
 * arguments read through args.
 */
class StartChargingFragment : Fragment() {
    companion object {
        /**
         * The value 0 makes ChargingClickListener pop the back stack, matching the listener's own
         * DEFAULT_INDEX.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * This is assigned once in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActionPanelBinding

    /**
     * Arguments are parsed on the first access to args, and the same instance is returned
     * afterwards.
     */
    private val navArgsLazy = NavArgsLazy(StartChargingFragmentArgs::class, FragmentArgsFactory(this, 11))

    /**
     * This is public so ChargingClickListener can launch StartChargeCoroutine on it. It is set in
     * onCreateView before any listener is attached.
     */
    lateinit var startChargingViewModel: StartChargingViewModel

    /**
     * ChargingClickListener also reads this to pop back or navigate. It is set from
     * NavHostFragment in onCreateView.
     */
    lateinit var navController: NavController
    private val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())

    /**
     * This is read once when the fragment object is constructed, so a VIN saved later only affects
     * a new instance. It decides which analytics screen name is logged.
     */
    private val hasVin: Boolean = (SharedPreferenceManager.getStringValue(
        "pref_vin",
    ).isNullOrEmpty().not())

    val args: StartChargingFragmentArgs
        get() = navArgsLazy.value
    private lateinit var analytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_start_charging, container, false)
        // Looks up every required child view; the id of the first missing one is reported.
        var missingId = R.id.btn_start_charging
        val viewBinding = run bind@{
            val btnStartCharging =
                ViewBindings.findChildViewById(view, R.id.btn_start_charging) as AppCompatButton? ?: return@bind null
            missingId = R.id.card_bottom
            val cardBottom =
                ViewBindings.findChildViewById(view, R.id.card_bottom) as MaterialCardView? ?: return@bind null
            missingId = R.id.card_options
            val cardOptions =
                ViewBindings.findChildViewById(view, R.id.card_options) as MaterialCardView? ?: return@bind null
            missingId = R.id.guideline_2
            val guideline2 =
                ViewBindings.findChildViewById(view, R.id.guideline_2) as Guideline? ?: return@bind null
            missingId = R.id.guideline_center
            val guidelineCenter =
                ViewBindings.findChildViewById(view, R.id.guideline_center) as Guideline? ?: return@bind null
            missingId = R.id.iv_accessory_image
            val ivAccessoryImage =
                ViewBindings.findChildViewById(view, R.id.iv_accessory_image) as ImageView? ?: return@bind null
            missingId = R.id.ll_bottom
            val llBottom =
                ViewBindings.findChildViewById(view, R.id.ll_bottom) as RelativeLayout? ?: return@bind null
            missingId = R.id.ll_options
            val llOptions =
                ViewBindings.findChildViewById(view, R.id.ll_options) as LinearLayout? ?: return@bind null
            missingId = R.id.toolbar_layout
            val toolbarLayout = ViewBindings.findChildViewById<View>(view, R.id.toolbar_layout) ?: return@bind null
            val toolbarBinding = g.a(toolbarLayout)
            missingId = R.id.tv_connector_type
            val tvConnectorType =
                ViewBindings.findChildViewById(view, R.id.tv_connector_type) as TextView? ?: return@bind null
            missingId = R.id.tv_estimate_amt
            val tvEstimateAmt =
                ViewBindings.findChildViewById(view, R.id.tv_estimate_amt) as TextView? ?: return@bind null
            missingId = R.id.tv_estimate_unit
            val tvEstimateUnit =
                ViewBindings.findChildViewById(view, R.id.tv_estimate_unit) as TextView? ?: return@bind null
            missingId = R.id.tv_station_address
            val tvStationAddress =
                ViewBindings.findChildViewById(view, R.id.tv_station_address) as TextView? ?: return@bind null
            missingId = R.id.tv_station_name
            val tvStationName =
                ViewBindings.findChildViewById(view, R.id.tv_station_name) as TextView? ?: return@bind null
            // The root must be a ScrollView. The cast throws ClassCastException otherwise, even
            // after every child lookup has succeeded.
            ActionPanelBinding(
                view as ScrollView, btnStartCharging, cardBottom, cardOptions, guideline2,
                guidelineCenter, ivAccessoryImage, llBottom, llOptions, toolbarBinding,
                tvConnectorType, tvEstimateAmt, tvEstimateUnit, tvStationAddress, tvStationName,
            )
        }
        // A missing view stops creation with a NullPointerException naming the resource, so the
        // layout and these lookup ids must stay in sync.
        if (viewBinding == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = viewBinding

        // ChargingClickListener later reads this instance through the public property to start
        // charging.
        startChargingViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(
            StartChargingViewModel::class.java,
        )


        ((binding.extra as g).d_2 as ImageView).visibility = View.GONE

        // This limits the formatted amount and energy to two decimal places. The format follows
        // the device locale, so grouping and decimal marks vary; for example, 1234.567 formats as
        // "1,234.57" in an English locale.
        numberFormat.maximumFractionDigits = 2


        // This must be set before CommonUtils.onBackPressed, which receives it.
        navController = NavHostFragment.findNavController(this)

        CommonUtils.onBackPressed(this, navController)


        args.stationName
        args.address

        analytics = FirebaseAnalytics.getInstance(requireContext())

         val bundle: Bundle = Bundle()
        // SCREEN_NAME and SCREEN_CLASS always get the same string, picked by hasVin.
        if (hasVin) {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Kia_Start_Charging_Screen")
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Kia_Start_Charging_Screen")
        } else {
            bundle.putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "PROD_Non_Kia_Start_Charging_Screen"
            )
            bundle.putString(
                FirebaseAnalytics.Param.SCREEN_CLASS,
                "PROD_Non_Kia_Start_Charging_Screen"
            )
        }
        // This is logged on every onCreateView, so returning to this screen from the back stack
        // logs another screen view.
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        binding.title.text = args.connectorType
        binding.subtitle.text = numberFormat.format(
            args.estimateAmt,
        )
        // The estimate is shown in kWh here, while ChargingClickListener sends energy limits in
        // Wh.
        binding.caption.text = numberFormat.format(
            args.estimateUnit,
        ) + " kWh"
        (binding.state as TextView).text = args.stationName.toString()
        binding.footer.text = args.address.toString()


        ((binding.extra as g).b as ImageView).setOnClickListener(
            ChargingClickListener(
                this,
                DEFAULT_INDEX,
            ),
        )

        // StartChargeCoroutine sets this to Loading and then to the result; observing with this
        // fragment's view lifecycle as owner stops updates once the view is destroyed.
        startChargingViewModel.loadingLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 5))



        (binding.header as AppCompatButton).setOnClickListener(
            ChargingClickListener(
                this,
                1,
            ),
        )

        // The returned root is chosen by binding.variant: 1 returns container, and any other value
        // returns recyclerView. Each is cast to ScrollView and throws ClassCastException if it is
        // not one.
        return when (binding.variant) {
            1 -> binding.container as ScrollView
            else -> binding.recyclerView as ScrollView
        }
    }
}
