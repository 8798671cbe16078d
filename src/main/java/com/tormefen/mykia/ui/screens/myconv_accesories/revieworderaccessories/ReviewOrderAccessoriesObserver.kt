/*
 * Drives the accessories review-order screen from network replies wrapped in Resource, with the
 * constructor's observerId choosing how each value is read. Id 0 takes the review-order reply. It
 * fills the cart list and picks one of three summary branches from the accessory types, the
 * fitment flags and a 500 threshold. It writes the chosen total and the descriptions into
 * SharedPreferences and into fields of the fragment. Any other id takes the add-accessories reply
 * and, on status "I", detaches and re-attaches the fragment so its view is built again. For both
 * ids, Loading shows the HomeActivity progress bar and Success or Failure hides it.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesrevieworder.ResponseAccrReviewOrder
import com.tormefen.mykia.data.network.model.response.myconv_accessories.addaccessories.ResponseAddAccessoriesAll
import com.tormefen.mykia.ui.screens.dashboard.bookinghistory.BookingHistoryAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * Each instance reads only the reply type that belongs to its observerId, so the id given at
 * construction must match the stream the observer is attached to; a reply of the other type fails
 * its cast.
 */
class ReviewOrderAccessoriesObserver(val fragment: ReviewOrderAccessoriesFragment, val observerId: Int) : Observer<Any?> {
    /**
     * The value arrives as Any? and is cast to Resource inside each branch. The binding is used
     * with !!, so this must only run while the fragment's view exists.
     */
    override fun onChanged(value: Any?) {
        when (observerId) {


            // Id 0 is the review-order reply. Status "I" fills the screen, while status "E" and
            // Failure reset it to an empty cart. A Success with any other status changes only the
            // progress bar.
            0 -> {
                when (val response = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        // Only status "I" enters this block. The "E" case is checked after it, so
                        // the two never both apply to one reply.
                        if ((response.data as ResponseAccrReviewOrder).status == "I" && response.data != null) {
                            val data = (response.data as ResponseAccrReviewOrder).data
                            if (data?.selectAccessoriesInfo != null) {
                                val selectedAccessoriesInfo = data.selectAccessoriesInfo
                                // When the list is present but empty, checkout and the delivery
                                // text are hidden and the total shows zero. The recycler view,
                                // amountText and the fragment's amount fields are left as they
                                // were.
                                if (selectedAccessoriesInfo?.isEmpty() == true) {
                                    fragment.binding!!.checkoutButton.visibility = View.GONE
                                    fragment.binding!!.totalText.text = "₹ 0"
                                    fragment.binding!!.deliveryText.visibility = View.GONE

                                    // Display snackbar formessage
                                    CommonUtils.showSnackbar(fragment, "Your Cart is Empty")
                                } else {
                                    fragment.binding!!.checkoutButton.visibility = View.VISIBLE

                                    if ((response.data as ResponseAccrReviewOrder).data!!.selectAccessoriesInfo != null) {
                                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                                        // The same list is kept on the fragment and also handed to
                                        // the adapter below.
                                        fragment.accessories =
                                            (response.data as ResponseAccrReviewOrder).data?.selectAccessoriesInfo
                                        fragment.binding!!.recyclerView.visibility = View.VISIBLE
                                        val encodedParts = mutableListOf<String>()

                                        // Example: items A, B and C in reply order give
                                        // encodedParts [C, B, A], which is stored as "C || B || A"
                                        // under the "asc" key.
                                        for (dataItem in (response.data as ResponseAccrReviewOrder).data?.selectAccessoriesInfo.orEmpty()) {
                                            // These accessory types switch the summary to the tyre instruction
                                            if (
                                                dataItem.riesTyp == "T" ||
                                                dataItem.riesTyp == "S" ||
                                                dataItem.riesTyp == "B"
                                            ) {
                                                // Nothing in this observer sets gstnSelected back
                                                // once it is "Y", so a single tyre-type item is
                                                // enough to pick the tyre branch below.
                                                fragment.gstnSelected = "Y"
                                            }

                                            // Each description goes in front of the earlier ones
                                            encodedParts.add(0, dataItem.riesDesc.toString())
                                        }

                                        // Join with " || "
                                        val finalEncodedDesc = encodedParts.joinToString(" || ")

                                        // Store inside SharedPreferences
                                        SharedPreferenceManager.setStringValue(
                                            "asc",
                                            finalEncodedDesc
                                        )
                                        // A new layout manager and adapter are set on every
                                        // successful reply, so a refresh replaces the whole list
                                        // rather than updating it.
                                        fragment.binding!!.recyclerView.layoutManager = LinearLayoutManager(fragment.requireActivity())


                                        // Set up RecyclerView adapter
                                        fragment.bookingHistoryHelper =
                                            BookingHistoryAdapter(
                                                (response.data as ResponseAccrReviewOrder).data?.selectAccessoriesInfo!!,
                                                fragment.requireContext(),
                                                fragment, RemoveCartPopup(fragment)
                                            )
                                        // The adapter gets the fragment and a RemoveCartPopup
                                        // built on it. Nothing here keeps another reference to the
                                        // popup.
                                        fragment.binding!!.recyclerView.adapter = fragment.bookingHistoryHelper
                                        // Items and Amount to pay: each line as the reply sends it, its amount
                                        // (riesAmt, its price times its quantity) once, with no discount; a
                                        // delivery below adds its charge to Amount to pay.
                                        fragment.calculateAmount(selectedAccessoriesInfo.map { Items(it.riesAmt?.toString(), "0", "1") }, fragment.gstnSelected)


                                        // ascTotal drives both the amount shown on screen and
                                        // fragment.amount, which the 500 threshold tests below
                                        // use.
                                        if ((response.data as ResponseAccrReviewOrder).data?.ascTotal.toString().isNotEmpty()){
                                            if ((response.data as ResponseAccrReviewOrder).data?.ascTotal.toString().isNotBlank()){
                                                fragment.binding!!.amountText.text = CommonUtils.roundUpDecimal((response.data as ResponseAccrReviewOrder).data!!.ascTotal!!.toDouble()
                                                )
                                                // The threshold tests read this unrounded value, not
                                                // the text produced by roundUpDecimal.
                                                fragment.amount = (response.data as ResponseAccrReviewOrder).data!!.ascTotal!!.toDouble()
                                                // Both flags start false and stay false when
                                                // selectAccessoriesInfo is null.
                                                var dealerFitment = false
                                                var selfFitment = false
                                                (response.data as ResponseAccrReviewOrder).data?.selectAccessoriesInfo?.let { orderItems ->
                                                    fragment.selectAscList = orderItems // Populate the selectAscList list
                                                    // Each flag becomes true when at least one item has
                                                    // it set. For example, items with dealerFitment
                                                    // false and then true set the flag on the second
                                                    // item, and the loop stops there.
                                                    for (item in orderItems) {

                                                        if (item.dealerFitment == true) {
                                                            dealerFitment = true
                                                            break
                                                        }
                                                    }
                                                    // The self-fitment scan runs separately from the
                                                    // dealer scan, so both flags can be true for the
                                                    // same order.
                                                    for (item in orderItems) {

                                                        if (item.selfFitment == true) {
                                                            selfFitment = true
                                                            break
                                                        }
                                                    }
                                                }

                                                // Check the conditions and update homeDeliveryFlag
                                                if (selfFitment && fragment.amount < 500.0) {
                                                    // This flag is set apart from the branches below.
                                                    // For example, a self-fitment order totalling 450
                                                    // gets homeDeliveryFlag "Y" and also shows the
                                                    // pay-now text, unless a tyre-type item picks the
                                                    // tyre branch. Nothing here resets the flag to
                                                    // another value.
                                                    fragment.homeDeliveryFlag = "Y"
                                                }
                                                // The branches run in a fixed order. The tyre
                                                // instruction wins over the pay-now text even when
                                                // dealer fitment is present. Dealer fitment or a
                                                // total under 500 shows pay-now. Only a total of
                                                // 500 or more with no dealer fitment adds delivery.
                                                if (fragment.gstnSelected == "Y") {
                                                    // In the tyre branch, the plain ascTotal is stored
                                                    // under the "0" float key with no delivery charge
                                                    // added.
                                                    fragment.binding!!.apply {
                                                        instructionLayout.visibility = View.VISIBLE
                                                        instructionText.visibility = View.VISIBLE
                                                        instructionText.text = fragment.getString(R.string.tyre_instruction)
                                                        deliveryLayout.visibility = View.GONE
                                                        totalText.text =
                                                            CommonUtils.roundUpDecimal((response.data as ResponseAccrReviewOrder).data?.ascTotal!!.toDouble())
                                                        SharedPreferenceManager.setFloatValue(
                                                            "0",
                                                            (response.data as ResponseAccrReviewOrder).data?.ascTotal!!.toFloat()
                                                        )
                                                    }

                                                } else if (dealerFitment || fragment.amount < 500.0) {
                                                    // The pay-now branch stores and shows the same total
                                                    // as the tyre branch; only the instruction text
                                                    // differs.
                                                    fragment.binding!!.apply {
                                                        instructionLayout.visibility = View.VISIBLE
                                                        instructionText.visibility = View.VISIBLE
                                                        instructionText.text = fragment.getString(R.string.paynow_acc)
                                                        deliveryLayout.visibility = View.GONE
                                                        totalText.text =
                                                            CommonUtils.roundUpDecimal((response.data as ResponseAccrReviewOrder).data?.ascTotal!!.toDouble())
                                                        SharedPreferenceManager.setFloatValue(
                                                            "0",
                                                            (response.data as ResponseAccrReviewOrder).data?.ascTotal!!.toFloat()
                                                        )
                                                    }
                                                } else if (!dealerFitment && fragment.amount >= 500.0) {
                                                    // The delivery branch is reached only when there is
                                                    // no tyre-type item, no dealer fitment and a total
                                                    // of at least 500.
                                                    fragment.binding!!.apply {
                                                        instructionLayout.visibility = View.GONE
                                                        deliveryLayout.visibility = View.VISIBLE
                                                        // Example: an ascTotal of 650 gives a gstRate of
                                                        // 749.0. That figure is shown as "₹ 749.00" in
                                                        // tvPartAmount, rounded in totalText and stored as
                                                        // 749.0 under "0".
                                                        fragment. gstRate = (response.data as ResponseAccrReviewOrder).data?.ascTotal!!.toDouble() + 99
                                                        totalText.text = CommonUtils.roundUpDecimal( fragment.gstRate)
                                                        tvPartAmount.text = "₹ %.2f".format(fragment.gstRate)
                                                        SharedPreferenceManager.setFloatValue(
                                                            "0",
                                                            fragment.gstRate.toFloat()
                                                        )
                                                        // The "delivery" key is written only in this branch.
                                                        // The other branches leave any earlier value in
                                                        // place.
                                                        SharedPreferenceManager.setStringValue("delivery", "99")
                                                    }

                                                }


                                            }
                                        }

                                        // The label uses allCount as the reply sends it; it is not
                                        // counted from the list.
                                        if ((response.data as ResponseAccrReviewOrder).data?.allCount.toString().isNotBlank()){
                                            fragment.binding!!.itemCountText.text =
                                                "${(response.data as ResponseAccrReviewOrder).data?.allCount} items"
                                        }  else {
                                            fragment.binding!!.itemCountText.text = fragment.getString(R.string.no_item_selected)
                                        }
                                    }
                                }
                            }
                        }

                        // This check runs on the same reply after the "I" block. It also resets
                        // amountText and itemCountText, which the empty-list case above leaves
                        // unchanged.
                        if ((response.data as ResponseAccrReviewOrder).status == "E") {
                            fragment.binding!!.itemCountText.text = fragment.getString(R.string.no_item_selected)
                            fragment.binding!!.checkoutButton.visibility = View.GONE
                            fragment.binding!!.amountText.text = "₹ 0"
                            fragment.binding!!.totalText.text = "₹ 0"
                            fragment.binding!!.deliveryText.visibility = View.GONE

                            // Display snackbar formessage
                            CommonUtils.showSnackbar(fragment, "Your Cart is Empty")

                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)

                    }
                    is Resource.Failure -> {
                        // Failure clears the same fields as the "E" case and also hides the
                        // recycler view. The adapter set earlier stays attached to it.
                        fragment.binding!!.recyclerView.visibility = View.GONE
                        fragment.binding!!.itemCountText.text = fragment.getString(R.string.no_item_selected)
                        fragment.binding!!.checkoutButton.visibility = View.GONE
                        fragment.binding!!.amountText.text = "₹ 0"
                        fragment.binding!!.totalText.text = "₹ 0"
                        fragment.binding!!.deliveryText.visibility = View.GONE

                        // Display snackbar formessage
                        CommonUtils.showSnackbar(fragment, "Your Cart is Empty")
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {}
                }


            }


            else -> {
                // Any other id is the add-accessories reply. The nullable cast lets a null value
                // through, where it matches no branch and does nothing.
                when (val response = value as Resource<*>?) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)

                        // The detach and the attach go in two separate commits, which are queued
                        // in that order. The detach runs first, and the attach then creates the
                        // fragment's view again.
                        if ((response.data as ResponseAddAccessoriesAll).status == "I" && response.data != null) {
                            // Detach and re-attach the fragment to refresh it
                            fragment.fragmentManager?.let { fm ->
                                fm.beginTransaction()
                                    .detach(fragment)
                                    .commit()
                            }
                            fragment.fragmentManager?.let { fm ->
                                fm.beginTransaction()
                                    .attach(fragment)
                                    .commit()
                            }
                            // The snackbar shows the message from the reply. It is posted straight
                            // away, while the two commits above run later.
                            CommonUtils.showSnackbar(
                                fragment,
                                (response.data as ResponseAddAccessoriesAll?)?.message!!
                            )


                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)

                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }


        }
    }


}
