/*
 * Handles LiveData results for the wallet screen, and kind decides how each value is read. For
 * order-id, history and balance results, Loading shows the home activity's progress bar, and
 * Success or Failure hides it again. Only a Success whose status is "I" goes on to use its data. A
 * usable order id opens the Razorpay checkout and attaches a second instance with kind 3 to
 * messageEventLive. That instance's Boolean result either navigates to the thank-you screen or
 * shows a failure bottom sheet. The two flags below are set only on that second instance.
 */
package com.tormefen.mykia.ui.screens.wallet

import android.icu.text.NumberFormat
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseWalletBalance
import com.tormefen.mykia.data.network.model.response.cmsorderid.DataCreateOrderIdCMS
import com.tormefen.mykia.data.network.model.response.cmsorderid.ResponseCreateOrderidCMS
import com.tormefen.mykia.data.network.model.response.getlocationdetails.GetLocationDetailsConnector
import com.tormefen.mykia.data.network.model.response.getlocationdetails.Service
import com.tormefen.mykia.data.network.model.response.wallethistory.ResponseWalletHistory
import com.tormefen.mykia.ui.screens.charging.DialogDismissListener
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.razorpay.Checkout
import org.json.JSONObject
import unnamed.CommonUtils2
import java.util.Locale

/**
 * Observer shared by the wallet screen; [kind] selects what is observed:
 * 0 CMS order id, 1 wallet history, 2 wallet balance, otherwise the payment result.
 */
