/*
 * Handles the station screen's back button and directions button. Directions use the user's
 * position from the home view model and the station's coordinates from the fragment's nav args.
 */
package com.tormefen.mykia.ui.screens.cmsdetails

import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * Click handler for the station details screen: action 0 navigates back,
 * any other action opens directions to the station.
 */
class CMSDetailsClickListener(private val fragment: CMSDetailsFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.navController.navigateUp()
            }

            else -> {
                // If either coordinate of the user's position is still null, the click does
                // nothing and shows no message.
                if (fragment.mHomeActivityViewModel.latitudeEvent.value != null && fragment.mHomeActivityViewModel.longitudeEvent.value != null) {
                    // For example, a user at 1.5,2.5 and a station at 3,4 give
                    // origin=1.5,2.5&destination=3,4; responseCMSDetails!! throws if the screen
                    // got no station.
                    val gmmIntentUri =
                        Uri.parse(
                            "https://www.google.com/maps/dir/?api=1&origin=" + fragment.mHomeActivityViewModel.latitudeEvent.value + "," + fragment.mHomeActivityViewModel.longitudeEvent.value + "&" +
                                    "destination=" + fragment.navArgs.responseCMSDetails!!.lat + "," + fragment.navArgs.responseCMSDetails!!.long
                        )
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // The intent is pinned to the Maps app first.
                    mapIntent.setPackage("com.google.android.apps.maps")
                    // If the fragment has no context or Maps cannot handle the intent, the code
                    // falls back to a plain intent that any app handling the URL can open.
                    if (fragment.context != null && mapIntent.resolveActivity(fragment.requireContext().packageManager) != null) {
                        fragment.startActivity(mapIntent)
                    } else {
                        val unrestrictedIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        fragment.startActivity(unrestrictedIntent)
                    }
                }
            }

        }
    }
}
