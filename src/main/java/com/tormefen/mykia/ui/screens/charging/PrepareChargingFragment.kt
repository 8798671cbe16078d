/*
 * Shows the preparing-the-charger screen before the move to the active session. onCreateView binds
 * the layout by hand, hides two toolbar images and sets the title. It logs a Firebase screen view
 * named by whether a VIN is stored and observes ActiveSessionViewModel.resultLiveData. A Timer
 * made in onResume schedules a ChargingPollTask 40 seconds later, and onPause cancels it, so a
 * task is pending only while the fragment is resumed. navigateToActiveSession performs the move
 * and is called from a tap in the layout.
 */
package com.tormefen.mykia.ui.screens.charging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.google.android.gms.common.internal.g
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.ui.screens.charging.activesession.ActiveSessionViewModel
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import java.util.Timer

class PrepareChargingFragment : Fragment() {
    /**
     * Non-null only between onResume and onPause.
     */
    var timer: Timer? = null
    /**
     * Set only once every required view has been found in onCreateView; it stays null if that
     * method throws.
     */
    var binding: g? = null
    lateinit var navController: NavController
    lateinit var activeSessionViewModel: ActiveSessionViewModel
    /**
     * Read once when the fragment object is created, not on each view creation, so a VIN saved
     * later is not seen by this instance.
     */
    val hasVin =
        !(SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty())
    private var firebaseAnalytics: FirebaseAnalytics? = null

    companion object Zero {
        const val ZERO_VALUE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_prepare_charging, container, false)
        // bind the layout's views by hand, failing on the first one that is missing
        var missingId = R.id.iv_accessory_image
        val accessoryImage: ImageView? = ViewBindings.findChildViewById(view, R.id.iv_accessory_image)
        if (accessoryImage != null) {
            // missingId moves ahead before each lookup so the exception at the end names exactly
            // the view that was absent.
            missingId = R.id.toolbar_layout
            val toolbarView: View? = ViewBindings.findChildViewById(view, R.id.toolbar_layout)
            if (toolbarView != null) {
                val toolbarBinding = g.a(toolbarView)
                missingId = R.id.tv_subtitle
                val subtitle: TextView? = ViewBindings.findChildViewById(view, R.id.tv_subtitle)
                if (subtitle != null) {
                    missingId = R.id.tv_title
                    val title: TextView? = ViewBindings.findChildViewById(view, R.id.tv_title)
                    if (title != null) {
                        binding = g(view as ConstraintLayout, toolbarBinding, accessoryImage, subtitle, title, 7)
                        // The forced cast requires this fragment to be hosted by HomeActivity.
                        activeSessionViewModel = ViewModelProviderHelper(
                            activity as HomeActivity,
                            ViewModelFactory()
                        ).get(ActiveSessionViewModel::class.java)

                        navController = NavHostFragment.findNavController(this)
                        CommonUtils.onBackPressed(this, navController)
                        ((binding!!.b as g).f as TextView).text = getString(R.string.preparing_the_charger)
                        ((binding!!.b as g).d_2 as ImageView).visibility = View.GONE
                        ((binding!!.b as g).b as ImageView).visibility = View.GONE
                        val screenName = getString(R.string.preparing_the_charger)

                        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                        val params = Bundle()
                        // hasVin picks between the Kia and Non-Kia screen names; screen name and
                        // class get the same string.
                        if (hasVin) {
                            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Kia_Preparing_the_charger_screen")
                            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Kia_Preparing_the_charger_screen")
                        } else {
                            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Non_Kia_Preparing_the_charger_screen")
                            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Non_Kia_Preparing_the_charger_screen")
                        }
                        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
                        (binding!!.d_2 as ImageView).setOnClickListener {
                            navigateToActiveSession()
                        }
                        // Observing with viewLifecycleOwner ties the observer to this view, so it
                        // is removed when the view is destroyed and added anew on the next
                        // onCreateView.
                        activeSessionViewModel.resultLiveData.observe(
                            viewLifecycleOwner,
                            Observer(PrepareChargingResourceObserver(this))
                        )
                        return binding!!.d()
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns missingId into the view's
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onPause() {
        super.onPause()
        // Cancelling discards the pending task so nothing fires while paused, and clearing the
        // field marks that no timer is live.
        timer?.cancel()
        timer = null
    }

    override fun onResume() {
        super.onResume()
        // Any leftover timer is cancelled first so at most one task is pending; the 40000 ms delay
        // is also passed to ChargingPollTask.
        timer?.cancel()
        timer = Timer()
        timer?.schedule(ChargingPollTask(40000L, this), 40000L)
    }

    override fun onStart() {
        super.onStart()
    }

    fun navigateToActiveSession() {
        // Navigates only while this screen is current, so a second tap or a late call after
        // leaving does not try the action from the wrong destination.
        if (navController.currentDestination?.id == R.id.prepareChargingFragment) {
            try {
                navController.navigate(
                    ActionOnlyNavDirections(R.id.action_prepareChargingFragment_to_activeSessionFragment)
                )
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

    }
}