class WalletObserver(
    @JvmField val fragment: WalletFragment,
    @JvmField val kind: Int
) : Observer<Any?> {

    /**
     * Set only on the payment-result instance. After its first handled value, it removes every
     * messageEventLive observer bound to the view lifecycle owner, so one checkout is handled
     * once.
     */
    private var oneShot = false
    /**
     * True only while observe runs. LiveData.observe on an already started owner can dispatch the
     * stored value synchronously inside that call, and this flag turns that dispatch into a no-op.
     */
    private var attaching = false

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0 to 2 expect a Resource; any other value type makes this cast throw
                // ClassCastException.
                val resource = value as Resource<*>
                if (resource is Resource.Loading) {
                    val homeActivity = fragment.activity as HomeActivity?
                    homeActivity!!.setProgressBarVisible(true)
                    return
                } else if (resource is Resource.Success) {
                    val homeActivity3 = fragment.activity as HomeActivity?
                    homeActivity3!!.setProgressBarVisible(false)
                    // Only status "I" counts as usable. Any other status just leaves the progress
                    // bar hidden.
                    if ((resource.data as ResponseCreateOrderidCMS).status == "I") {
                        (resource.data as ResponseCreateOrderidCMS).data.toString()
                        val data: DataCreateOrderIdCMS? = (resource.data as ResponseCreateOrderidCMS).data
                        val orderId = data?.orderId
                        // A missing order id is stored as an empty string, which later keeps
                        // order_id out of the checkout options.
                        fragment.selectedStatus = orderId?.toString() ?: ""
                        SharedPreferenceManager.setBooleanValue("pref_is_cms_clicked", true)
                        val homeActivity5 = fragment.activity as HomeActivity
                        val checkout = Checkout()
                        checkout.setKeyID(fragment.getString(R.string.RAZORPAY_CMS_KEY))
                        checkout.setImage(R.mipmap.ic_app_logo)
                        try {
                            // The keys follow Razorpay's checkout options. "theme.color" is a
                            // single dotted key, and prefill holds the email and contact that the
                            // checkout form starts with.
                            val options = JSONObject()
                            options.put("name", "CMS")
                            options.put("description", "Final Bill Amount Cov")
                            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png")
                            options.put("theme.color", "#05141F")
                            options.put("currency", "INR")
                            val str = fragment.selectedStatus
                            // For example, a null orderId was stored as "", so this check fails
                            // and checkout opens without an order_id.
                            if (!str.isNullOrEmpty()) {
                                options.put("order_id", fragment.selectedStatus)
                            }
                            fragment.getString(R.string.RAZORPAY_CMS_KEY)
                            options.toString()
                            val prefill = JSONObject()
                            // The email comes from the payment view model's receipt value and the
                            // contact from the stored phone preference. With org.json, putting a
                            // null value removes the key instead of storing null.
                            prefill.put("email", fragment.mPaymentViewModel.receipt.value)
                            prefill.put("contact", SharedPreferenceManager.getStringValue("pref_phone"))
                            options.put("prefill", prefill)
                            // The payment result arrives later through messageEventLive, which is
                            // observed with kind 3. The observer ignores a value already held,
                            // handles one result and is bound to the view lifecycle, so it is
                            // removed when the view is destroyed.
                            checkout.open(homeActivity5, options)
                            val homeViewModel = fragment.mHomeActivityViewModel
                            val viewLifecycleOwner = fragment.viewLifecycleOwner
                            val paymentObserver = WalletObserver(fragment, 3)
                            paymentObserver.oneShot = true
                            paymentObserver.attaching = true
                            homeViewModel.messageEventLive.observe(viewLifecycleOwner, paymentObserver)
                            // Cleared right after observe returns, so that only values posted
                            // later reach the handler.
                            paymentObserver.attaching = false
                            return
                        } catch (e: Exception) {
                            CommonUtils.showSnackbar(fragment, "Error in payment: " + e.message)
                            e.message
                            e.printStackTrace()
                            return
                        }
                    }
                    return
                } else if (resource is Resource.Failure) {
                    // A failed request only hides the progress bar; nothing is shown to the user.
                    val homeActivity6 = fragment.activity as HomeActivity?
                    homeActivity6!!.setProgressBarVisible(false)
                    return
                } else {
                    return
                }
            }
            1 -> {
                val resource = value as Resource<*>
                if (resource is Resource.Loading) {
                    val homeActivity8 = fragment.activity as HomeActivity?
                    homeActivity8!!.setProgressBarVisible(true)
                    return
                } else if (resource is Resource.Success) {
                    val homeActivity10 = fragment.activity as HomeActivity?
                    homeActivity10!!.setProgressBarVisible(false)
                    // On status "I", the history list is stored on the fragment and given to the
                    // adapter as both backingList and currentList before the adapter is redrawn.
                    // Any other status leaves the list as it was.
                    if ((resource.data as ResponseWalletHistory).status == "I") {
                        (resource.data as ResponseWalletHistory).data.toString()
                        val eventData = (resource.data as ResponseWalletHistory).data
                        eventData.toString()
                        fragment.transactions = eventData
                        val adapter = fragment.transactionAdapter
                        if (adapter != null) {
                            adapter.backingList = eventData
                            adapter.currentList = eventData
                            adapter.notifyDataSetChanged()
                        }
                        val adapter2 = fragment.transactionAdapter
                        if (adapter2 != null) {
                            adapter2.notifyDataSetChanged()
                            return
                        }
                        return
                    }
                    return
                } else if (resource is Resource.Failure) {
                    val homeActivity12 = fragment.activity as HomeActivity?
                    homeActivity12!!.setProgressBarVisible(false)
                    return
                } else {
                    return
                }
            }
            2 -> {
                val resource = value as Resource<*>
                if (resource is Resource.Loading) {
                    val homeActivity14 = fragment.activity as HomeActivity?
                    homeActivity14!!.setProgressBarVisible(true)
                    return
                } else if (resource is Resource.Success) {
                    val homeActivity16 = fragment.activity as HomeActivity?
                    homeActivity16!!.setProgressBarVisible(false)
                    // The balance is shown only when status is "I", data is non-null and its
                    // string form is not empty. Otherwise the title keeps its previous text.
                    if ((resource.data as ResponseWalletBalance).status == "I" && (resource.data as ResponseWalletBalance).data != null && !(resource.data as ResponseWalletBalance).data.toString().isNullOrEmpty()) {
                        // ICU formatting with US grouping and at most two fraction digits. For
                        // example, 12345.678 becomes "12,345.68" and 1234.5 becomes "1,234.5".
                        val otherSymbols = NumberFormat.getNumberInstance(Locale.US)
                        otherSymbols.maximumFractionDigits = 2
                        val formattedNumber = otherSymbols.format((resource.data as ResponseWalletBalance).data)
                        // The title gets the rupee sign and a space before the number.
                        // walletAmount keeps the same text without the sign, grouping commas
                        // included.
                        fragment._binding!!.feedbackTitle.setText("\u20b9 " + formattedNumber)
                        fragment.walletAmount = formattedNumber.toString()
                        return
                    }
                    return
                } else if (resource is Resource.Failure) {
                    val homeActivity18 = fragment.activity as HomeActivity?
                    homeActivity18!!.setProgressBarVisible(false)
                    return
                } else {
                    return
                }
            }
            else -> {
                // Skips the value that LiveData dispatches synchronously while observe is still
                // running.
                if (attaching) {
                    return
                }
                // Observers are removed before acting, so a later post to messageEventLive cannot
                // trigger a second navigation or a second failure sheet.
                if (oneShot) {
                    fragment.mHomeActivityViewModel.messageEventLive.removeObservers(fragment.viewLifecycleOwner)
                }
                // A true value leads to the thank-you screen, and false leads to the failure sheet
                // below.
                if (value as Boolean) {
                    val currentDestination = fragment.navController.currentDestination
                    // The thank-you action starts from nav_wallet, so nothing happens if the user
                    // has already left that destination.
                    if (currentDestination == null || currentDestination.id != R.id.nav_wallet) {
                        return
                    }
                    val walletFragment = fragment
                    val connectors = ArrayList<Service>()
                    // The thank-you destination requires a connector argument. Here it is built
                    // from empty strings, false and an empty service list.
                    val navDirections = ActionNavWalletToNavThankyouTransactionFragment(GetLocationDetailsConnector("", "", "", "", "", "", "", false, "", "", "", "", "", connectors, "", ""))
                    walletFragment.navController.navigate(navDirections)
                    return
                }
                // On failure, a cancelable bottom sheet is shown with the failed-transaction
                // layout and image. Its retry button gets a DialogDismissListener that holds this
                // same dialog.
                val viewBottomSheet = BottomSheetDialog(fragment.requireActivity())
                val window = viewBottomSheet.window
                if (window != null) {
                    CommonUtils2.setWindowBackgroundColor(0, window)
                }
                val view: View = fragment.layoutInflater.inflate(R.layout.layout_card_transaction_failed_bottomsheet, null)
                Glide.with(fragment).load(R.drawable.ic_transaction_failed_new).into(view.findViewById<ImageView>(R.id.img_transaction_failed))
                // The listener receives the dialog object itself, so it acts on this sheet rather
                // than on the fragment.
                view.findViewById<Button>(R.id.btn_retry).setOnClickListener(DialogDismissListener(viewBottomSheet, 7))
                viewBottomSheet.setCancelable(true)
                viewBottomSheet.setContentView(view)
                viewBottomSheet.show()
                return
            }
        }
    }
}
