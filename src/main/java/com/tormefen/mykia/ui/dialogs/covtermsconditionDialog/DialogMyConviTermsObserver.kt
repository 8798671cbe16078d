/*
 * Drives the payment steps of the convenience terms dialog by observing a series of LiveData
 * streams, one observer instance per step, chosen by caseId. A successful OTP check (case 0)
 * branches on the stored accessories flag. One branch requests an accessory order id and watches
 * terms with case 4. The other requests the cart and watches submitEventView with case 3, which
 * builds a convenience-plus order request and watches payment with case 5 (the else branch). Cases
 * 4 and else navigate to payment. Steps share state through fields on the dialog and
 * SharedPreferenceManager keys, and each step attaches the observer for the next.
 */
package com.tormefen.mykia.ui.dialogs.covtermsconditionDialog

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.revieworder.getViewCart
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestViewCart
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToGererateOrderId
import com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet.Ew
import com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet.Mc
import com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet.Mcf
import com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet.Mcp
import com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet.RequestToGenerateOrderIdForCovenience
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.ResponseGenerateOtp
import com.tormefen.mykia.data.network.model.response.review_order.ResponseViewCart
import com.tormefen.mykia.data.network.model.response.review_order.payment.ResponseOrderGereration
import com.tormefen.mykia.data.network.model.response.review_order.payment.orderidcov.ResponseCovOrderIdGeneration
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

/**
 * Each instance handles only the branch picked by caseId, and any value other than 0 to 4 falls to
 * the final else branch. The observed value is typed Any? and cast inside each branch. Attaching
 * an instance to a LiveData whose payload does not match its caseId makes those casts throw
 * ClassCastException.
 */
