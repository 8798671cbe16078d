/*
 * Turns LiveData values into UI actions on a ChargingSessionFragment. The Resource streams toggle
 * the host HomeActivity's progress bar while loading, hand failures to CommonUtils.handleApiError,
 * and on success with status "I" either store and display the wallet balance or open a Razorpay
 * Checkout for the created order. After checkout opens, a fresh observer for the payment result is
 * attached to homeViewModel.messageEventLive. A true result navigates to the thank-you screen and
 * a false one shows a failure bottom sheet. The forced HomeActivity casts throw if the fragment
 * has any other host.
 */
package com.tormefen.mykia.ui.screens.charging

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.Button
import androidx.lifecycle.Observer
import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseWalletBalance
import com.tormefen.mykia.data.network.model.response.cmsorderid.ResponseCreateOrderidCMS
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.razorpay.Checkout
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import org.json.JSONObject

/**
 * kind picks the stream: 0 is wallet balance, 1 is order creation, and any other value is a Boolean
 * payment result.
 */
class ChargingObserver(val fragment: ChargingSessionFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                when (it) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)

                        // Only status "I" counts as success; any other status shows the response's
                        // message as a snackbar, and a null message shows nothing.
                        if ((it.data as ResponseWalletBalance).status == "I") {
                            val balance = (it.data as ResponseWalletBalance).data
                            // A null balance returns here after the progress bar is hidden,
                            // leaving latitude and the shown amount unchanged.
                            if (balance?.toString().isNullOrEmpty()) return

                            // ChargingClickListener compares latitude with 200 plus unitsPerKilo
                            // to choose between the plug-in sheet and the wallet pay sheet.
                            fragment.chargingSessionViewModel.latitude =
                                balance ?: 0.0

                            val format =
                                android.icu.text.NumberFormat.getNumberInstance(
                                    Locale.getDefault()
                                )
                            // Rounds to at most two decimals with locale grouping; in an English
                            // locale 1234.567 becomes "1,234.57" and 50.0 becomes "50".
                            format.maximumFractionDigits = 2
                            val prefVal = format.format(balance ?: 0.0)
                            k2.o("Wallet : \u20b9 ", prefVal, fragment.binding!!.spinnerHolder)

                        } else {
                            (it.data as ResponseWalletBalance).message?.let { message ->
                                CommonUtils.showSnackbar(fragment, message)
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, it)
                    }
                }
            }
            1 -> {
                when (it) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)

                        // Same status rule as the balance branch: only "I" goes on to checkout.
                        if ((it.data as ResponseCreateOrderidCMS).status == "I") {
                            val dataObject =
                                (it.data as ResponseCreateOrderidCMS).data.toString()
                            val orderId = (it.data as ResponseCreateOrderidCMS).data?.orderId
                            // selectedCardId holds the order id as text, or an empty string when
                            // the response has none; an empty value keeps order_id out of the
                            // options below.
                            fragment.chargingSessionViewModel.selectedCardId =
                                orderId?.toString() ?: ""
                            // The flag is set before checkout is built, so it stays true even when
                            // opening checkout fails.
                            SharedPreferenceManager.setBooleanValue(
                                "pref_is_cms_clicked", true
                            )
                            val activity = fragment.activity as HomeActivity
                            val checkout = Checkout()
                            checkout.setKeyID(fragment.getString(R.string.RAZORPAY_CMS_KEY))
                            checkout.setImage(R.mipmap.ic_app_logo)
                            try {
                                val options = JSONObject()
                                options.put("name", "CMS")
                                options.put(
                                    "description",
                                    "Final Bill Amount Cov"
                                )
                                options.put(
                                    "image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png"
                                )
                                options.put("theme.color", "#05141F")
                                options.put("currency", "INR")
                                if (fragment.chargingSessionViewModel.selectedCardId.isNullOrEmpty().not()) {
                                    options.put("order_id", fragment.chargingSessionViewModel.selectedCardId)
                                }
                                fragment.getString(R.string.RAZORPAY_CMS_KEY).toString()
                                options.toString()
                                // Prefill takes the email from the current value of
                                // paymentNowViewModel.receipt and the contact from the stored
                                // phone preference.
                                val prefill = JSONObject()
                                prefill.put(
                                    "email",
                                    fragment.paymentNowViewModel.receipt.value
                                )
                                prefill.put("contact", SharedPreferenceManager.getStringValue(
                                    "pref_phone")
                                )
                                options.put("prefill", prefill)
                                // Any exception from building the options or opening checkout
                                // lands in the catch below and is shown as a snackbar.
                                checkout.open(activity, options)
                                // removeObservers drops every observer this view lifecycle owner
                                // has on messageEventLive. Repeated order successes therefore
                                // leave one kind-2 observer, and a single payment result is not
                                // handled twice.
                                fragment.homeViewModel.messageEventLive.removeObservers(fragment.viewLifecycleOwner)
                                fragment.homeViewModel.messageEventLive.observe(
                                    fragment.viewLifecycleOwner, ChargingObserver(fragment, 2)
                                )
                            } catch (e: Exception) {
                                CommonUtils.showSnackbar(
                                    fragment, "Error in payment: " + e.message
                                ) ; e.message ; e.printStackTrace()
                            }
                        } else {
                            (it.data as ResponseCreateOrderidCMS).message?.let { message ->
                                CommonUtils.showSnackbar(fragment, message)
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, it)
                    }
                }
            }
            else -> {
                // The value must be a non-null Boolean; anything else makes this cast throw.
                val isCharging = it as Boolean

                fragment.chargingSessionViewModel.isCharging = isCharging
                if (isCharging) { //transaction success
                    // The navigate call runs only while the session screen is current, since
                    // Navigation throws for an action that cannot be reached from another
                    // destination.
                    if (fragment.navController.currentDestination?.id == R.id.chargingSessionFragment) {
                        fragment.navController.navigate(
                            ActionChargingSessionToThankyouTransaction(
                                fragment.getChargingArgs().response,
                                fragment.getChargingArgs().name,
                                fragment.getChargingArgs().address,
                                fragment.getChargingArgs().id
                            )
                        )
                    }
                } else {  //transaction is failed

                    // The failure sheet's retry button only dismisses the sheet, through
                    // DialogDismissListener.
                    val dialog = BottomSheetDialog(fragment.requireActivity(), R.style.ThemeMenuDialog)
                    dialog.window?.setGravity(Gravity.BOTTOM)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val layoutInflater =
                        fragment.layoutInflater.inflate(R.layout.layout_card_transaction_failed_bottomsheet, null)

                    layoutInflater.findViewById<Button>(R.id.btn_retry)
                        .setOnClickListener(DialogDismissListener(dialog, 1))
                    // Being cancelable, the sheet can also be closed with the back button.
                    dialog.setCancelable(true)
                    dialog.setContentView(layoutInflater)
                    dialog.show()
                }
            }
        }
    }
}
