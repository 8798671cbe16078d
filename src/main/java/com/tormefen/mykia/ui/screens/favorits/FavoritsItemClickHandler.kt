/*
 * Handles a tap on one favourite in the favourites list, with the action fixed by the
 * constructor's kind. Kind 0 shows a delete dialog. Its OK button gets a DispatchClickListener
 * carrying the favourite id and the fragment, and its cancel button gets a DialogDismissListener.
 * Kind 1 opens a directions link from the home view model's position to the favourite. Any other
 * kind navigates to the location details screen with a DataAllLocationList built from the
 * favourite. All three read shared state from the fragment: its context, homeViewModel and
 * navController.
 */
package com.tormefen.mykia.ui.screens.favorits

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.j
import com.app.vc.DispatchClickListener
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.evstations.DataAllLocationList
import com.tormefen.mykia.data.network.model.response.fav.DataFavList
import com.tormefen.mykia.ui.screens.customerprofile.DialogDismissListener
import com.tormefen.mykia.utils.CommonUtils

/**
 * Because it implements (DataFavList) -> Unit, an instance can be passed straight in as a click
 * callback, and kind stays the same for the instance's whole life.
 */
internal class FavoritsItemClickHandler(
    private val fragment: FavoritsFragment,
    private val kind: Int,
) : (DataFavList) -> Unit {

    override fun invoke(p1: DataFavList) = onItemClicked(p1)

    fun onItemClicked(dataFav: DataFavList) {
        when (kind) {
            0 -> {
                if (dataFav.favouriteId.toString().isNotEmpty()) {
                    val itemCountToDelete: String = dataFav.favouriteId.toString()
                    val alertDialogBuilder = j(fragment.requireActivity())
                    val alertDialog = alertDialogBuilder.g()
                    // These are set on the dialog's window before show, and the transparent
                    // background leaves only the inflated layout's own drawing visible.
                    alertDialog.window?.setGravity(Gravity.CENTER)
                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val view: View =
                        LayoutInflater.from(fragment.context).inflate(R.layout.dialog_delete_fav, null)
                    val btnDelete: Button = view.findViewById(R.id.btn_ok)
                    val btnCancel: Button = view.findViewById(R.id.btn_cancel)
                    // The listener gets the id string taken at tap time, together with the dialog
                    // and the fragment, so it acts on the favourite that was tapped.
                    btnDelete.setOnClickListener(
                        DispatchClickListener(
                            alertDialog,
                            itemCountToDelete,
                            fragment,
                            5
                        )
                    )
                    btnCancel.setOnClickListener(
                        DialogDismissListener(
                            alertDialog,
                            3
                        )
                    )
                    // This lets the back key close the dialog as well as the cancel button.
                    alertDialog.setCancelable(true)
                    alertDialog.f(view)
                    alertDialog.show()
                }
            }
            1 -> {
                // Both coordinates are read once per tap. If either has no value yet, the tap does
                // nothing.
                val destLat = fragment.homeViewModel.latitudeEvent.value
                val destLong = fragment.homeViewModel.longitudeEvent.value
                if (destLat == null) {
                    return
                } else {
                    if (destLong == null) {
                        return
                    } else {
                        // The view model's position becomes the route origin and the favourite's
                        // coordinates become the destination.
                        val currentlatt = destLat
                        val currentLong = destLong
                        val startLat = dataFav.lat
                        val startLong = dataFav.long

                        val gmmIntentUri =
                            Uri.parse("https://www.google.com/maps/dir/?api=1&origin=$currentlatt,$currentLong&destination=$startLat,$startLong")
                        val intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        // Pinning the package makes the intent resolve only to the Maps app.
                        intent.setPackage("com.google.android.apps.maps")
                        // resolveActivity returns null when that app is not installed, and a null
                        // context also leads to the else branch.
                        if (fragment.context?.let { intent.resolveActivity(it.packageManager) } != null) {
                            fragment.startActivity(intent)
                        } else {
                            // Use this one if google map app not found
                            val intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                            fragment.startActivity(intent)
                        }
                    }
                }
            }
            else -> {
                if (dataFav.favouriteId.toString().isNotEmpty()) {
                    // The app navigates only when the current destination's id equals
                    // nav_favorits_fragment, so a second tap after leaving the screen is ignored.
                    val currentDestination = fragment.navController.currentDestination
                    if (currentDestination != null) {
                        when (currentDestination.id) {
                            R.id.nav_favorits_fragment -> {

                                try {
                                    val direction =
                                        FavoritsFragmentDirections.actionNavFavoritsFragmentToNavCmsDetails(
                                            DataAllLocationList(
                                                accesstype = "",
                                                allowedCharging = null,
                                                cpoName = dataFav.cpoName.toString(),
                                                id = dataFav.locationId.toString(),
                                                lat = dataFav.lat.toString(),
                                                level = null,
                                                locationAtDistance = null,
                                                long = dataFav.long.toString(),
                                                name = dataFav.locationName.toString(),
                                                status = "",
                                                average_rating = "0",
                                                total_rating_count = 0
                                            )
                                        )
                                    fragment.navController.navigate(direction)
                                } catch (e: IllegalArgumentException) {
                                    e.printStackTrace()
                                    CommonUtils.showSnackbar(
                                        fragment,
                                        "Please Try Again Later"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
