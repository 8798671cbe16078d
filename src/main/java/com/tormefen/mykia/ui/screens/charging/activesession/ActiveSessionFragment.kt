/*
 * Screen shown while a charging session is active. onCreateView binds the layout by hand, gets
 * ActiveSessionViewModel, sets up the toolbar, logs a screen view and picks the VIN or non-VIN
 * artwork. It then shows the progress bar and hooks the stop button and the view model's result
 * stream to dispatchers. onResume starts a timer that calls fetchSession every 15 seconds through
 * ActiveSessionRefreshTask, and onPause cancels it, so polling runs only while the screen is
 * resumed.
 */
package com.tormefen.mykia.ui.screens.charging.activesession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.app.onclick.message.ClickDispatcher
import com.bumptech.glide.Glide
import com.google.android.gms.common.internal.g
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentActiveSessionBinding
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import java.util.Timer

class ActiveSessionFragment : Fragment() {
    /**
     * Set only by onResume and cleared by onPause, so it is null while the fragment is paused.
     */
    var pollTimer: Timer?=null
    /**
     * Read from preferences once, when this instance is constructed, so a VIN saved later is not
     * seen here. It picks the analytics names and the artwork.
     */
    val hasVin = !SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()
    var analytics: FirebaseAnalytics? = null
    lateinit var navController: NavController
    companion object{
        const val DEFAULT_POSITION = 0
    }
    var binding: FragmentActiveSessionBinding? = null
    /**
     * Assigned in onCreateView before the observer and the poll timer use it.
     * ActiveSessionRefreshTask reads it from the timer thread.
     */
    lateinit var activeSessionViewModel: ActiveSessionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_active_session, container, false)
        // Reports the first required child view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each required child is looked up by id and cast. A missing one ends onCreateView with a
        // NullPointerException naming that resource, so the binding is never built half-filled.
        val btnStopCharging = ViewBindings.findChildViewById(view, R.id.btn_stop_charging) as AppCompatButton?
            ?: missingView(R.id.btn_stop_charging)
        val cardCurrentSession = ViewBindings.findChildViewById(view, R.id.card_current_session) as MaterialCardView?
            ?: missingView(R.id.card_current_session)
        val cardOptions = ViewBindings.findChildViewById(view, R.id.card_options) as MaterialCardView?
            ?: missingView(R.id.card_options)
        val ivConsumedUnit = ViewBindings.findChildViewById(view, R.id.iv_consumed_unit) as ImageView?
            ?: missingView(R.id.iv_consumed_unit)
        val ivElapsedTime = ViewBindings.findChildViewById(view, R.id.iv_elapsed_time) as ImageView?
            ?: missingView(R.id.iv_elapsed_time)
        val ivProgress = ViewBindings.findChildViewById(view, R.id.iv_progress) as ImageView?
            ?: missingView(R.id.iv_progress)
        val ivStartCharging = ViewBindings.findChildViewById(view, R.id.iv_start_charging) as ImageView?
            ?: missingView(R.id.iv_start_charging)
        val lblCurrentSession = ViewBindings.findChildViewById(view, R.id.lbl_current_session) as TextView?
            ?: missingView(R.id.lbl_current_session)
        val llOptions = ViewBindings.findChildViewById(view, R.id.ll_options) as LinearLayout?
            ?: missingView(R.id.ll_options)
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar_layout)
            ?: missingView(R.id.toolbar_layout)
        // The toolbar view is passed to g.a, and the result is stored as the binding's
        // toolbarLayout, which the casts below read back as g.
        val toolbarLayout = g.a(toolbarView)
        val tvBatteryTitle = ViewBindings.findChildViewById(view, R.id.tv_battery_title) as TextView?
            ?: missingView(R.id.tv_battery_title)
        val tvChargingStatus = ViewBindings.findChildViewById(view, R.id.tv_charging_status) as TextView?
            ?: missingView(R.id.tv_charging_status)
        val tvConsumedUnit = ViewBindings.findChildViewById(view, R.id.tv_consumed_unit) as TextView?
            ?: missingView(R.id.tv_consumed_unit)
        val tvElapsedTime = ViewBindings.findChildViewById(view, R.id.tv_elapsed_time) as TextView?
            ?: missingView(R.id.tv_elapsed_time)
        val viewBottom = ViewBindings.findChildViewById<View>(view, R.id.view_bottom)
            ?: missingView(R.id.view_bottom)
        // Arguments are positional and must follow the binding constructor's order. The root must
        // be the ScrollView the layout inflates to.
        binding = FragmentActiveSessionBinding(
            view as ScrollView, btnStopCharging, cardCurrentSession, cardOptions,
            ivConsumedUnit, ivElapsedTime, ivProgress, ivStartCharging, lblCurrentSession, llOptions,
            toolbarLayout, tvBatteryTitle, tvChargingStatus, tvConsumedUnit, tvElapsedTime, viewBottom
        )
        activeSessionViewModel = ViewModelProviderHelper(this, ViewModelFactory())
            .get(ActiveSessionViewModel::class.java) as ActiveSessionViewModel
        navController = NavHostFragment.findNavController(this)
        CommonUtils.onBackPressed(this, navController)
        ((binding!!.toolbarLayout as g).d_2 as ImageView).visibility = View.GONE
        ((binding!!.toolbarLayout as g).b as ImageView).visibility = View.GONE
        ((binding!!.toolbarLayout as g).f as TextView).text = "Charging..."
        analytics = FirebaseAnalytics.getInstance(requireContext())
        val analyticBundle = Bundle()
        // Screen name and class take the same value: the brand name with a VIN, the non-brand name
        // without one.
        if (hasVin) {
            analyticBundle.apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Brand_Active Session")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Brand_Active Session")
            }
        } else {
            analyticBundle.apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Non_Brand_Active Session")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Non_Brand_Active Session")
            }
        }
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, analyticBundle)
        // Without a VIN, the status text changes, the battery title is hidden, the bottom view is
        // shown and a 150 dp square image is used. With a VIN, a 240 by 180 dp image is used and
        // the bottom view is hidden.
        if (!hasVin){
            binding!!.tvChargingStatus.text = "Charging in progress..."
            binding!!.tvBatteryTitle.visibility = View.GONE
            (binding!!.viewBottom as View).visibility = View.VISIBLE

            Glide.with(this)
                .asDrawable()
                .load(R.drawable.ic_non_kia_charging)
                .into(binding!!.ivSessionStatus as ImageView)
            // Converts dp to pixels, rounded to nearest. At density 2.0, 150 * 2.0 + 0.5 = 300.5,
            // which toInt truncates to 300.
            val size = (150 * resources.displayMetrics.density + 0.5f).toInt()
            (binding!!.ivSessionStatus as ImageView).layoutParams.width = size
            (binding!!.ivSessionStatus as ImageView).layoutParams.height = size
        }else{
            Glide.with(this).asDrawable().load(R.drawable.ic_active_session_new).into(binding!!.ivSessionStatus as ImageView)
            val density = resources.displayMetrics.density
            (binding!!.ivSessionStatus as ImageView).layoutParams.width = (240 * density + 0.5f).toInt()
            (binding!!.ivSessionStatus as ImageView).layoutParams.height = (180 * density + 0.5f).toInt()
            (binding!!.viewBottom as View).visibility = View.GONE
        }
        (activity as HomeActivity?)!!.setProgressBarVisible(true)
        (binding!!.btnStopCharging as AppCompatButton).setOnClickListener(ClickDispatcher(this, 12))
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed, while
        // the fragment and its view model may live on.
        activeSessionViewModel.resultLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 4))
        return binding!!.root
    }
    /**
     * Cancelling drops the scheduled task. Clearing the field means the cancelled Timer is never
     * reused, since a cancelled Timer rejects new schedules.
     */
    override fun onPause() {
        super.onPause()
        pollTimer?.cancel()
        pollTimer = null
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first keeps a repeated onResume from leaving two timers polling. A fresh
        // Timer is needed because a cancelled one cannot schedule again.
        pollTimer?.cancel()
        pollTimer = Timer()
        // The first run is immediate, then one every 15000 ms at a fixed rate on the Timer's own
        // thread. Mode 0 makes the task call fetchSession with the stored CPO name and session id.
        pollTimer?.scheduleAtFixedRate(ActiveSessionRefreshTask(this, 0), 0, 15000)

    }

}
