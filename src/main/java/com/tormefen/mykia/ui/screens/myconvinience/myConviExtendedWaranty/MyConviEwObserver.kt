/*
 * Handles the results of the extended-warranty screen's network calls and applies them to
 * MyConviEwFragment's views and fields. The constructor's caseId picks the response type. Case 0
 * loads warranty details and up to four scheme plans. Case 1 confirms an add-to-cart and opens a
 * dialog. Case 2 shows coverage sections. Every other id takes a common response that clears the
 * stored dealer and cart count before going to the dashboard. Each branch maps Resource states the
 * same way: Loading shows the HomeActivity progress bar, Success hides it and checks the status
 * field, and Failure hides it and hands the error to CommonUtils.handleApiError.
 */
package com.tormefen.mykia.ui.screens.myconvinience.myConviExtendedWaranty

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.ResponseAddToCart
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.coverage.CoverageInfo
import com.tormefen.mykia.data.network.model.response.coverage.ResponseCoverage
import com.tormefen.mykia.data.network.model.response.myConvenience.EwSchemeDetail
import com.tormefen.mykia.data.network.model.response.myConvenience.ResponseMyConveEwDetails
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * caseId is fixed when the observer is built, so one instance only handles one kind of payload.
 * Only 0, 1 and 2 are matched explicitly, and any other value, negative ones included, goes to the
 * common-response branch.
 */
class MyConviEwObserver(private val fragment: MyConviEwFragment, private val caseId: Int):Observer<Any?> {

