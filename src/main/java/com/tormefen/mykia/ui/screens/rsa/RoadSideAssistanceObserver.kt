/*
 * Handles the results of several road-side-assistance network calls for
 * RoadSideAssistanceFragment, writing each outcome into the fragment's view binding, fields or
 * navigation. caseIndex chooses which branch of onChanged runs, and so which response type the
 * Success payload is cast to. Every branch shows HomeActivity's progress bar on Loading, hides it
 * on Success and Failure, and hands each Failure to CommonUtils.handleApiError. A Success whose
 * status is "I" updates layouts, stores package lists or navigates; other statuses show the
 * response message in a snackbar. The default branch fills rsaBasicList, rsaPremiumList and
 * editInfo on the fragment, while cases 2 to 4 read selectedRsaBasic or selectedRsaPremium from
 * it.
 */
package com.tormefen.mykia.ui.screens.rsa

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.ResponseAddToCart
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.coverage.ResponseCoverage
import com.tormefen.mykia.data.network.model.response.rsa.ResponseRsaBaicPremium
import com.tormefen.mykia.data.network.model.response.rsa.RsaBasicInfo
import com.tormefen.mykia.data.network.model.response.rsa.RsaPremiumInfo
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * Pairs the fragment it updates with the index that picks a branch in onChanged; if an instance
 * observes data of another type than its index expects, the cast of result.data throws
 * ClassCastException.
 */
