/*
 * Routes LiveData updates from the check-price screen into its fragment, with caseId fixed per
 * instance to pick one of seven branches. Branches 0 and 1 copy an email into the view model's
 * dealerNameText. Branches 2 and 3 store the booking request and the vehicle name, which branch 5
 * reads later. Branch 4 fills the price breakdown and attaches click listeners. Branch 5 and the
 * fallback branch handle a booking response: they drive HomeActivity's progress bar, then navigate
 * to payment, pop to the root or show a snackbar. Branches 3 to 5 and the fallback use
 * fragment.binding or fragment.activity with !!, so their updates must arrive while the view
 * exists and the fragment is attached.
 */
package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.databinding.ScrollableLayoutBinding
import android.widget.TextView
import androidx.lifecycle.Observer
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestCheckPrice
import com.tormefen.mykia.data.network.model.request.RequestSubmitBookKia
import com.tormefen.mykia.data.network.model.response.getcheckprice.DataCheckPrice
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.submitbookkia.ResponseSubmitBookKia
import com.tormefen.mykia.data.persisitence.entity.EntityNewUserDetails
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import unnamed.CommonUtils2

/**
 * Needed because the casts to Resource<ResponseSubmitBookKia>? cannot be checked at run time,
 * since generic type arguments are erased.
 */
