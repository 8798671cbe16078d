/*
 * Routes each value emitted by an observed source to one UI update, picked once by the integer
 * kind given at construction. Three kinds have constants, and any other integer falls through to
 * the dealer-reset branch. The Resource branches share one pattern: Loading shows the HomeActivity
 * progress bar, Success hides it and updates the fragment, and Failure hands the error to
 * CommonUtils.handleApiError. Every update writes through fragment.binding with non-null
 * assertions, so values must only arrive while the fragment's binding is set. State is shared with
 * the fragment and with SharedPreferenceManager keys such as "mc_acs_cart_count" and
 * "mc_preferedDealer".
 */
package com.tormefen.mykia.ui.screens.myconv_accesories

import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.gms.measurement.internal.f3
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getfaqgroupnames.DataGetFaqListGroupNames
import com.tormefen.mykia.data.network.model.response.getfaqgroupnames.ResponseFaqGroupnames
import com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesTotal.DataAccessoriesDetails
import com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesTotal.ResponseAccessoriesTotal
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * Observer for the results shown in [MyConvListFragment]
 * Decides the observed result and action accordingly
 *
 * @property fragment reference to notify view fragment
 * @property kind specifies what action to take
 */
class MyConvListObserver(
    private val fragment: MyConvListFragment,
    private val kind: Int
) : Observer<Any?> {
    /**
     * The kind decides the expected type of the result: a Resource in three branches and
     * DataGetCustomerDetails in SET_VEHICLE_IMAGE. Passing a different type fails at the cast.
     */
    override fun onChanged(result: Any?) {
        when (kind) {
            UPDATE_ACCESSORIES_TOTAL -> {
                // A null result is ignored here, so the progress bar keeps whatever state it had.
                val response = result as Resource<*>?
                response?.let {
                    when (response) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)

                            // Nothing but the progress bar changes on Success unless the data is a
                            // non-null ResponseAccessoriesTotal with status "I" and non-null inner
                            // data.
                            val responseGetDashboard = response.data as ResponseAccessoriesTotal?
                            if (responseGetDashboard?.status == "I" &&
                                response.data != null) {

                                val myConvenience: DataAccessoriesDetails? = (response.data as ResponseAccessoriesTotal).data

                                if (myConvenience != null) {


                                    // selectedId is set before allCount is null-checked, so a null
                                    // count is stored as the text "null".
                                    fragment.selectedId = myConvenience.allCount.toString()

                                    // A present ascTotal is shown after
                                    // CommonUtils.roundUpDecimal, and a missing one falls back to
                                    // "₹ 0".
                                    if (myConvenience.ascTotal != null) {

                                        (fragment.binding!!.toolbarProfileBack as android.widget.TextView).setText(CommonUtils.roundUpDecimal(myConvenience.ascTotal.toDouble()))
                                    } else{
                                        (fragment.binding!!.toolbarProfileBack as android.widget.TextView).setText("₹ 0")
                                    }
                                    if (myConvenience.allCount != null ) {
                                        // The header badge and the stored cart count always get
                                        // the same value, so the two stay in step.
                                        fragment.binding!!.layoutHeader.cartBadge.setText(myConvenience.allCount)
                                        SharedPreferenceManager.setStringValue("mc_acs_cart_count", myConvenience.allCount)

                                        if(myConvenience.allCount.toString()!=null&&!myConvenience.allCount.toString().isBlank()){
                                            // Only the exact text "1" takes the singular: "1"
                                            // gives "1 item" and "3" gives "3 items". A blank
                                            // count shows the no_item_selected string.
                                            if(myConvenience.allCount.toString()=="1"){
                                                fragment.binding!!.txtCartItems.setText(myConvenience.allCount + " item")
                                            }else{
                                                fragment.binding!!.txtCartItems.setText(myConvenience.allCount + " items")
                                            }
                                        }else{
                                            fragment.binding!!.txtCartItems.setText(fragment.getString(R.string.no_item_selected))
                                        }
                                    } else{
                                        // A null count resets the badge and the stored preference
                                        // to "0", matching the empty-cart text.
                                        fragment.binding!!.layoutHeader.cartBadge.setText("0")
                                        SharedPreferenceManager.setStringValue("mc_acs_cart_count", "0")
                                        fragment.binding!!.txtCartItems.setText(fragment.getString(R.string.no_item_selected))
                                    }

                                    // When savingText is present, the toolbarKiaLogo view is
                                    // shown.
                                    if (myConvenience.savingText != null) {
                                        (fragment.binding!!.toolbarKiaLogo as View).visibility = View.VISIBLE
                                        val s = myConvenience.savingText
                                        // The text is split on commas, so "a,b" gives ["a","b"].
                                        val newyear_split =
                                            s?.split(",")?.toTypedArray()
                                        // The array, the fragment and 16 go to f3, which is posted
                                        // to the fragment's handler. It therefore runs after
                                        // onChanged returns, not inline.
                                        fragment.handler.post(f3(newyear_split, fragment, 16))
                                    } else {
                                        (fragment.binding!!.toolbarKiaLogo as View).visibility = View.GONE
                                    }
                                }

                            }
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            // In this branch the error is handled before the progress bar is
                            // hidden.
                            CommonUtils.handleApiError(fragment, response)
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        }
                    }
                }
            }

            SAVE_FAQ_LIST -> {
                // This branch requires a non-null Resource and a HomeActivity host, because
                // neither cast allows null.
                var response = result as Resource<*>
                when (response) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Success data must be a non-null ResponseFaqGroupnames; a null would
                        // throw at the !! assertion.
                        if ((response.data as ResponseFaqGroupnames?)!!.status == "I") {
                            val list : List<DataGetFaqListGroupNames>? = (response.data as ResponseFaqGroupnames?)!!.data
                            // The FAB is hidden only for a non-null, empty list. A null list shows
                            // it, the same as a non-empty list.
                            if (list.toString() != null && list != null && list.isEmpty()) {
                                //if the API response is empty , no FAQ groups , hide the button
                                fragment.binding!!.fabFaq.visibility = View.GONE
                            } else {
                                //otherwise FAQ groups may exist , show the button
                                fragment.binding!!.fabFaq.visibility = View.VISIBLE
                            }
                        } else {
                            //if the API does not return the status I , show its message
                            val message = (response.data as ResponseFaqGroupnames?)!!.message
                            if (message != null) {
                                // A non-"I" response without a message changes nothing but the
                                // progress bar.
                                CommonUtils.showSnackbar(fragment,message)
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Here the order is reversed from the other branches: the progress bar is
                        // hidden before the error is handled.
                        CommonUtils.handleApiError(fragment, response)
                    }
                }
            }

            SET_VEHICLE_IMAGE -> {

                // This branch receives plain customer details rather than a Resource, so it never
                // touches the progress bar.
                val response = result as DataGetCustomerDetails?
                response?.let {

                    if (response != null) {
                        // The car image comes from the "pref_vehicle_3" preference as Base64 text,
                        // not from the response. The decoded bytes are loaded by Glide into
                        // imgCarModel.
                        val vehicleImage =
                            SharedPreferenceManager.getStringValue("pref_vehicle_3")

                        // When no image is stored, the header keeps its current image.
                        if (vehicleImage != null) {

                            val imageBytes = Base64.decode(vehicleImage, Base64.DEFAULT)
                            Glide.with((fragment.binding!!.layoutHeader.imgCarModel as View).context)
                                .load(imageBytes)
                                .into(fragment.binding!!.layoutHeader.imgCarModel as android.widget.ImageView)

                        }

                        response.name?.let {
                            // The greeting is built by string concatenation, so a name "X" shows
                            // "Hi, X". A null name leaves the current text unchanged.
                            fragment.binding!!.layoutHeader.txtProfileName.text = "Hi, "+it
                        }


                    }



                }

            }

            // Any other kind: clears the preferred dealer and opens the dealer selection
            else -> {
                // A null result is ignored, as in the accessories-total branch.
                val response = result as Resource<*>?
                response?.let {
                    when (response) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                            // Success data must be a ResponseCommon. A non-"I" status shows its
                            // message only when one is present.
                            if ((response.data as ResponseCommon).status == "I") {
                                // Storing null under "mc_preferedDealer" clears the dealer
                                // preference, and this happens even when the navigation below is
                                // skipped.
                                SharedPreferenceManager.setStringValue("mc_preferedDealer", null)
                                // Navigation runs only while nav_my_conv_list is the current
                                // destination. In any other state the preference is still cleared,
                                // but the screen stays put.
                                if (fragment.navController.currentDestination?.id ==
                                    R.id.nav_my_conv_list
                                ) {

                                    val args = hashMapOf("page_name" to "myconv_accessories")
                                    // The bundle carries "page_name" = "myconv_accessories" to the
                                    // choose-dealer destination.
                                    val bundle = Bundle().apply {
                                        putString(
                                            "page_name",
                                            if (args.containsKey("page_name")) args["page_name"] as String else ""
                                        )
                                    }
                                    fragment.navController.navigate(R.id.action_nav_my_conv_list_to_nav_myconvi_choosedealer,bundle)
                                }
                            } else {
                                // Non-"I" Success data may be null here, and then nothing is
                                // shown.
                                val message = response.data as ResponseCommon?
                                message?.message?.let { CommonUtils.showSnackbar(fragment, it) }
                            }
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, response)
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Kind values checked by onChanged. Any other integer, such as 3, selects the dealer-reset
         * branch.
         */
        const val SAVE_FAQ_LIST = 0
        const val SET_VEHICLE_IMAGE = 1
        const val UPDATE_ACCESSORIES_TOTAL = 2
    }

}