class RoadSideAssistanceObserver(
    val fragment: RoadSideAssistanceFragment, val caseIndex: Int
) : Observer<Any?> {
    /**
     * Takes Any? so that one class can observe differently typed data; a value that is not
     * Loading, Success or Failure, including null, matches no branch and has no effect.
     */
    override fun onChanged(result: Any?) {
        // 0 is coverage, 1 is a common response, 2 to 4 are add-to-cart responses, and every other
        // value is the basic/premium package list.
        when (caseIndex) {
            0 -> {
                // Casts to the non-null HomeActivity below, so a fragment with no activity throws
                // on any of these three states.
                when (result) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)

                        // Only status "I" drives the layouts; the message further down is shown
                        // whatever the status is.
                        if ((result.data as ResponseCoverage).status == "I") {
                            if ((result.data as ResponseCoverage).data?.coverageInfo != null) {
                                // Walks the entries in order and reads each one again by index.
                                // When one typ appears twice, the later entry wins: MC with
                                // pkgYear 2 and then MC with pkgYear 4 first shows llForMc2Yr,
                                // then hides it and shows llForMc4Years.
                                for ((index, coverageInfo) in (result.data as ResponseCoverage).data?.coverageInfo!!.withIndex()) {
                                    // For typ "MC", pkgYear 2, 3, 4 or 5 each shows one of four
                                    // layouts and hides the other three; any other pkgYear leaves
                                    // all four as they are.
                                    if ((result.data as ResponseCoverage).data?.coverageInfo?.get(
                                            index
                                        )?.typ == "MC"
                                    ) {

                                        if ((result.data as ResponseCoverage).data?.coverageInfo?.get(
                                                index
                                            )?.pkgYear == 2
                                        ) {
                                            // The guard skips the whole group when this layout is
                                            // already visible, so in that case its siblings are
                                            // left untouched as well.
                                            if (fragment.binding!!.llForMc2Yr.visibility != View.VISIBLE) {
                                                fragment.binding!!.llForMc2Yr.visibility =
                                                    View.VISIBLE
                                                fragment.binding!!.llForMc3Years.visibility =
                                                    View.GONE
                                                fragment.binding!!.llForMc4Years.visibility =
                                                    View.GONE
                                                fragment.binding!!.llForMc5Years.visibility =
                                                    View.GONE
                                            }
                                        }

                                        // Same pattern as pkgYear 2: only llForMc3Years stays
                                        // visible in the MC group.
                                        if ((result.data as ResponseCoverage).data?.coverageInfo?.get(
                                                index
                                            )?.pkgYear == 3
                                        ) {
                                            if (fragment.binding!!.llForMc3Years.visibility != View.VISIBLE) {
                                                fragment.binding!!.llForMc2Yr.visibility = View.GONE
                                                fragment.binding!!.llForMc3Years.visibility =
                                                    View.VISIBLE
                                                fragment.binding!!.llForMc4Years.visibility =
                                                    View.GONE
                                                fragment.binding!!.llForMc5Years.visibility =
                                                    View.GONE
                                            }
                                        }

                                        // Only llForMc4Years stays visible in the MC group.
                                        if ((result.data as ResponseCoverage).data?.coverageInfo?.get(
                                                index
                                            )?.pkgYear == 4
                                        ) {
                                            if (fragment.binding!!.llForMc4Years.visibility != View.VISIBLE) {
                                                fragment.binding!!.llForMc2Yr.visibility = View.GONE
                                                fragment.binding!!.llForMc3Years.visibility =
                                                    View.GONE
                                                fragment.binding!!.llForMc4Years.visibility =
                                                    View.VISIBLE
                                                fragment.binding!!.llForMc5Years.visibility =
                                                    View.GONE
                                            }
                                        }

                                        // Only llForMc5Years stays visible in the MC group.
                                        if ((result.data as ResponseCoverage).data?.coverageInfo?.get(
                                                index
                                            )?.pkgYear == 5
                                        ) {
                                            if (fragment.binding!!.llForMc5Years.visibility != View.VISIBLE) {
                                                fragment.binding!!.llForMc2Yr.visibility = View.GONE
                                                fragment.binding!!.llForMc3Years.visibility =
                                                    View.GONE
                                                fragment.binding!!.llForMc4Years.visibility =
                                                    View.GONE
                                                fragment.binding!!.llForMc5Years.visibility =
                                                    View.VISIBLE
                                            }
                                        }
                                    }

                                    // The "MCP" group has only two layouts and reacts only to
                                    // pkgYear 4 and 5.
                                    if ((result.data as ResponseCoverage).data?.coverageInfo?.get(
                                            index
                                        )?.typ == "MCP"
                                    ) {

                                        if ((result.data as ResponseCoverage).data?.coverageInfo?.get(
                                                index
                                            )?.pkgYear == 4
                                        ) {
                                            if (fragment.binding!!.llForMcp4thYr.visibility != View.VISIBLE) {
                                                fragment.binding!!.llForMcp4thYr.visibility =
                                                    View.VISIBLE
                                                fragment.binding!!.llForMcp5thYears.visibility =
                                                    View.GONE
                                            }
                                        }

                                        // Mirror of the pkgYear 4 case, with llForMcp5thYears as
                                        // the visible one.
                                        if ((result.data as ResponseCoverage).data?.coverageInfo?.get(
                                                index
                                            )?.pkgYear == 5
                                        ) {
                                            if (fragment.binding!!.llForMcp5thYears.visibility != View.VISIBLE) {
                                                fragment.binding!!.llForMcp4thYr.visibility =
                                                    View.GONE
                                                fragment.binding!!.llForMcp5thYears.visibility =
                                                    View.VISIBLE
                                            }
                                        }
                                    }


                                    // The "MCF" group reacts only to pkgYear 2 and 3, each showing
                                    // one layout and hiding the other.
                                    if ((result.data as ResponseCoverage).data?.coverageInfo?.get(
                                            index
                                        )?.typ == "MCF"
                                    ) {

                                        if ((result.data as ResponseCoverage).data?.coverageInfo?.get(
                                                index
                                            )?.pkgYear == 2
                                        ) {
                                            if (fragment.binding!!.llForMcf2Yr.visibility != View.VISIBLE) {
                                                fragment.binding!!.llForMcf2Yr.visibility =
                                                    View.VISIBLE
                                                fragment.binding!!.llForMcf3Years.visibility =
                                                    View.GONE
                                            }
                                        }

                                        if ((result.data as ResponseCoverage).data?.coverageInfo?.get(
                                                index
                                            )?.pkgYear == 3
                                        ) {
                                            if (fragment.binding!!.llForMcf3Years.visibility != View.VISIBLE) {
                                                fragment.binding!!.llForMcf2Yr.visibility =
                                                    View.GONE
                                                fragment.binding!!.llForMcf3Years.visibility =
                                                    View.VISIBLE
                                            }
                                        }
                                    }

                                    // The "EW" group reacts only to pkgYear 4 and 5, toggling
                                    // llForEw4ThYears against llForEw5thYears.
                                    if ((result.data as ResponseCoverage).data?.coverageInfo?.get(
                                            index
                                        )?.typ == "EW"
                                    ) {

                                        if ((result.data as ResponseCoverage).data?.coverageInfo?.get(
                                                index
                                            )?.pkgYear == 4
                                        ) {
                                            if (fragment.binding!!.llForEw4ThYears.visibility != View.VISIBLE) {
                                                fragment.binding!!.llForEw4ThYears.visibility =
                                                    View.VISIBLE
                                                fragment.binding!!.llForEw5thYears.visibility =
                                                    View.GONE
                                            }
                                        }

                                        if ((result.data as ResponseCoverage).data?.coverageInfo?.get(
                                                index
                                            )?.pkgYear == 5
                                        ) {
                                            if (fragment.binding!!.llForEw5thYears.visibility != View.VISIBLE) {
                                                fragment.binding!!.llForEw4ThYears.visibility =
                                                    View.GONE
                                                fragment.binding!!.llForEw5thYears.visibility =
                                                    View.VISIBLE
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        (result.data as ResponseCoverage).message?.let {
                            // Runs for any non-null message, so a status "I" response can show a
                            // snackbar after the layouts have been updated.
                            CommonUtils.showSnackbar(
                                fragment,
                                it
                            )
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        // The error is handled before the progress bar is hidden, and no layouts
                        // change on failure.
                        CommonUtils.handleApiError(fragment, result)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                }
            }

            // Common response, for example from a dealer change. The cast to HomeActivity? lets a
            // detached fragment, whose activity is null, skip the progress bar instead of
            // throwing.
            1 -> {
                // The explicit else here, as in cases 2 to 4, makes unmatched values a no-op, the
                // same as in case 0.
                when (result) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)

                        // On status "I" the stored dealer is cleared and the screen moves to the
                        // dashboard; otherwise only the message is shown.
                        if ((result.data as ResponseCommon).status == "I") {
                            // Stores an empty string under the key rather than removing it, so
                            // code reading the key gets "" afterwards.
                            SharedPreferenceManager.setStringValue("mc_preferedDealer", "")

                            // This local map shadows the observer's result parameter for the rest
                            // of the block, so from here on result means the map, not the
                            // Resource.
                            var result = hashMapOf<String, Any>()
                            result["isDealerToBeChange"] = true


                            // Navigating only while the current destination is this fragment stops
                            // a second emission from calling navigate after the screen has left;
                            // an action unknown at the current destination makes NavController
                            // throw IllegalArgumentException.
                            if (fragment.navController.currentDestination?.id == R.id.roadSideAssistanceFragment) {
                                fragment.navController.navigate(
                                    R.id.action_navi_myconvi_rsa_to_myconvi_dashboard,
                                    Bundle().apply {
                                        // The map was filled just above, so the key is present and
                                        // the bundle gets true; the else branch with false is
                                        // reached only if that fill is removed.
                                        if (result.containsKey("isDealerToBeChange")) {
                                            result["isDealerToBeChange"]?.let {
                                                putBoolean(
                                                    "isDealerToBeChange", it as Boolean
                                                )
                                            }
                                        } else {
                                            putBoolean("isDealerToBeChange", false)
                                        }

                                    })
                            }
                        } else {
                            // The message is unwrapped with !!, so a non-"I" response without a
                            // message throws NullPointerException instead of showing a snackbar.
                            CommonUtils.showSnackbar(
                                fragment, (result.data as ResponseCommon?)?.message!!
                            )
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, result)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {

                    }
                }
            }
            // Add-to-cart of a basic package, announced through the added-to-cart dialog.
            2 -> {
                when (result) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)

                        // Status "I" means the item was accepted, and the dialog opens; any other
                        // status shows the server message.
                        if ((result.data as ResponseAddToCart).status == "I") {
                            // selectedAmt gets the fixed value "navigate_ownership" here, not an
                            // amount, unlike case 4.
                            val action = ActionNaviMyconviRsaToMyConviAddedDialog()
                            action.selectedAmt = "navigate_ownership"
                            // Built from the fragment's selected basic package. With rsaPkgDtl "1
                            // Year" and rsaTamt 999 the text reads "Road Side Assistance Of 1 Year
                            // For ₹ 999 is added to your cart". If selectedRsaBasic is null, the
                            // !! throws before navigation.
                            action.arguments["selected_yr"] =
                                "Road Side Assistance Of " + fragment.selectedRsaBasic!!.rsaPkgDtl + " For ₹ " + fragment.selectedRsaBasic!!.rsaTamt + " is added to your cart"
                            // Same destination guard as case 1, so a repeated success does not
                            // navigate twice.
                            if (fragment.navController.currentDestination?.id == R.id.roadSideAssistanceFragment) {
                                fragment.navController.navigate(action)
                            }
                        } else {
                            CommonUtils.showSnackbar(
                                fragment, (result.data as ResponseAddToCart?)?.message!!
                            )
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, result)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {

                    }
                }
            }
            // Same add-to-cart handling as case 2, but gated on fragment.isLoaded, and selectedAmt
            // is not assigned here.
            3 -> {
                when (result) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)

                        if ((result.data as ResponseAddToCart).status == "I") {

                            // When isLoaded is false, a status "I" success only hides the progress
                            // bar: no dialog and no snackbar.
                            if (fragment.isLoaded) {
                                val action = ActionNaviMyconviRsaToMyConviAddedDialog()
                                // As in case 2, the sentence goes under selected_yr, which the
                                // dialog shows.
                                action.arguments["selected_yr"] =
                                    "Road Side Assistance Of " + fragment.selectedRsaBasic!!.rsaPkgDtl + " For ₹ " + fragment.selectedRsaBasic!!.rsaTamt + " is added to your cart"
                                if (fragment.navController.currentDestination?.id == R.id.roadSideAssistanceFragment) {
                                    fragment.navController.navigate(action)
                                }
                            }
                        } else {
                            CommonUtils.showSnackbar(
                                fragment, (result.data as ResponseAddToCart?)?.message!!
                            )
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, result)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {

                    }
                }
            }
            // Add-to-cart of a premium package. Here the dialog gets the package detail and the
            // amount as separate arguments, not a built sentence.
            4 -> {
                when (result) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)

                        if ((result.data as ResponseAddToCart).status == "I") {


                            val action = ActionNaviMyconviRsaToMyConviAddedDialog()
                            // A null rsaPkgDtl throws IllegalArgumentException with this message,
                            // so navigation does not happen without it.
                            action.arguments["selected_yr"] = fragment.selectedRsaPremium.rsaPkgDtl
                                ?: throw IllegalArgumentException("Argument \"selected_yr\" is marked as non-null but was passed a null value.")
                            // The amount goes in as its plain toString text, without the currency
                            // formatting used on the package labels.
                            action.selectedAmt =
                                fragment.selectedRsaPremium.rsaTamt.toString()
                            if (fragment.navController.currentDestination?.id == R.id.roadSideAssistanceFragment) {
                                fragment.navController.navigate(action)
                            }
                        } else {
                            CommonUtils.showSnackbar(
                                fragment, (result.data as ResponseAddToCart?)?.message!!
                            )
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, result)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {

                    }
                }
            }
            else -> {


                // Reached for every caseIndex other than 0 to 4. Casts the payload to the
                // basic/premium package response and fills the fragment's lists and labels.
                when (result) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)

                        // On status "I" the basic section is made visible, and any message is
                        // shown even though the call succeeded.
                        if ((result.data as ResponseRsaBaicPremium).status == "I") {
                            if (fragment.binding!!.llBasic.visibility != View.VISIBLE) {
                                fragment.binding!!.llBasic.visibility = View.VISIBLE
                            }
                            (result.data as ResponseRsaBaicPremium).message?.let {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }

                            (result.data as ResponseRsaBaicPremium).data?.rsaBasicInfo?.let {
                                // An empty basic list leaves fragment.rsaBasicList as it was, so
                                // later indexing still sees the old entries.
                                if (it.isNotEmpty()) {
                                    // The cast checks at run time that the list is an ArrayList
                                    // and throws ClassCastException for any other List
                                    // implementation; the fragment keeps this list object.
                                    fragment.rsaBasicList =
                                        (it as ArrayList<RsaBasicInfo?>?)!!
                                    // This re-reads the same list that was just found non-empty,
                                    // so the check passes whenever it is reached.
                                    if ((result.data as ResponseRsaBaicPremium).data?.rsaBasicInfo?.isNotEmpty() == true) {
                                        // size > 2 means at least three entries. Only indexes 0 to
                                        // 2 reach the labels: with four packages the fourth is
                                        // stored but not shown, and with two nothing is shown
                                        // although the list is still stored.
                                        if (fragment.rsaBasicList.isNotEmpty() && fragment.rsaBasicList.size > 2) {
                                            fragment.binding!!.tvBasicPkgName1.text =
                                                fragment.rsaBasicList[0]?.rsaPkgDtl.toString()

                                            // A null entry gives a null price text; the amount
                                            // goes through CommonUtils.getCurrencyFormat for
                                            // display.
                                            fragment.binding!!.tvBasicPrice1.text =
                                                fragment.rsaBasicList[0]?.let {
                                                    CommonUtils.getCurrencyFormat(
                                                        it.rsaTamt
                                                    )
                                                }

                                            // Second basic package, filled the same way as the
                                            // first.
                                            fragment.binding!!.tvBasicPkgName2.text =
                                                fragment.rsaBasicList[1]?.rsaPkgDtl.toString()

                                            fragment.binding!!.tvBasicPrice2.text =
                                                fragment.rsaBasicList[1]?.let {
                                                    CommonUtils.getCurrencyFormat(
                                                        it.rsaTamt
                                                    )
                                                }

                                            // Third basic package, the last one the labels hold.
                                            fragment.binding!!.tvBasicPkgName3.text =
                                                fragment.rsaBasicList[2]?.rsaPkgDtl.toString()

                                            fragment.binding!!.tvBasicPrice3.text =
                                                fragment.rsaBasicList[2]?.let {
                                                    CommonUtils.getCurrencyFormat(
                                                        it.rsaTamt
                                                    )
                                                }

                                        }
                                    }
                                }
                            }

                            (result.data as ResponseRsaBaicPremium).data?.rsaPremiumInfo?.let {
                                // The premium list follows the basic rules: it is stored only when
                                // non-empty and labelled only with at least three entries.
                                if (it.isNotEmpty()) {
                                    // The same ArrayList cast as for the basic list; the fragment
                                    // keeps the list object.
                                    fragment.rsaPremiumList =
                                        (it as ArrayList<RsaPremiumInfo?>?)!!
                                    if (fragment.rsaPremiumList.isNotEmpty() && fragment.rsaPremiumList.size > 2) {
                                        fragment.binding!!.tvPremiumPkgName1.text =
                                            fragment.rsaPremiumList[0]?.rsaPkgDtl.toString()

                                        // Unlike the basic labels, a null rsaTamt is also caught
                                        // here, so a missing premium amount leaves a null price
                                        // text instead of reaching the formatter.
                                        fragment.binding!!.tvPremiumPrice1.text =
                                            fragment.rsaPremiumList[0]?.rsaTamt?.let { it1 ->
                                                CommonUtils.getCurrencyFormat(
                                                    it1
                                                )
                                            }

                                        // Second premium package, filled the same way as the
                                        // first.
                                        fragment.binding!!.tvPremiumPkgName2.text =
                                            fragment.rsaPremiumList[1]?.rsaPkgDtl.toString()

                                        fragment.binding!!.tvPremiumPrice2.text =
                                            fragment.rsaPremiumList[1]?.rsaTamt?.let { it1 ->
                                                CommonUtils.getCurrencyFormat(
                                                    it1
                                                )
                                            }

                                        // Third premium package, the last shown.
                                        fragment.binding!!.tvPremiumPkgName3.text =
                                            fragment.rsaPremiumList[2]?.rsaPkgDtl.toString()

                                        fragment.binding!!.tvPremiumPrice3.text =
                                            fragment.rsaPremiumList[2]?.rsaTamt?.let { it1 ->
                                                CommonUtils.getCurrencyFormat(
                                                    it1
                                                )
                                            }

                                    }
                                }
                            }


                            // Preselects the package whose rsaSchemeCode equals
                            // editInfo.schemeCode, checking basic indexes 0 to 2 and then premium
                            // 0 to 2, and the first match wins. For example, a code equal to
                            // rsaPremiumList[1]'s goes past four failed checks and calls
                            // switchToPremium and showPremiumTwoYears. Every index reached must
                            // exist and be non-null, or the check throws IndexOutOfBoundsException
                            // or NullPointerException.
                            if ((result.data as ResponseRsaBaicPremium).data?.editInfo != null) {
                                // Stored on the fragment before matching, so a non-null editInfo
                                // is kept even if no package matches.
                                fragment.editInfo =
                                    (result.data as ResponseRsaBaicPremium).data?.editInfo!!
                                // The basic checks come first, so when a scheme code appears in
                                // both lists the basic package is selected.
                                if (fragment.rsaBasicList[0]!!.rsaSchemeCode == fragment.editInfo.schemeCode) {
                                    fragment.showBasicOneYear()
                                } else if (fragment.rsaBasicList[1]!!.rsaSchemeCode == fragment.editInfo.schemeCode) {
                                    fragment.showBasicTwoYears()
                                } else if (fragment.rsaBasicList[2]!!.rsaSchemeCode == fragment.editInfo.schemeCode) {
                                    fragment.showBasicThreeYears()
                                } else if (fragment.rsaPremiumList[0]!!.rsaSchemeCode == fragment.editInfo.schemeCode) {
                                    // In each premium branch switchToPremium runs before the year
                                    // selection; the basic branches call their show method alone.
                                    fragment.switchToPremium()
                                    fragment.showPremiumOneYear()
                                } else if (fragment.rsaPremiumList[1]!!.rsaSchemeCode == fragment.editInfo.schemeCode) {
                                    fragment.switchToPremium()
                                    fragment.showPremiumTwoYears()
                                } else if (fragment.rsaPremiumList[2]!!.rsaSchemeCode == fragment.editInfo.schemeCode) {
                                    fragment.switchToPremium()
                                    fragment.showPremiumThreeYears()
                                }
                            }

                        } else {
                            (result.data as ResponseRsaBaicPremium).message?.let {
                                // A non-"I" status shows the message if there is one; the lists,
                                // labels and editInfo keep their earlier values.
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        // On failure the stored lists and editInfo stay unchanged, and only the
                        // error handling and hiding the progress bar run.
                        CommonUtils.handleApiError(fragment, result)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                }

            }
        }
    }
}