@Suppress("UNCHECKED_CAST")
class CheckPriceObserver2(
    private val fragment: CheckPriceQuoteFragment,
    private val caseId: Int
) : Observer<Any?> {
    /**
     * The value must match the type that caseId expects, and any other non-null type throws
     * ClassCastException at the cast. A null value passes the cast, and each branch then skips its
     * work, except that branch 4 still attaches its last three listeners.
     */
    override fun onChanged(t: Any?) {
        when (caseId) {
            0 -> {
                // Casting to a nullable type lets null through and smart-casts t for the rest of
                // the branch.
                t as DataGetCustomerDetails?
                t?.let {
                    // A null emailId leaves dealerNameText unchanged rather than clearing it.
                    it.emailId?.let { email ->
                        val vm = fragment.mCheckPriceViewModel
                        vm.dealerNameText.value = email
                    }
                }
            }

            1 -> {
                // Same effect as branch 0, but the email comes from the locally stored new-user
                // entity.
                t as EntityNewUserDetails?
                t?.let {
                    it.email?.let { email ->
                        val vm = fragment.mCheckPriceViewModel
                        vm.dealerNameText.value = email
                    }
                }
            }

            2 -> {
                t as RequestSubmitBookKia?
                t?.let {
                    // Branch 5 reads this request back for the dealer name, merchant id and
                    // amount, so it has to arrive before a successful booking response.
                    fragment.mRequestSubmitBookKia = it
                }
            }

            3 -> {
                t as RequestCheckPrice?
                t?.let {
                    // A null modelName becomes the text "null" here, and this string is the first
                    // argument of the payment navigation in branch 5.
                    fragment.strVehicleName = it.modelName.toString()
                    with(fragment.binding!!) {
                        txtDealerName.text = CommonUtils2.concatTwo("KIA ", it.modelName)
                        (txtToolbarProfileSubtitle as TextView).text = it.vrntName
                    }
                }
            }

            4 -> {
                t as DataCheckPrice?
                t?.let { item ->
                    item.onroadPrice?.let { orp ->
                        val orpNumeric = orp.toInt()
                        // pendingCount changes only when onroadPrice is present. Otherwise it
                        // keeps its earlier value, which the header below still shows.
                        fragment.pendingCount = orpNumeric
                    }
                    // For example, an onroadPrice of 850000 sets pendingCount to 850000 before
                    // this line formats it for the header.
                    val orp = CommonUtils.getCurrencyFormat(fragment.pendingCount)
                    with(fragment) {
                        with(binding!!) {
                            // Zero is shown as "-", so an on-road price of 0 looks the same as one
                            // that was never received.
                            txtToolbarHeader.text = if (pendingCount == 0) "-" else orp.toString()
                            // Each price row follows the same pattern: a present field is
                            // converted with toInt() and currency-formatted, and an absent one
                            // shows "-".
                            val intra = item.pricIntraExsrPrce?.let {
                                CommonUtils.getCurrencyFormat(it.toInt())
                            }
                            (toolbarLayout as ScrollableLayoutBinding).panelView.findViewById<TextView>(R.id.txt_showroom_price_value).text =
                                intra ?: "-"
                            val tcs = item.tcs?.let {
                                CommonUtils.getCurrencyFormat(it.toInt())
                            }
                            (toolbarLayout as ScrollableLayoutBinding).panelView.findViewById<TextView>(R.id.txt_tcs_value).text =
                                tcs ?: "-"
                            val rto = item.pricRto?.let {
                                CommonUtils.getCurrencyFormat(it.toInt())
                            }
                            (toolbarLayout as ScrollableLayoutBinding).panelView.findViewById<TextView>(R.id.txt_rto_charges_value).text =
                                rto ?: "-"
                            val local = item.localBodyTaxes?.let {
                                CommonUtils.getCurrencyFormat(it.toInt())
                            }
                            (toolbarLayout as ScrollableLayoutBinding).panelView.findViewById<TextView>(R.id.txt_local_taxes_value).text =
                                local ?: "-"
                            val insurance = item.pricInsurance?.let {
                                CommonUtils.getCurrencyFormat(it.toInt())
                            }
                            (toolbarLayout as ScrollableLayoutBinding).panelView.findViewById<TextView>(R.id.txt_insurance_value).text =
                                insurance ?: "-"
                            val warranty = item.pricExtdWrnty?.let {
                                CommonUtils.getCurrencyFormat(it.toInt())
                            }
                            (toolbarLayout as ScrollableLayoutBinding).panelView.findViewById<TextView>(R.id.txt_extended_warranty_value).text =
                                warranty ?: "-"
                            // Keeps the raw extended-warranty amount, or 0 when it is absent, in
                            // the fragment's scrollPosition field.
                            fragment.scrollPosition = item.pricExtdWrnty?.toInt() ?: 0
                            val fastag = item.pricFastFlg?.let {
                                CommonUtils.getCurrencyFormat(it.toInt())
                            }
                            (toolbarLayout as ScrollableLayoutBinding).panelView.findViewById<TextView>(R.id.txt_fast_tag_value).text =
                                fastag ?: "-"
                            val base = item.pricAccesories?.let {
                                CommonUtils.getCurrencyFormat(
                                    it.toInt()
                                )
                            }
                            (toolbarLayout as ScrollableLayoutBinding).panelView.findViewById<TextView>(R.id.txt_base_kit_value).text =
                                base
                                    ?: "-"
                            // Likewise keeps the raw accessories amount, or 0 when it is absent,
                            // in retryCount.
                            fragment.retryCount = item.pricAccesories?.toInt() ?: 0

                            (toolbarLayout as ScrollableLayoutBinding).imageTwo.setOnClickListener(
                                CheckPriceClickListener2(
                                    fragment = fragment,
                                    clickType = 2
                                )
                            )
                            (toolbarLayout as ScrollableLayoutBinding).imageOne.setOnClickListener(
                                CheckPriceClickListener2(
                                    fragment = fragment,
                                    clickType = 3
                                )
                            )
                            (toolbarLayout as ScrollableLayoutBinding).sliderHolder.setOnClickListener(
                                CheckPriceClickListener2(
                                    fragment = fragment,
                                    clickType = 4
                                )
                            )
                            (toolbarLayout as ScrollableLayoutBinding).chipGroupTwo.setOnClickListener(
                                CheckPriceClickListener2(
                                    fragment = fragment,
                                    clickType = 5
                                )
                            )
                            (toolbarLayout as ScrollableLayoutBinding).layoutHolder.setOnClickListener(
                                CheckPriceClickListener2(
                                    fragment = fragment,
                                    clickType = 6
                                )
                            )
                        }
                    }
                }
                // These three listeners sit outside the null check, so every branch-4 update
                // attaches them, even a null one. The five toolbar-panel listeners above, with
                // click types 2 to 6, are set only when data arrives. Setting a listener replaces
                // the earlier one, so repeated updates do not stack them.
                with(fragment.binding!!) {
                    cartBadge.setOnClickListener(CheckPriceClickListener2(fragment, 7))
                    lytToolbarSubtitle.setOnClickListener(CheckPriceClickListener2(fragment, 8))
                    lytMyconvItem.setOnClickListener(CheckPriceClickListener2(fragment, 9))
                }
            }

            5 -> {
                // For the booking response, Loading shows HomeActivity's progress bar, and Success
                // and Failure hide it.
                t as Resource<ResponseSubmitBookKia>?
                t?.let {
                    when (it) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                            // Only status "I" counts as accepted. Any other status shows the
                            // response message if one is present.
                            if (it.data.status == "I") {
                                it.data.dataSubmitBookKia?.let { save ->
                                    val textValue = fragment.strVehicleName
                                    // A null dealerTextLive value becomes the text "null".
                                    val spnDealer = fragment.mCheckPriceViewModel.dealerTextLive.value.toString()
                                    val bookReq = fragment.mRequestSubmitBookKia
                                    val kiaDealer = bookReq.dealerName.toString()
                                    val dealerId = bookReq.merchantId.toString()
                                    // Both !! operators throw if the response lacks an order id or
                                    // the stored request lacks an amount.
                                    val orderId = save.orderId!!
                                    val orderValue = bookReq.amount!!
                                    val dir = ActionCheckPriceQuoteToPaymentNow(
                                        textValue,
                                        spnDealer,
                                        kiaDealer,
                                        dealerId,
                                        orderId,
                                        orderValue
                                    )
                                    // Navigates only while the quote screen is the current
                                    // destination. A Success delivered again after leaving it, or
                                    // while another screen is on top, does nothing.
                                    fragment.navController.currentDestination?.takeIf { entry ->
                                        entry.id == R.id.nav_check_price_quote
                                    }
                                        ?.also {
                                            fragment.navController.navigate(
                                                dir
                                            )
                                        }
                                }

                            } else {
                                it.data.message?.let { message ->
                                    CommonUtils.showSnackbar(
                                        fragment,
                                        message
                                    )
                                }
                            }
                        }

                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                        }

                        is Resource.Failure -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                            // with(CommonUtils) brings handleApiError, an extension called on the
                            // fragment, into scope.
                            with(CommonUtils) { fragment.handleApiError(it) }
                        }
                    }
                }
            }

            else -> {
                // Fallback for any caseId other than 0 to 5. It handles the same response type as
                // branch 5 but ends the flow instead of moving to payment.
                t as Resource<ResponseSubmitBookKia>?
                t?.let {
                    when (it) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                            // Unlike branch 5, only "I" and "E" are acted on. Any other status
                            // hides the progress bar and does nothing more.
                            if (it.data.status == "I") {
                                if (it.data.dataSubmitBookKia != null) {
                                    // Pops back to the root only from the quote screen, but the
                                    // snackbar below does not depend on that check.
                                    fragment.navController.currentDestination?.takeIf { item ->
                                        item.id == R.id.nav_check_price_quote
                                    }
                                        ?.also {
                                            CommonUtils.popToRoot(
                                                fragment.navController
                                            )
                                        }
                                    // The success message is shown only when the fragment's
                                    // termsAccepted flag is set.
                                    if (fragment.termsAccepted)
                                        CommonUtils.showSnackbar(
                                            fragment,
                                            "Enquiry send successfully"
                                        )
                                }
                            } else if (it.data.status == "E") {
                                // An error message is shown only when the response carries one.
                                it.data.message?.let { message ->
                                    CommonUtils.showSnackbar(
                                        fragment,
                                        message
                                    )
                                }
                            }
                        }

                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                        }

                        is Resource.Failure -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                            with(CommonUtils) { fragment.handleApiError(it) }
                        }
                    }
                }

            }
        }

    }
}
