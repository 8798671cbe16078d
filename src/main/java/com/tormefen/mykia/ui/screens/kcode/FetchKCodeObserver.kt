/*
 * Reacts to each Resource emitted for a KCode fetch by driving the host HomeActivity's progress
 * bar and the fragment's feedback. Loading shows the progress bar. Failure hides it and hands the
 * error to CommonUtils.handleApiError. Success hides it, reads the body as ResponseKcodeSonet and
 * branches on its status and then its result code. A "0000" result with a promo code opens a
 * dialog showing the code with copy, share and close actions, while a non-"I" status or a "9999"
 * code surfaces a server message in a snackbar.
 */
package com.tormefen.mykia.ui.screens.kcode

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.sonetkcode.ResponseKcodeSonet
import com.tormefen.mykia.ui.screens.customerprofile.DialogDismissListener
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.gsonPretty

/**
 * Implemented as a plain function type, so it can be passed wherever a (Resource<*>) -> Unit
 * observer is expected; its only state is the fragment it reports to.
 */
class FetchKCodeObserver(
    private val fragment: FetchKCodeFragment
) : (Resource<*>) -> Unit {
    override fun invoke(it: Resource<*>) {
        // Inside apply, this is the fragment, so activity, context and requireActivity below are
        // the fragment's, while it still names the emitted Resource.
        fragment.apply {
            when (it) {
                is Resource.Success<*> -> {
                    (this.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    // Throws ClassCastException if the Success payload is anything other than a
                    // ResponseKcodeSonet.
                    val response = it.data as ResponseKcodeSonet
                    // Only status "I" goes on to inspect the result code; any other status shows
                    // response.message instead.
                    if (response.status == "I") {
                        var data = response.data
                        gsonPretty.toJson(it)
                        // toString() turns a null data or resultCode into the text "null", which
                        // is not empty, so this branch is taken only when the code itself renders
                        // as an empty string, and then nothing happens.
                        if (data?.resultCode.toString().isEmpty()) {

                        } else {
                            // Result codes other than "9999" and "0000" produce no feedback at
                            // all.
                            if (data?.resultCode.toString() == "9999") {
                                // Here it is the message, shadowing the outer Resource; a null
                                // message shows nothing.
                                data?.message?.let { CommonUtils.showSnackbar(fragment, it) }
                            } else if (data?.resultCode.toString() == "0000") {
                                // A null promoCode also passes this check as the text "null", but
                                // the let below then skips it.
                                if (data?.promoCode.toString().isNotEmpty()) {
                                    data?.promoCode?.let { it2 ->
                                        try {
                                            // Any exception while building, inflating or showing
                                            // the dialog is caught and dropped, so the user simply
                                            // sees no dialog.
                                            val dialog = AlertDialog.Builder(requireActivity()).create()
                                            val dialogView: View =
                                                LayoutInflater.from(context)
                                                    .inflate(R.layout.dialog_fetch_kcode, null)
                                            val viewTextCopied =
                                                dialogView.findViewById<TextView>(R.id.txt_kcode)
                                            viewTextCopied.text = it2
                                            // The copy and share views share one listener class
                                            // with the code and fragment, each given its own
                                            // number: 0 and 1 for the copy icon and label, 2 and 3
                                            // for the share icon and label, with the share pair
                                            // passing the arguments in the other order.
                                            dialogView.findViewById<ImageView>(R.id.img_copy)
                                                .setOnClickListener(
                                                    KCodeShareListener(
                                                        fragment,
                                                        it2,
                                                        0
                                                    )
                                                )
                                            dialogView.findViewById<TextView>(R.id.txt_copy)
                                                .setOnClickListener(
                                                    KCodeShareListener(
                                                        fragment,
                                                        it2,
                                                        1
                                                    )
                                                )
                                            dialogView.findViewById<ImageView>(R.id.img_share)
                                                .setOnClickListener(
                                                    KCodeShareListener(
                                                        it2, fragment,
                                                        2
                                                    )
                                                )
                                            dialogView.findViewById<TextView>(R.id.txt_share)
                                                .setOnClickListener(
                                                    KCodeShareListener(
                                                        it2, fragment,
                                                        3
                                                    )
                                                )
                                            // The cross icon closes the dialog through
                                            // DialogDismissListener.
                                            dialogView.findViewById<ImageView>(R.id.ic_cancel_kcodedialog_cross)
                                                .setOnClickListener(DialogDismissListener(dialog, 7))

                                            // Cancelable, so the back key also dismisses the
                                            // dialog.
                                            dialog.setCancelable(true)
                                            dialog.setView(dialogView)
                                            dialog.show()
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                        }
                    }else{
                        // For a non-"I" status the top-level message, if present, is shown.
                        response.message?.let { CommonUtils.showSnackbar(fragment, it) }
                    }


                }
                is Resource.Loading -> {
                    (this.activity as HomeActivity?)!!.setProgressBarVisible(true)
                }
                is Resource.Failure -> {
                    (this.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    // The failure Resource is passed to CommonUtils.handleApiError along with the
                    // fragment.
                    CommonUtils.handleApiError(fragment, it)
                }

            }
        }
    }
}
