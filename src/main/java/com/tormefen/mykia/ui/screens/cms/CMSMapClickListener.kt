/*
 * Handles taps on the map screen's buttons by branching on a fixed action code to open place
 * search, navigate away, toggle a panel, open the dialer, open filters or recenter the camera.
 * Each listener holds the hosting fragment and reads and writes its state directly: the map,
 * navController, binding, marker and paging fields. Most navigation branches run only after the
 * fragment's map is assigned, the HomeActivity progress bar is hidden and the NavController is
 * still on CMSFragment. They clear needsCameraMove and currentLocationMarker before leaving, and
 * the current-location branch later rebuilds a cleared marker through updateCurrentLocationMarker.
 */
package com.tormefen.mykia.ui.screens.cms

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.plugins.places.autocomplete.PlaceAutocomplete
import com.evtetro.sdk.plugins.places.autocomplete.model.PlaceOptions

/**
 * Click listener for the buttons of the CMS map screen; [action] selects which button is handled.
 */
class CMSMapClickListener(
    val mapFragment: CMSMapFragment,
    val action: Int
) : View.OnClickListener {

    /** True once the fragment's lateinit map has been assigned. */
    private fun isMapInitialized(): Boolean =
        try {
            // Reading a lateinit property before assignment throws
            // UninitializedPropertyAccessException, so this read alone is the test; the value
            // itself is discarded.
            mapFragment.mEvtetroMap
            true
        } catch (e: UninitializedPropertyAccessException) {
            false
        }

    /**
     * The clicked view is ignored; the branch is fixed by the action passed to the constructor, so
     * one listener instance serves exactly one button.
     */
    override fun onClick(v: View?) {
        when (action) {
            ACTION_SEARCH_PLACE -> {
                if (isMapInitialized()) {
                     // The autocomplete screen is launched through the fragment's
                     // locationSettingsLauncher, so the chosen place comes back to that launcher's
                     // callback in the fragment, not to this listener.
                     val placeOptions = PlaceOptions.builder()
                         .build(2)
                     val intent = PlaceAutocomplete.IntentBuilder()
                         .placeOptions(placeOptions)
                             .build(mapFragment.requireActivity())
                         mapFragment.locationSettingsLauncher.launch(intent)
                     } else {
                         // Shown when the map is not yet assigned, so search cannot start before
                         // the map exists.
                         Toast.makeText(mapFragment.requireActivity(),"Loading.Please wait", Toast.LENGTH_SHORT).show()
                     }

            }
            ACTION_BACK -> {
                // The destination check keeps a repeated tap, or a tap after leaving, from
                // navigating a second time from some other destination.
                if (mapFragment.navController.currentDestination?.id == R.id.CMSFragment) {
                    try {
                        // hasVin chooses the home destination: the generated direction when true,
                        // the new-user home action otherwise.
                        val action: NavDirections= if (mapFragment.hasVin)ActionCmsFragmentToNaviHome() else ActionOnlyNavDirections(R.id.action_CMSFragment_to_nav_new_user_home)
                        // CMSFragment is popped inclusively before navigating, so it is removed
                        // from the back stack and the action is resolved against whatever
                        // destination the pop leaves current; a resulting IllegalArgumentException
                        // is only printed.
                        mapFragment.navController.popBackStack(R.id.CMSFragment, true)
                        mapFragment.navController.navigate(action)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }
           ACTION_EXPAND_OR_COLLAPSE -> {
               // Flips the stored flag first, then renders from it: true shows cvMain with the
               // upward arrow, false hides it with the downward arrow, so two taps restore the
               // original state.
               mapFragment.locationEnabled = !mapFragment.locationEnabled
               if (mapFragment.locationEnabled) {
                   mapFragment.binding!!.cvMain.visibility = View.VISIBLE
                   mapFragment.binding!!.imgArrow.setImageDrawable(ContextCompat.getDrawable(mapFragment.requireActivity(), R.drawable.ic_upward))
               } else {
                   mapFragment.binding!!.cvMain.visibility = View.GONE
                   mapFragment.binding!!.imgArrow.setImageDrawable(ContextCompat.getDrawable(mapFragment.requireActivity(), R.drawable.ic_downward))
               }

            }
            ACTION_CALL_HELPLINE -> {
               // ACTION_DIAL only opens the dialer with the number filled in and does not place
               // the call.
               val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel: 18005550100"))
               try {
                    mapFragment.startActivity(callIntent)
                } catch (e: SecurityException) {
                    // Both failures, including no app able to handle the intent, end in the same
                    // snackbar.
                    CommonUtils.showSnackbar(mapFragment, "An error occurred")
                } catch (e: ActivityNotFoundException) {
                    CommonUtils.showSnackbar(mapFragment, "An error occurred")
                }
            }
            ACTION_OTHER_VEHICLE_LIST -> {
                // Three gates in order: map assigned, progress bar hidden, still on CMSFragment;
                // failing either of the first two shows a toast, failing the third does nothing.
                if (isMapInitialized()) {
                    // Requires the fragment to be attached to a HomeActivity, since the result is
                    // cast and then dereferenced with !!.
                    val activity = mapFragment.activity as HomeActivity?
                    if (!activity!!.isProgressBarVisible()) {
                        if (mapFragment.navController.currentDestination?.id == R.id.CMSFragment) {
                            try {
                                // Resetting these before leaving means that, on return, a tap on
                                // the current-location button recreates the marker.
                                mapFragment.needsCameraMove = false
                                mapFragment.currentLocationMarker = null
                                val bundle = Bundle()
                                mapFragment.navController.navigate(
                                   com.tormefen.mykia.R.id.action_CMSFragment_to_nonKiaVehicleListFragment,
                                    bundle,
                                    null
                                )
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        Toast.makeText(mapFragment.requireActivity(), "Loading.Please wait", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(mapFragment.requireActivity(), "Loading.Please wait", Toast.LENGTH_SHORT).show()
                }

            }
            ACTION_WALLET -> {
                // Same gating and reset as the vehicle-list branch, with only the navigation
                // action id differing.
                if (isMapInitialized()) {
                    val activity = mapFragment.activity as HomeActivity?
                    if (!activity!!.isProgressBarVisible()) {
                        if (mapFragment.navController.currentDestination?.id == R.id.CMSFragment) {
                            try {
                                mapFragment.needsCameraMove = false
                                mapFragment.currentLocationMarker = null
                                val bundle = Bundle()
                                mapFragment.navController.navigate(com.tormefen.mykia.R.id.action_CMSFragment_to_nav_wallet, bundle, null)
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        Toast.makeText(mapFragment.requireActivity(), "Loading.Please wait", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(mapFragment.requireActivity(), "Loading.Please wait", Toast.LENGTH_SHORT).show()
                }

            }
            ACTION_FILTER -> {
                if (mapFragment.navController.currentDestination?.id == R.id.CMSFragment) {
                    try {
                        // Opening filters clears the applied-filter flag and resets the page size
                        // to defaultLimit; unlike the other navigation branches it skips the map
                        // and progress-bar checks and reports failure with a snackbar.
                        SharedPreferenceManager.setBooleanValue("PREF_IS_FILTER_APPLIED", false)
                        mapFragment.defaultPageSize = mapFragment.defaultLimit
                        val bundle = Bundle()
                        mapFragment.navController.navigate(R.id.action_CMSFragment_to_FilterBottomSheet, bundle, null)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        CommonUtils.showSnackbar(mapFragment, "Please Try Again Later")
                    }
                }
            }
            ACTION_FAVORITES -> {
                // Same gating and reset as the vehicle-list branch, leading to the favorites
                // destination.
                if (isMapInitialized()) {
                    val activity = mapFragment.activity as HomeActivity?
                    if (!activity!!.isProgressBarVisible()) {
                        if (mapFragment.navController.currentDestination?.id == R.id.CMSFragment) {
                            try {
                                mapFragment.needsCameraMove = false
                                mapFragment.currentLocationMarker = null
                                val bundle = Bundle()
                                mapFragment.navController.navigate(
                                    com.tormefen.mykia.R.id.action_CMSFragment_to_nav_favorits_fragment,
                                    bundle,
                                    null
                                )
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        Toast.makeText(mapFragment.requireActivity(), "Loading.Please wait", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(mapFragment.requireActivity(), "Loading.Please wait", Toast.LENGTH_SHORT).show()
                }

            }
            ACTION_CURRENT_LOCATION_MARKER -> {
                // Does nothing when no last location is known.
                mapFragment.lastLocation?.let { location ->
                    val markerPoint = LatLng(location.latitude, location.longitude)
                    // moveCamera centers on the point at once, then animateCamera zooms to level
                    // 10.0 around the same point.
                    mapFragment.mEvtetroMap.moveCamera(CameraUpdateFactory.newLatLng(markerPoint))
                    mapFragment.mEvtetroMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerPoint, 10.0))
                    // The marker is rebuilt only when missing, such as after a navigation branch
                    // set it to null, so repeated taps do not add markers.
                    if (mapFragment.currentLocationMarker == null) mapFragment.updateCurrentLocationMarker()
                }
            }
            else -> {
                // ACTION_CHARGING_HISTORY and any other value
                if (isMapInitialized()) {
                    // The when has no explicit case for 9, so ACTION_CHARGING_HISTORY reaches this
                    // branch only through else; an unlisted value such as 10 takes the same path.
                    val activity = mapFragment.activity as HomeActivity?
                    if (!activity!!.isProgressBarVisible()) {
                        if (mapFragment.navController.currentDestination?.id == R.id.CMSFragment) {
                            try {
                                mapFragment.needsCameraMove = false
                                mapFragment.currentLocationMarker = null
                                val bundle = Bundle()
                                mapFragment.navController.navigate(
                                    com.tormefen.mykia.R.id.action_CMSFragment_to_nav_charging_history,
                                    bundle,
                                    null
                                )
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        Toast.makeText(mapFragment.requireActivity(), "Loading.Please wait", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(mapFragment.requireActivity(), "Loading.Please wait", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    
    /**
     * Codes passed as the constructor's action; each names the button that listener instance is
     * attached to.
     */
    companion object {
        const val ACTION_SEARCH_PLACE = 0
        const val ACTION_BACK = 1
        const val ACTION_EXPAND_OR_COLLAPSE = 2
        const val ACTION_OTHER_VEHICLE_LIST = 3
        const val ACTION_CURRENT_LOCATION_MARKER = 4
        const val ACTION_CALL_HELPLINE = 5
        const val ACTION_FILTER = 6
        const val ACTION_WALLET = 7
        const val ACTION_FAVORITES = 8
        const val ACTION_CHARGING_HISTORY = 9
    }
}
