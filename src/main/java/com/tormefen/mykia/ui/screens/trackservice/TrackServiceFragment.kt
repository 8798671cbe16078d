/*
 * Shows the service tracking screen. onCreateView gets the navigation controller, registers back
 * handling and creates TrackServiceViewModel. It then finds every required view and builds the
 * binding, and throws with the missing view's resource name if any view is absent. onViewCreated
 * logs a screen view to Firebase Analytics and fills the toolbar. When a VIN is stored in shared
 * preferences, it launches fetchVin in the view model's scope, and in every case it then observes
 * trackingDetailsResponse for the view's lifetime.
 */
package com.tormefen.mykia.ui.screens.trackservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.domain.model.ModelTrackService
import com.tormefen.mykia.data.network.model.response.ResponseTrackingDetailsData
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class TrackServiceFragment : Fragment() {
    /**
     * Null until onCreateView finds every required view; onViewCreated reads it with !!.
     */
    var binding: com.bumptech.glide.k? = null
    lateinit var navController: NavController
    val items = ArrayList<ModelTrackService>()

    lateinit var trackServiceViewModel: TrackServiceViewModel
    var firebaseAnalytics: FirebaseAnalytics? = null

    var layoutManager: LinearLayoutManager? = null
    /**
     * Alias of layoutManager: the getter and setter both go straight to that field, so the two
     * always hold the same value.
     */
    var mLayoutManager: LinearLayoutManager?
        get() = layoutManager
        set(value) { layoutManager = value }
    var trackingDetails: ResponseTrackingDetailsData? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = NavHostFragment.findNavController(this)
        CommonUtils.onBackPressed(this, navController)
        // The view model is created before any view lookup, so it is set even when onCreateView
        // later throws for a missing view.
        trackServiceViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(TrackServiceViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_track_service, container, false)
        // Look up each child view; missingId holds the id that was looked up last
        var missingId = R.id.card_track_service_advisor
        // The lookups run in a fixed order and stop at the first null. For example, if
        // recycler_track_service is absent, missingId has just been set to it, every later lookup
        // is skipped, and the final throw names recycler_track_service.
        val cardServiceAdvisor =
            ViewBindings.findChildViewById(view, R.id.card_track_service_advisor) as MaterialCardView?
        if (cardServiceAdvisor != null) {
            missingId = R.id.card_track_work_type
            val cardWorkType = ViewBindings.findChildViewById(view, R.id.card_track_work_type) as MaterialCardView?
            if (cardWorkType != null) {
                missingId = R.id.cl_track
                val clTrack = ViewBindings.findChildViewById(view, R.id.cl_track) as ConstraintLayout?
                if (clTrack != null) {
                    missingId = R.id.guideline2
                    val guideline = ViewBindings.findChildViewById(view, R.id.guideline2) as Guideline?
                    if (guideline != null) {
                        missingId = R.id.ll_error_message
                        val llErrorMessage = ViewBindings.findChildViewById(view, R.id.ll_error_message) as LinearLayout?
                        if (llErrorMessage != null) {
                            missingId = R.id.recycler_track_service
                            val recyclerTrackService =
                                ViewBindings.findChildViewById(view, R.id.recycler_track_service) as RecyclerView?
                            if (recyclerTrackService != null) {
                                missingId = R.id.toolbar_track_service
                                val toolbarTrackService =
                                    ViewBindings.findChildViewById(view, R.id.toolbar_track_service) as View?
                                if (toolbarTrackService != null) {
                                    // The toolbar is bound as soon as its container is found,
                                    // before the two value text views are checked, so a problem
                                    // inside the toolbar layout surfaces from bind rather than
                                    // through missingId.
                                    val toolbarBinding = ToolbarMainCommonBinding.bind(toolbarTrackService)
                                    missingId = R.id.tv_service_advisor_value
                                    val tvServiceAdvisorValue =
                                        ViewBindings.findChildViewById(view, R.id.tv_service_advisor_value) as TextView?
                                    if (tvServiceAdvisorValue != null) {
                                        missingId = R.id.tv_work_type_value
                                        val tvWorkTypeValue =
                                            ViewBindings.findChildViewById(view, R.id.tv_work_type_value) as TextView?
                                        if (tvWorkTypeValue != null) {
                                            // The inflated root must be a LinearLayout, or this
                                            // cast throws ClassCastException.
                                            val trackServiceBinding = com.bumptech.glide.k(
                                                view as LinearLayout, cardServiceAdvisor, cardWorkType,
                                                clTrack, guideline, llErrorMessage, recyclerTrackService,
                                                toolbarBinding, tvServiceAdvisorValue, tvWorkTypeValue, 8
                                            )
                                            binding = trackServiceBinding
                                            // The view returned here becomes the fragment's view,
                                            // which onViewCreated then receives.
                                            return trackServiceBinding.f()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId holds that view's id, and
        // getResourceName turns it into a package-qualified name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // SCREEN_NAME and SCREEN_CLASS get the same string, and both are sent in a single
        // screen_view event.
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "PROD_Track_Your_Service"
        )
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "PROD_Track_Your_Service"
        )
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        (binding!!.i as ToolbarMainCommonBinding).tvTitle.text = getString(R.string.track_service_title)
        (binding!!.i as ToolbarMainCommonBinding).tvSubtitle.text = ""
        (binding!!.i as ToolbarMainCommonBinding).btnBack.setOnClickListener {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the button is pressed.
            requireActivity().onBackPressed()
        }
        // If no VIN is stored, nothing is fetched, but the observer below is still registered.
        val uniqueId = SharedPreferenceManager.getStringValue("pref_vin")
        if (uniqueId != null) {
            // Load the tracking details for the stored VIN in the view model's scope
            trackServiceViewModel.viewModelScope.launch { fetchVin(trackServiceViewModel, uniqueId) }
        }
        // Registered after the launch; updates reach the observer only while the view's lifecycle
        // is active, while the fetch in viewModelScope runs until the view model is cleared, not
        // until the view is destroyed.
        trackServiceViewModel.trackingDetailsResponse.observe(viewLifecycleOwner, MyConviMcClickListener(this, 1))

    }
 }
