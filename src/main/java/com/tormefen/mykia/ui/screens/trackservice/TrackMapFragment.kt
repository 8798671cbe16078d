/*
 * Shows the pick-up and drop tracking map. onCreateView inflates the layout, finds every required
 * child view, builds the binding and gets TrackServiceViewModel, and throws with the missing
 * view's resource name if any view is absent. onViewCreated then fills the toolbar, requests
 * location permission, observes the view model's polylinePoints for the view's lifetime and asks
 * the map fragment for its map. onDestroyView cancels jobScope before the view goes away, and
 * DirectionsApi declares the Retrofit directions request.
 */
package com.tormefen.mykia.ui.screens.trackservice

import android.Manifest
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.w
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.a0
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import androidx.work.impl.i0
import androidx.work.impl.model.l
import androidx.work.impl.model.n
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.getdirectionnew.DirectionResponses
import com.tormefen.mykia.data.persisitence.dao.PermissionRequester
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.Job
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * mGoogleMap is set when onMapReady runs, so anything reading it before the map is created
 * fails; googleMap is the driver's marker, null until the tracking reply places it.
 */
class TrackMapFragment : Fragment(), com.google.android.gms.maps.OnMapReadyCallback {
    /**
     * Null until onCreateView has found every required view; onViewCreated reads it with !!, so it
     * relies on that method having returned normally.
     */
    var binding: n? = null

    var navController: NavController? = null
    /**
     * Assigned near the end of onCreateView so that onViewCreated can observe it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var trackServiceViewModel: TrackServiceViewModel


    var detailsModel: l? = null
    var hasLocationPermission = false
    var googleMap: com.google.android.gms.maps.model.Marker? = null
    lateinit var mGoogleMap: com.google.android.gms.maps.GoogleMap
    /**
     * The arguments are parsed on first access, not at construction, and the delegate throws if
     * the fragment has no arguments bundle.
     */
    val navArgs by navArgs<TrackMapFragmentArgs>()

    var vin = ""
    var jobScope: Job? = null




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = NavHostFragment.findNavController(this)
        val view = inflater.inflate(R.layout.fragment_track_service_map, container, false)
        // Look up each child view; missingId holds the id that was looked up last
        var missingId = R.id.lyt_bottom_sheet
        // If the bottom sheet is missing, every nested lookup is skipped and control reaches the
        // last throw with missingId still naming lyt_bottom_sheet.
        val bottomSheet = ViewBindings.findChildViewById(view, R.id.lyt_bottom_sheet) as View?
        if (bottomSheet != null) {
            val bottomSheetCard = bottomSheet as MaterialCardView
            // Ids inside the bottom sheet are tracked apart from missingId because they are
            // reported through the bottom sheet's own resources. For example, if tv_distance is
            // absent, missingChildId is tv_distance when that lookup returns null, the remaining
            // branches are skipped, and the message names tv_distance.
            var missingChildId = R.id.tv_appt_no
            val tvApptNo = ViewBindings.findChildViewById(bottomSheet, R.id.tv_appt_no) as TextView?
            if (tvApptNo != null) {
                missingChildId = R.id.tv_cust_name
                val tvCustName = ViewBindings.findChildViewById(bottomSheet, R.id.tv_cust_name) as TextView?
                if (tvCustName != null) {
                    missingChildId = R.id.tv_distance
                    val tvDistance = ViewBindings.findChildViewById(bottomSheet, R.id.tv_distance) as TextView?
                    if (tvDistance != null) {
                        missingChildId = R.id.tv_eva
                        val tvEva = ViewBindings.findChildViewById(bottomSheet, R.id.tv_eva) as TextView?
                        if (tvEva != null) {
                            val bottomSheetBinding =
                                w(bottomSheetCard, bottomSheetCard, tvApptNo, tvCustName, tvDistance, tvEva, 3)
                            // From here on, missingId names the outer views again; a null
                            // map_dealer or toolbar_layout falls out of these ifs to the throw
                            // that follows them.
                            missingId = R.id.map_dealer
                            val mapDealer =
                                ViewBindings.findChildViewById(view, R.id.map_dealer) as FragmentContainerView?
                            if (mapDealer != null) {
                                missingId = R.id.toolbar_layout
                                val toolbarLayout = ViewBindings.findChildViewById(view, R.id.toolbar_layout) as View?
                                if (toolbarLayout != null) {
                                    val toolbarBinding = ToolbarMainCommonBinding.bind(toolbarLayout)
                                    // The inflated root must be a CoordinatorLayout, or this cast
                                    // throws ClassCastException.
                                    binding = n(view as CoordinatorLayout, bottomSheetBinding, mapDealer, toolbarBinding, 20)
                                    trackServiceViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(TrackServiceViewModel::class.java)
                                    return binding!!.b as CoordinatorLayout
                                }
                            }
                            val resourceName = view.resources.getResourceName(missingId)
                            throw NullPointerException("Missing required view with ID: " + resourceName)
                        }
                    }
                }
            }
            val resourceName = bottomSheet.resources.getResourceName(missingChildId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }



        /**
         * The job is cancelled before super.onDestroyView runs, so it stops together with the view
         * rather than outliving it; a null job makes this a no-op.
         */
        override fun onDestroyView() {
            // Cancel the running job when the fragment view is destroyed
            jobScope?.cancel()
            super.onDestroyView()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // If the child fragment manager holds no fragment under map_dealer, this is null,
        // getMapAsync is never called and mGoogleMap stays uninitialized.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_dealer) as SupportMapFragment?
        (binding!!.e as ToolbarMainCommonBinding).tvTitle.text = getString(R.string.pick_drop_tracking)
        (binding!!.e as ToolbarMainCommonBinding).tvSubtitle.text = getString(R.string.track_my_service_subtitle)
        (binding!!.e as ToolbarMainCommonBinding).btnBack.setOnClickListener {
            // Back navigates with an explicit action id instead of popping the back stack; if
            // navController is null, nothing happens.
            navController?.navigate(R.id.action_TrackMapFragment_to_trackServiceFragment)
        }
        requestLocationPermission()
        if (hasLocationPermission) {
            val context = (binding!!.b as CoordinatorLayout).context
            val locationApi = com.google.android.gms.location.LocationServices.API
            val fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context)
        }

        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered afresh for each new view.
        trackServiceViewModel.polylinePoints.observe(viewLifecycleOwner, MyConviMcClickListener(this, 0))
        if (mapFragment != null) {
            // Hand this callback to the map, or queue it until the map has been created
            mapFragment.getMapAsync(this)
        }
    }

    /**
     * The Maps SDK calls this on the main thread once the map requested by getMapAsync is ready,
     * and it only stores the map.
     */
    override fun onMapReady(map: com.google.android.gms.maps.GoogleMap) {
        mGoogleMap = map
    }

    fun requestLocationPermission() {
        // Coarse and fine location are requested together; the request object's q and r are set
        // before e is called with this fragment.
        val phoneCall = PermissionRequester(this).requestPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        phoneCall.q = androidx.core.view.i(2)
        phoneCall.r = androidx.core.view.i(3)
        phoneCall.e(androidx.core.app.h(this, 27))
    }


    /**
     * Retrofit builds GET maps/api/directions/json relative to its base URL and adds origin,
     * destination and key as query parameters; the returned Call does nothing until it is executed
     * or enqueued.
     */
    interface DirectionsApi {
        @GET("maps/api/directions/json")
        fun getDirections(
            @Query("origin") origin: String,
            @Query("destination") destination: String,
            @Query("key") key: String
        ): Call<DirectionResponses>

    }

}