class DialogMyConviTermsObserver(
    val dialog: DialogMyConviTerms,
    val caseId: Int,
) : Observer<Any?> {

    /**
     * Every branch follows the same progress pattern: Loading shows the activity's progress bar,
     * and Success or Failure hides it. The activity must be a HomeActivity, since each branch
     * casts to it.
     */
    override fun onChanged(it: Any?) {

        when (caseId) {

            // OTP verification result; on success an order id is requested
            0 -> {
                // This is a non-null cast, so a null value throws here. Cases 4 and else instead
                // cast to a nullable type and have an explicit null branch. The smart cast lets
                // the when below match Resource subtypes.
                it as Resource<*>
                when (it) {
                    is Resource.Success<*> -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)
                        // Status "I" is the success path and "E" shows the server message. Any
                        // other status only hides the progress bar. Success data must be a
                        // non-null ResponseCommon, or the cast throws.
                        if ((it.data as ResponseCommon).status == "I") {

                            // The accessories preference picks the flow. The else branch reads the
                            // same key again with the opposite test, so normally exactly one of
                            // the two blocks runs.
                            if (SharedPreferenceManager.getBooleanValue("pref_is_accessories_clicked")) {
                                /*************************FROM ACCESSORY START*************************************/
                                val is_accessories_clicked = SharedPreferenceManager.getBooleanValue(
                                    "pref_is_accessories_clicked").toString()
                                val merchantId = SharedPreferenceManager.getFloatValue("0")
                                val dealerId = SharedPreferenceManager.getStringValue(
                                    "mc_preferedDealer")
                                val accessoryInvoiceNo = SharedPreferenceManager.getStringValue(
                                    "invoice_no_acc")
                                val txtAssc = SharedPreferenceManager.getStringValue(
                                    "asc")
                                // Constructor arguments are positional: merchant id, dealer id,
                                // accessory invoice number, then the value stored under "asc".
                                val acc_generate_orderID =
                                    RequestToGererateOrderId(merchantId, dealerId, accessoryInvoiceNo, txtAssc)
                                val termsViewModel = dialog.terms_condi_viewmodel
                                // The request runs in viewModelScope, so it is not tied to this
                                // observer call and is cancelled when the view model is cleared.
                                // Its result is read by the case-4 observer attached just below on
                                // terms.
                                termsViewModel.viewModelScope.launch {
                                    // execute coroutine
                                    termsViewModel.generateOrderId(acc_generate_orderID)
                                }

                                // Removing first keeps a single case-4 observer on terms for this
                                // lifecycle owner, so repeated OTP successes do not stack handlers
                                // that would each navigate. removeObservers drops every observer
                                // on terms for that owner, not only earlier instances of this
                                // class. LiveData hands its current value to a newly attached
                                // observer, so an older value already held by terms is delivered
                                // to case 4 at once.
                                dialog.terms_condi_viewmodel.terms.removeObservers(dialog.viewLifecycleOwner)
                                dialog.terms_condi_viewmodel.terms.observe(dialog.viewLifecycleOwner, DialogMyConviTermsObserver(dialog, 4))
                                /*********************FROM ACCESSORY END*********************************************/
                            }

                            else

                            if (!SharedPreferenceManager.getBooleanValue("pref_is_accessories_clicked")) {
                                /*******************COVENIENCE PLUS**************************************/
                                (SharedPreferenceManager.getBooleanValue("pref_is_accessories_clicked").toString() as Any)
                                val dealerId = SharedPreferenceManager.getStringValue(
                                    "mc_preferedDealer")
                                // The cart request carries only the preferred dealer id read from
                                // preferences.
                                val view_cart_request = RequestViewCart(dealerId)
                                val reviewViewModel = dialog.reviewordercartdetails_viewmodel
                                reviewViewModel.viewModelScope.launch {
                                    // execute coroutine
                                    reviewViewModel.getViewCart(view_cart_request)
                                }

                                // This uses the same replace-then-observe pattern as the accessory
                                // branch. The cart result is handled by case 3, which continues to
                                // the convenience-plus order id.
                                dialog.reviewordercartdetails_viewmodel.submitEventView.removeObservers(dialog.viewLifecycleOwner)
                                dialog.reviewordercartdetails_viewmodel.submitEventView.observe(dialog.viewLifecycleOwner, DialogMyConviTermsObserver(dialog, 3))

                                /**************************FROM COVENIENCE END*****************************/
                            }


                        } else if ((it.data as ResponseCommon).status == "E") {
                            // The snackbar is shown only when the server sent a message, and a
                            // null message is silently ignored.
                            val errorMsg: String? = (it.data as ResponseCommon).message
                            errorMsg?.let {
                                CommonUtils.showSnackbar(dialog, it)

                            }

                        }

                    }
                    is Resource.Loading -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {

                        (dialog.activity as HomeActivity).setProgressBarVisible(false)
                        // Failures go to the shared API error handler, unlike case 1, which shows
                        // a fixed text.
                        CommonUtils.handleApiError(dialog, it)
                    }
                }

            }

            // OTP generation result
            1 -> {
                // Same cast rule as case 0: a null value throws.
                it as Resource<*>

                when (it) {
                    is Resource.Success<*> -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)
                        // On "I" the server message is shown, then the txtMenuDigiConnect view is
                        // swapped for the sales container. The swap happens only while
                        // txtMenuDigiConnect is still visible, so a second OTP send leaves the
                        // layout as it is. binding!! throws if the dialog's binding is null, and
                        // this case does not catch that.
                        if ((it.data as ResponseGenerateOtp).status == "I") {

                            (it.data as ResponseGenerateOtp?)?.message?.let {
                                CommonUtils.showSnackbar(dialog, it)
                            }


                            if (dialog.binding!!.txtMenuDigiConnect.visibility == View.VISIBLE) {
                                dialog.binding!!.txtMenuDigiConnect.visibility = View.GONE
                                dialog.binding!!.expContainerSales.visibility = View.VISIBLE
                            }

                        } else if ((it.data as ResponseGenerateOtp).status == "E") {
                            val errorMsg: String? = (it.data as ResponseGenerateOtp).message
                            errorMsg?.let {
                                CommonUtils.showSnackbar(dialog, it)

                            }

                        }

                    }
                    is Resource.Loading -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)
                        // Failure shows a fixed message here rather than calling handleApiError.
                        CommonUtils.showSnackbar(dialog, "Please Try After Sometime")

                    }

                }

            }

            // OTP
            2 -> {
                it as Resource<*>

                when (it) {
                    is Resource.Success<*> -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)
                        // Any non-null message whose status is not "E" is shown here, including
                        // "I" and unknown statuses. The "E" branch below shows its own message.
                        // Each response therefore raises at most one snackbar.
                        val errorMsg: String? = (it.data as ResponseGenerateOtp?)?.takeIf { r -> r.status != "E" }?.message
                        errorMsg?.let {
                            CommonUtils.showSnackbar(dialog, it)

                        }

                        if ((it.data as ResponseGenerateOtp).status == "I") {
                            // The try block catches the NullPointerException from binding!! when
                            // the result arrives after the view's binding is gone, so this case
                            // logs instead of crashing, unlike case 1.
                            try {
                                if (dialog.binding!!.txtMenuDigiConnect.visibility == View.VISIBLE) {
                                    dialog.binding!!.txtMenuDigiConnect.visibility = View.GONE
                                    dialog.binding!!.expContainerSales.visibility = View.VISIBLE
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if ((it.data as ResponseGenerateOtp).status == "E") {
                            val errorMsg: String? = (it.data as ResponseGenerateOtp).message
                            errorMsg?.let {
                                CommonUtils.showSnackbar(dialog, it)

                            }

                        }

                    }
                    is Resource.Loading -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(dialog, it)

                    }

                }

            }

            // View cart result; builds the convenience plus order id request
            3 -> {
                // Same non-null cast rule as case 0.
                it as Resource<*>

                when (it) {
                    is Resource.Success<*> -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)

                        val cartResponse = it.data as ResponseViewCart

                        // Only status "I" with a non-empty cartInfo list leads to an order
                        // request. Any other status, or an empty cart, ends with the progress bar
                        // hidden and no message.
                        if (cartResponse.status == "I") {

                            val cartInfo = cartResponse.data?.cartInfo
                            if (cartInfo != null && cartInfo.isNotEmpty() && cartResponse.data?.cartInfo != null) {

                                // All four scheme holders are reset to (0.0, false) before the
                                // scan. Schemes missing from this cart are then sent as price 0.0
                                // and unselected, and values from an earlier cart fetch cannot
                                // carry over.
                                dialog.ew_response = Ew(0.0, false)

                                dialog.mc_response = Mc(0.0, false)

                                dialog.mcp_response = Mcp(0.0, false)

                                dialog.mcf_response = Mcf(0.0, false)



                                // Each cart line is matched on spkgSchemeType, and unknown types
                                // are ignored. Example: lines EW at 1500.0 and MCP at 900.0 give
                                // Ew(1500.0, true) and Mcp(900.0, true), while Mc and Mcf stay
                                // (0.0, false). A repeated type keeps the later line.
                                // invoice_no_cov is overwritten on each match, so it ends up
                                // holding the invoice of the last matched line.
                                cartInfo.forEachIndexed { index, _ ->



                                    if (cartInfo[index].spkgSchemeType == "EW") {
                                        dialog.ew_response = Ew(cartInfo[index].spkgPrice, true)
                                        SharedPreferenceManager.setStringValue("invoice_no_cov", cartInfo[index].spkgInvoiceNo)
                                    }
                                    else
                                        if (cartInfo[index].spkgSchemeType == "MC") {
                                            dialog.mc_response = Mc(cartInfo[index].spkgPrice, true)
                                            SharedPreferenceManager.setStringValue("invoice_no_cov", cartInfo[index].spkgInvoiceNo)

                                        }
                                        else
                                            if (cartInfo[index].spkgSchemeType == "MCP") {
                                                dialog.mcp_response = Mcp(cartInfo[index].spkgPrice, true)
                                                SharedPreferenceManager.setStringValue("invoice_no_cov", cartInfo[index].spkgInvoiceNo)
                                            }
                                            else
                                                if (cartInfo[index].spkgSchemeType == "MCF") {
                                                    dialog.mcf_response = Mcf(cartInfo[index].spkgPrice, true)
                                                    SharedPreferenceManager.setStringValue("invoice_no_cov", cartInfo[index].spkgInvoiceNo)

                                                }


                                }

                                // data is non-null here because cartInfo came from it, so the !!
                                // throws only when total is missing. sizeScale is then sent as the
                                // order amount.
                                dialog.sizeScale = cartResponse.data?.total!!.toFloat()

                                val integerValue: Int?
                                val dealer = SharedPreferenceManager.getStringValue("mc_preferedDealer")
                                // The stored dealer id must be integer text, or toInt throws
                                // NumberFormatException. An absent preference sends a null dealer.
                                integerValue = if (dealer != null) {
                                    dealer.toInt()
                                } else {
                                    null
                                }

                                // Arguments are positional and go dealer, ew, mc, mcf, mcp,
                                // amount, invoice, then the value stored under "cov". Note that
                                // mcf comes before mcp here, so keep this order if the request
                                // class changes.
                                val payment_request_from_cov_plus = RequestToGenerateOrderIdForCovenience(
                                    integerValue,
                                    dialog.ew_response,
                                    dialog.mc_response,
                                    dialog.mcf_response,
                                    dialog.mcp_response,
                                    dialog.sizeScale,
                                    SharedPreferenceManager.getStringValue("invoice_no_cov"),
                                    SharedPreferenceManager.getStringValue("cov")
                                )

                                val termsViewModel = dialog.terms_condi_viewmodel
                                termsViewModel.viewModelScope.launch {
                                    // execute coroutine
                                    termsViewModel.generateOrderIdForCovPlus(payment_request_from_cov_plus)
                                }

                                // This uses the same replace-then-observe pattern on payment.
                                // caseId 5 has no case of its own and is handled by the else
                                // branch.
                                dialog.terms_condi_viewmodel.payment.removeObservers(dialog.viewLifecycleOwner)
                                dialog.terms_condi_viewmodel.payment.observe(dialog.viewLifecycleOwner, DialogMyConviTermsObserver(dialog, 5))

                            }


                        }

                    }
                    is Resource.Loading -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // Here the error handler runs before the progress bar is hidden, the
                        // reverse of the other cases.
                        CommonUtils.handleApiError(dialog, it)
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)

                    }

                }

            }

            // Accessories order id generation
            4 -> {
                // This is a nullable cast, and a null value reaches the empty null branch at the
                // end instead of throwing.
                it as Resource<*>?
                when (it) {
                    is Resource.Success<*> -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)

                        val orderResponse = it.data as ResponseOrderGereration

                        // Every status other than "I" shows the server message if one is present,
                        // not only "E".
                        if (orderResponse.status == "I") {

                            // Navigation needs a non-empty orderId, a non-null amount and, below,
                            // a stored dealer name. If any is missing, nothing further happens and
                            // no message is shown.
                            orderResponse.data?.let { orderData ->
                                if (!orderData.orderId.isNullOrEmpty() && orderData.amount != null) {
                                    val dealerName = SharedPreferenceManager.getStringValue(
                                        "mc_preferedDealerName")
                                    // If the getter returns null, toString() stores the text
                                    // "null" rather than leaving the field null.
                                    dialog.email = SharedPreferenceManager.getStringValue(
                                        "pref_email").toString()
                                    dialog.model = SharedPreferenceManager.getStringValue(
                                        "model"
                                    ).toString()

                                    if (dealerName != null) {

                                        // The first argument "revieworderacc" marks the accessory
                                        // flow, against "revieworder" in the convenience branch.
                                        // The merchant id is passed as text, and amount!! cannot
                                        // throw because amount was checked above.
                                        val action = MyConviTermsToPaymentNowAction("revieworderacc",
                                            dialog.model,
                                            dialog.email, dealerName,
                                            orderData.merchantId.toString(),
                                            orderData.orderId,
                                            orderData.amount!!
                                        )
                                        // The order id is saved before the destination check, so
                                        // it is stored even when navigation is skipped.
                                        SharedPreferenceManager.setStringValue("orderid_acc",
                                            orderData.orderId)
                                        // Navigate only while this dialog is the current destination
                                        val current = dialog.navController.currentDestination
                                        // LiveData can replay the last value after the dialog has
                                        // moved on. Navigation throws IllegalArgumentException
                                        // when the action cannot be resolved from the current
                                        // destination, and this check prevents that.
                                        if (current != null && current.id == R.id.my_convi_terms) {
                                            dialog.navController.navigate(action)
                                        }

                                    }

                                }

                            }


                        } else {
                            orderResponse.message?.let {
                                CommonUtils.showSnackbar(dialog,
                                    it
                                )

                            }

                        }

                    }
                    is Resource.Loading -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(dialog, it)

                    }

                    null -> {}
                }

            }

            // Convenience plus order id generation
            else -> {

                // Same nullable cast as case 4, with null handled by the empty branch.
                it as Resource<*>?
                when (it) {
                    is Resource.Success<*> -> {

                        (dialog.activity as HomeActivity).setProgressBarVisible(false)

                        // Status "I" continues, and every other status shows the server message if
                        // present. Success data must be a non-null ResponseCovOrderIdGeneration.
                        if ((it.data as ResponseCovOrderIdGeneration).status == "I") {

                            val orderData = (it.data as ResponseCovOrderIdGeneration?)?.data
                            // Once amount is known to be non-null, orderData is smart-cast to
                            // non-null for the rest of the block.
                            if (!orderData?.orderId.isNullOrEmpty() && orderData?.amount != null) {
                                val dealerName = SharedPreferenceManager.getStringValue(
                                    "mc_preferedDealerName")
                                dialog.email = SharedPreferenceManager.getStringValue(
                                    "pref_email").toString()
                                dialog.model = SharedPreferenceManager.getStringValue(
                                    "model"
                                ).toString()

                                // Without transferDetails, the transfer id keys and
                                // purchased_programs keep whatever values were stored before.
                                val transferDetails = orderData.transferDetails
                                if (transferDetails != null) {

                                    var ewItemNames: String = ""
                                    var mcItemNames: String = ""
                                    var mcpItemNames: String = ""
                                    var mcfItemNames: String = ""
                                    // Each entry's flag picks which transfer id key it writes, and
                                    // null entries match nothing. trnsfId.toString() stores "null"
                                    // when the id is missing. Example: entries MCF then EW save
                                    // mcfTrfId and ewTrfId, and the names below join to "EW,MCF,"
                                    // in the fixed order EW, MC, MCP, MCF whatever the list order.
                                    // A repeated flag keeps the later id and is named once.
                                    transferDetails.forEachIndexed { index, _ ->
                                        if (transferDetails[index]?.flag == "EW") {
                                            SharedPreferenceManager.setStringValue("ewTrfId", transferDetails[index]?.trnsfId.toString())
                                            ewItemNames = transferDetails[index]?.flag + ","
                                        }
                                        if (transferDetails[index]?.flag == "MC") {
                                            SharedPreferenceManager.setStringValue("mcTrfId", transferDetails[index]?.trnsfId.toString())
                                            mcItemNames = transferDetails[index]?.flag + ","

                                        }
                                        if (transferDetails[index]?.flag == "MCP") {
                                            SharedPreferenceManager.setStringValue("mcpTrfId", transferDetails[index]?.trnsfId.toString())
                                            mcpItemNames = transferDetails[index]?.flag + ","

                                        }
                                        if (transferDetails[index]?.flag == "MCF") {
                                            SharedPreferenceManager.setStringValue("mcfTrfId", transferDetails[index]?.trnsfId.toString())
                                            mcfItemNames = transferDetails[index]?.flag + ","

                                        }
                                    }
                                    // Each name keeps its trailing comma, and the result is an
                                    // empty string when no flag matched.
                                    dialog.flag_purchased_programs = ewItemNames + mcItemNames + mcpItemNames + mcfItemNames
                                    SharedPreferenceManager.setStringValue("purchased_programs", dialog.flag_purchased_programs)

                                }

                                if (dealerName != null) {

                                    // The merchant id is passed as an empty string in this flow,
                                    // and the order id is converted with toString().
                                    val action = MyConviTermsToPaymentNowAction("revieworder",
                                        dialog.model,
                                        dialog.email, dealerName,
                                        "",
                                        orderData.orderId.toString(),
                                        orderData.amount!!
                                    )

                                    // The convenience order id is kept under its own key, separate
                                    // from the accessory flow's orderid_acc.
                                    SharedPreferenceManager.setStringValue("orderid_cov",
                                        orderData.orderId)


                                    // Navigate only while this dialog is the current destination
                                    val current = dialog.navController.currentDestination
                                    // This uses the same guard as case 4, so a replayed payment
                                    // value cannot navigate from another screen.
                                    if (current != null && current.id == R.id.my_convi_terms) {
                                        dialog.navController.navigate(action)
                                    }

                                }

                            }


                        } else {
                            (it.data as ResponseCovOrderIdGeneration).message?.let { it1 -> CommonUtils.showSnackbar(dialog, it1) }

                        }

                    }
                    is Resource.Loading -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {

                        (dialog.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(dialog, it)

                    }

                    null -> {}
                }

            }

        }

    }
}
