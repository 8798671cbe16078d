/*
 * Runs the tap actions of a station's overview page, one instance per button, with action choosing
 * what happens: 0 dials the phone, 1 shares text, 2 adds or removes the favourite, and any other
 * value copies the phone number. Every branch reads the OverviewFragment's fields at tap time, so
 * it acts on whatever the details observer last stored there.
 */
package com.tormefen.mykia.ui.screens.cmsdetails

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestAddToFav
import com.tormefen.mykia.data.network.model.request.RequestCms
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch
import java.util.Objects

class DetailsClickListener (val fragment: OverviewFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {

            1 -> {
                // share text
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                val shareSubText = "Kia Topic"
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSubText)
                // With no email, the share goes out with only the subject.
                if (!fragment.email.isNullOrEmpty()) {
                    val link = fragment.email
                    intent.putExtra(Intent.EXTRA_TEXT, link)
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.requireContext()
                    .startActivity(Intent.createChooser(intent, "Share Via"))

            }
            2 -> {
                // favorite click
                Objects.toString(fragment.sections)

                // sections holds the location ids of saved favourites and hours is compared
                // against them, so a match means the station is already saved and the tap removes
                // it.
                if (!fragment.sections.contains(fragment.hours)) {
                    // At most ten favourites: with 9 saved the add goes ahead, with 10 a snackbar
                    // refuses it.
                    if (fragment.sections.size < 10) {
                        val favoriteRequest = RequestAddToFav(
                            fragment.website,
                            fragment.hours,
                            fragment.name
                        )
                        val viewModel = fragment.viewModel
                        // The request runs in a coroutine in the view model's scope, so the tap
                        // returns at once.
                        viewModel.viewModelScope.launch { viewModel.addToFav(favoriteRequest) }
                    } else {
                        CommonUtils.showSnackbar(fragment, "Favorite List is full(Max 10).")
                    }
                } else {
                    // mapUrl holds the favourite id that DetailsObserver found at this station's
                    // position in the list.
                    val request = RequestCms(fragment.mapUrl)
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch { viewModel.deleteCmsAccount(request) }
                }
            }
            0 -> { // call click
                // A null or empty phone makes the tap do nothing.
                if (!fragment.phone.isNullOrEmpty()) {
                    val callIntent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel: " + fragment.phone)
                    )
                    // A missing dialer or a refused start shows a snackbar instead of crashing.
                    try {
                        fragment.startActivity(callIntent)
                    } catch (e: SecurityException) {
                        CommonUtils.showSnackbar(fragment, "An error occurred")
                    } catch (e: ActivityNotFoundException) {
                        CommonUtils.showSnackbar(fragment, "An error occurred")
                    }
                }

            }
            else -> { // clip click
                // Empty values and the placeholders - and Not available are not copied, and the
                // tap then does nothing.
                if (fragment.phone.isNullOrEmpty() || fragment.phone == "-" || fragment.phone == "Not available") {

                } else {

                    val clipboardManager =
                        fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("Text", fragment.phone)
                    clipboardManager.setPrimaryClip(clipData)

                    Toast.makeText(
                        fragment.requireContext(),
                        "Copied to clipboard",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }


            }
        }
    }
}