    /**
     * The emitted value arrives as Any? and each case casts Resource data to its own response
     * type, so the stream this observer is attached to must match caseId. Values that are not
     * Success, Loading or Failure fall to empty else branches and change nothing.
     */
    override fun onChanged(it: Any?) {

        when(caseId) {
            0-> {

                when (it) {
                    is Resource.Success<*> -> {

                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)

                        // Only a status equal to "I" counts as success here. Any other status
                        // shows the server's message through the else branch, and the progress bar
                        // stays hidden either way.
                        if((it.data as ResponseMyConveEwDetails).status == "I"){
                            // When the details payload is absent but the status is "I", nothing on
                            // screen changes for this emission.
                            if ((it.data as ResponseMyConveEwDetails?)?.dataMyConveEwDetails != null) {
                                (it.data as ResponseMyConveEwDetails).dataMyConveEwDetails?.ewDetail?.let {ewDetails->

                                    fragment.ewDetail =ewDetails

                                    //comparing odometer current reading data
                                    if(fragment.binding.mileageInput.text.toString().isNotEmpty()){
                                        // The mileage check runs before the saved edit info is
                                        // restored below, so it compares against whatever the user
                                        // typed. For example, with lastMilg 12000 and input
                                        // "11500", the snackbar shows and the return leaves
                                        // onChanged entirely. schemeDetails, editInfo and the plan
                                        // sections then keep their previous state.
                                        if(ewDetails.lastMilg!! > fragment.binding.mileageInput.text.toString().toInt()){
                                            CommonUtils.showSnackbar(fragment,"Please enter valid current mileage")
                                            return
                                        }
                                    }

                                }
                                // The fragment's scheme list is replaced on every successful
                                // emission. Positions 0 to 3 are later tied to plans 1 to 4 by
                                // selectPlan and by the description and amount views.
                                fragment.schemeDetails = (it.data as ResponseMyConveEwDetails).dataMyConveEwDetails?.ewSchemeDetails as ArrayList<EwSchemeDetail>
                                (it.data as ResponseMyConveEwDetails?)?.dataMyConveEwDetails?.editInfo?.let { editInfo ->
                                    fragment.editInfo = editInfo
                                    // Restoring only happens when a saved odometer reading is
                                    // present. The reading overwrites the mileage field, and it is
                                    // not compared against lastMilg, because that check has
                                    // already run.
                                    if (editInfo.spkgOdometerReading.isNullOrEmpty().not()) {
                                        fragment.binding.mileageInput.setText(editInfo.spkgOdometerReading)
                                        // The when tests schemeCode against each position's schmNo
                                        // in order, and the first equal one wins. getOrNull gives
                                        // null for positions beyond the list size, and a non-null
                                        // schemeCode never equals null. For example, with two
                                        // schemes and a code equal to the second schmNo, only
                                        // selectPlan2 runs.
                                        if (editInfo.schemeCode != null) when (editInfo.schemeCode) {
                                            fragment.schemeDetails.getOrNull(0)?.schmNo -> {
                                                fragment.selectPlan1()
                                            }

                                            fragment.schemeDetails.getOrNull(1)?.schmNo -> {
                                                fragment.selectPlan2()
                                            }

                                            fragment.schemeDetails.getOrNull(2)?.schmNo -> {
                                                fragment.selectPlan3()
                                            }

                                            fragment.schemeDetails.getOrNull(3)?.schmNo -> {
                                                fragment.selectPlan4()
                                            }

                                        }
                                    }
                                }

                                //after mileage populated in text box
                                if (fragment.binding.mileageInput.text.toString().isNotEmpty() && fragment.schemeDetails.size == 4
                                ) {
                                    // The sections appear only when the mileage field has text and
                                    // exactly four schemes arrived, because the block below reads
                                    // indexes 0 to 3 directly. With three schemes, none of these
                                    // views are shown by this branch.
                                    fragment.binding.cartSection.visibility = View.VISIBLE
                                    fragment.binding.ewSection.visibility = View.VISIBLE
                                    fragment.binding.continueButton.visibility = View.VISIBLE
                                    (it.data as ResponseMyConveEwDetails).dataMyConveEwDetails?.ewDetail?.let { ewDetails ->

                                        fragment.ewDetail = ewDetails

                                        //saving text
                                        fragment.binding.saveText.visibility = View.VISIBLE
                                        fragment.binding.ewSection.visibility = View.VISIBLE
                                        // Only the exact string "0" or a missing value skips the
                                        // amount. A value such as "0.00" is still rounded and
                                        // appended. The save text stays visible in both cases.
                                        if (fragment.ewDetail.custSaving != null && fragment.ewDetail.custSaving != "0") {
                                            // The rounded saving is joined straight onto the
                                            // string resource text, with no separator added here.
                                            fragment.binding.saveText.text = fragment.getString(R.string.you_can_save_msg) +
                                                fragment.ewDetail.custSaving?.let { saving -> CommonUtils.roundUpDecimal(saving.toDouble()) }
                                        }
                                    }

                                    with(fragment.binding) {
                                        // Descriptions are trimmed of leading and trailing
                                        // whitespace before display. A null description leaves the
                                        // view with null text.
                                        schemeDesc1.text = fragment.schemeDetails[0].schmDsctn?.trim()
                                        schemeDesc2.text = fragment.schemeDetails[1].schmDsctn?.trim()
                                        schemeDesc3.text = fragment.schemeDetails[2].schmDsctn?.trim()
                                        schemeDesc4.text = fragment.schemeDetails[3].schmDsctn?.trim()

                                        // Each amount is formatted only by
                                        // CommonUtils.roundUpDecimal. The text shows whatever
                                        // string that helper returns for the scheme's totalAmt.
                                        schemeAmount1.text = CommonUtils.roundUpDecimal(fragment.schemeDetails[0].totalAmt)
                                        schemeAmount2.text = CommonUtils.roundUpDecimal(fragment.schemeDetails[1].totalAmt)
                                        schemeAmount3.text = CommonUtils.roundUpDecimal(fragment.schemeDetails[2].totalAmt)
                                        schemeAmount4.text = CommonUtils.roundUpDecimal(fragment.schemeDetails[3].totalAmt)
                                    }

                                }
                            }
                        }else{
                            // This shows the message the server sent with the non-"I" status.
                            CommonUtils.showSnackbar(fragment,(it.data as ResponseMyConveEwDetails?)?.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // Error handling is left to CommonUtils.handleApiError, and only the
                        // progress bar is changed here.
                        CommonUtils.handleApiError(fragment, it)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {
                    }
                }

            }
            1->{
                    when (it) {
                        is Resource.Success<*> -> {

                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)

                            // Add-to-cart only counts as successful when the status is "I".
                            // Otherwise the server message is shown at the else branch and no
                            // navigation happens.
                            if((it.data as ResponseAddToCart).status == "I"){
                                val actionDialog = ActionMyConviEwToAddedDialog()
                                // Arguments go into the action's argValues map before navigate is
                                // called, so they travel with that action. The "selected_amt" key
                                // holds the fixed value "navigate_ownership", not an amount.
                                val mapArgs = actionDialog.argValues
                                mapArgs["selected_amt"] = "navigate_ownership"

                                var selectedEwSchemeDetail = fragment.getSelectedEwSchemeDetail()
                                // The message is built from the scheme that
                                // getSelectedEwSchemeDetail returns at the moment of success. A
                                // description "Plan A" produces three lines: "Extended Warranty
                                // of", "Plan A" and "for <rounded total> is added to your cart".
                                mapArgs["selected_yr"] = "Extended Warranty of \n${selectedEwSchemeDetail.schmDsctn}\nfor ${CommonUtils.roundUpDecimal(selectedEwSchemeDetail.totalAmt)} is added to your cart"

                                val destination = fragment.navController.currentDestination

                                // Navigation only runs while the current destination is still this
                                // fragment. A repeated success emission after the dialog is
                                // already open, or after leaving the screen, therefore does not
                                // navigate again.
                                if (destination?.id == R.id.myConviEwFragment){
                                    fragment.navController.navigate(actionDialog)
                                }
                            }else{
                                CommonUtils.showSnackbar(fragment,(it.data as ResponseAddToCart?)?.message!!)
                            }
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, it)
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        }
                        else -> {
                        }
                    }

            }
            2->{
                    when (it) {
                        is Resource.Success<*> -> {
                            // The coverage branch applies its changes inside the binding scope, so
                            // the names below refer to views of the fragment's layout.
                            fragment.binding.apply {
                                (fragment.activity as HomeActivity).setProgressBarVisible(false)
                                // Unlike the other cases, a status other than "I" shows nothing
                                // here, and a null coverage list is also ignored.
                                if ((it.data as ResponseCoverage).status == "I") {
                                    (it.data as ResponseCoverage).data?.coverageInfo.let { coverageInfo ->

                                        if (coverageInfo != null) {

                                            // Entries are handled in list order, and later entries
                                            // can override earlier ones within a group. For
                                            // example, an MC entry with pkgYear 2 followed by one
                                            // with pkgYear 4 ends with only the 4-year row
                                            // visible. The index from withIndex is not read.
                                            for ((index, i:CoverageInfo) in coverageInfo.withIndex()) {
                                                when{
                                                    // For type "MC", each pkgYear from 2 to 5 shows its
                                                    // own row and hides the other three. The isVisible
                                                    // guard skips the reassignment when that row is
                                                    // already shown. Any other year leaves the rows as
                                                    // they were. The header is only ever set visible
                                                    // here, never hidden.
                                                    i.typ == "MC" ->{
                                                        if (i.pkgYear == 2) {
                                                            if (llForMc2Yr.isVisible.not()) {
                                                                mcHeader.visibility = View.VISIBLE
                                                                llForMc2Yr.visibility = View.VISIBLE
                                                                llForMc3Years.visibility = View.GONE
                                                                llForMc4Years.visibility = View.GONE
                                                                llForMc5Years.visibility = View.GONE
                                                            }
                                                        }
                                                        if (i.pkgYear == 3) {
                                                            if (llForMc3Years.isVisible.not()) {
                                                                mcHeader.visibility = View.VISIBLE
                                                                llForMc2Yr.visibility = View.GONE
                                                                llForMc3Years.visibility = View.VISIBLE
                                                                llForMc4Years.visibility = View.GONE
                                                                llForMc5Years.visibility = View.GONE
                                                            }
                                                        }
                                                        if (i.pkgYear == 4) {
                                                            if (llForMc4Years.isVisible.not()) {
                                                                mcHeader.visibility = View.VISIBLE
                                                                llForMc2Yr.visibility = View.GONE
                                                                llForMc3Years.visibility = View.GONE
                                                                llForMc4Years.visibility = View.VISIBLE
                                                                llForMc5Years.visibility = View.GONE
                                                            }
                                                        }
                                                        if (i.pkgYear == 5) {
                                                            if (llForMc5Years.isVisible.not()) {
                                                                mcHeader.visibility = View.VISIBLE
                                                                llForMc2Yr.visibility = View.GONE
                                                                llForMc3Years.visibility = View.GONE
                                                                llForMc4Years.visibility = View.GONE
                                                                llForMc5Years.visibility = View.VISIBLE
                                                            }
                                                        }
                                                    }
                                                    // "MCP" only reacts to years 4 and 5, making one of
                                                    // the two rows visible in the same exclusive way as
                                                    // the MC group.
                                                    i.typ == "MCP" ->{
                                                        if (i.pkgYear==4) {
                                                           if(llForMcp4thYr.isVisible.not()){
                                                               mcpHeader.visibility =View.VISIBLE
                                                               llForMcp4thYr.visibility = View.VISIBLE
                                                               llForMcp5thYears.visibility= View.GONE
                                                           }
                                                        }
                                                        if (i.pkgYear==5) {
                                                            if(llForMcp5thYears.isVisible.not()){
                                                                mcpHeader.visibility =View.VISIBLE
                                                                llForMcp4thYr.visibility = View.GONE
                                                                llForMcp5thYears.visibility= View.VISIBLE
                                                            }
                                                        }

                                                    }
                                                    // "MCF" has no isVisible guard. Years 2 and 3 swap
                                                    // which option is visible and always show the
                                                    // container, while any other year changes nothing.
                                                    i.typ == "MCF" ->{
                                                        if (i.pkgYear==2) {
                                                            mcfContainer.visibility = View.VISIBLE
                                                            mcfYr3Option.visibility= View.GONE
                                                            mcfYr2Option.visibility= View.VISIBLE
                                                        }
                                                        if (i.pkgYear==3) {
                                                            mcfContainer.visibility = View.VISIBLE
                                                            mcfYr3Option.visibility= View.VISIBLE
                                                            mcfYr2Option.visibility= View.GONE
                                                        }

                                                    }

                                                }

                                            }

                                        }
                                    }

                                }
                            }

                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, it)
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        }
                        else -> {
                        }
                    }

            }
            else->{
                    when (it) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                            // For the common response, status "I" clears the local state and
                            // navigates. Any other status only shows the server message.
                            if((it.data as ResponseCommon).status == "I"){

                                with(fragment.binding){
                                    //removing dealer from data store
                                    SharedPreferenceManager.setStringValue("mc_preferedDealer",null)

                                    // The cart count is set to "0" and then read back, so the
                                    // badge shows exactly what SharedPreferenceManager returns for
                                    // that key.
                                    SharedPreferenceManager.setStringValue("mc_cart_count", "0")
                                    cart.cartCountText.text =  SharedPreferenceManager.getStringValue("mc_cart_count")
                                }
                                // The map always holds isDealerToBeChange as true before it is
                                // copied into the Bundle below.
                                val map = HashMap<String, Any?>()
                                map["isDealerToBeChange"] = true

                                val destination = fragment.navController.currentDestination

                                // As in case 1, navigation only happens while this fragment is
                                // still the current destination, so a repeated emission does not
                                // navigate twice.
                                if (destination?.id == R.id.myConviEwFragment) {
                                    with(Bundle()){
                                        if (map.containsKey("isDealerToBeChange")){
                                            // The value is cast to Boolean from the map's Any?
                                            // type, and it carries the true that was stored just
                                            // above.
                                            putBoolean("isDealerToBeChange", map["isDealerToBeChange"] as Boolean)

                                        }else{
                                            putBoolean("isDealerToBeChange", false)
                                        }

                                        // The dashboard receives this Bundle as its arguments, and
                                        // no NavOptions are passed.
                                        fragment.navController.navigate(R.id.action_navi_myconvi_ew_to_myconvi_dashboard, this, null)
                                    }
                                    }
                            }else{

                                // Shown only when the status is not "I". The dealer and cart count
                                // are then left unchanged.
                                CommonUtils.showSnackbar(
                                    fragment,
                                    (it.data as ResponseCommon?)?.message!!
                                )

                            }
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, it)
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        }
                        else -> {
                        }
                    }

            }

        }

    }


}
