/*
 * Turns LiveData emissions for the My Convenience plan dashboard into view updates, and the
 * constructor's kind number chooses how each value is read. Kind 0 is a plan-eligibility Resource
 * that enables, dims and badges five plan cards. Kind 1 is plain customer details for the header,
 * and kind 2 is a cart-summary Resource. Any other kind is a common Resource that resets dealer
 * and cart preferences, then navigates to dealer selection. For Resource kinds, Loading shows the
 * HomeActivity progress bar, and Success or Failure hides it. Every branch writes directly to the
 * fragment's binding, its navController and SharedPreferenceManager keys, so each LiveData needs
 * its own instance whose kind matches what that LiveData emits.
 */
package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.myConvenience.dashboard.ResponseMyConvPlanAll
import com.tormefen.mykia.data.network.model.response.myConvenience.dashboard.ResponseTotalCartInfo
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * Holds the fragment it updates and a fixed kind number, so one instance reads a single response
 * type for its whole life.
 */
class DashboardObserver(val dashboard: MyConviPlansDashboard, val kind:Int) :
    Observer<Any?> {
    /**
     * Generic type arguments are erased, so a kind that does not match the emitted type is not
     * caught at the cast. It surfaces later as a ClassCastException when a field of data is first
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Dispatches on kind: 0 for plan eligibility, 1 for customer details, 2 for cart totals,
        // and any other number for the common dealer-reset response.
        when(kind){
            0 -> {
                // A null emission is cast without error and then ignored by the null check below,
                // leaving every view unchanged.
                val resource = value as Resource<ResponseMyConvPlanAll>?
                if (resource != null) {
                    // Loading only shows the progress bar. Success hides it before reading data,
                    // and Failure hands the resource to handleApiError and then hides it.
                    when (resource) {
                        is Resource.Success -> {
                            (dashboard.activity as HomeActivity?)?.setProgressBarVisible(false)

                            // Only status "I" updates the cards. The nullable String equals
                            // returns false for a null status, so that case goes to the snackbar
                            // branch.
                            if(resource.data.status.equals("I")){
                                // The five cards are evaluated one after another: e-warranty,
                                // all-included, the recordcarens card, all-excluded, then RSA.
                                // Later blocks can overwrite views that earlier blocks set, such
                                // as viewSnsEesl and imgNoEw.
                                resource.data?.let { responseInfoLoginVerification ->

                                    //Touch on this card is disabled when eWarrantyActive flag is true
                                    if (resource.data.responseMyConvData?.responseMyConvValidationMsg?.eWarrantyActive == true ) {
                                        // An active e-warranty wins over every other flag. The
                                        // card is dimmed to half alpha, shows the active icon, and
                                        // its click listener is removed.
                                        dashboard.binding.viewEwlayout.alpha = 0.5f
                                        dashboard.binding.imgActiveEw.visibility=View.VISIBLE
                                        dashboard.binding.imgInActiveEw.visibility=View.GONE
                                        dashboard.binding.viewEwlayout.setOnClickListener(null)
                                    } else if (resource.data.responseMyConvData?.responseMyConvValidationMsg?.myConvPlusActive == true ||
                                        resource.data.responseMyConvData?.responseMyConvValidationMsg?.myConvPlusCartAddedYn == true ||
                                        resource.data.responseMyConvData?.responseMyConvValidationMsg?.daysCheckForEW == false
                                    ) {
                                        // This branch compares daysCheckForEW with false, so a
                                        // null value does not block the card. For example, a
                                        // message whose flags are all null skips both earlier
                                        // tests and reaches the enabled branch below.
                                        dashboard.binding.imgActiveEw.visibility=View.GONE
                                        dashboard.binding.imgInActiveEw.visibility=View.VISIBLE
                                        dashboard.binding.viewEwlayout.alpha = 0.5f
                                        dashboard.binding.viewEwlayout.setOnClickListener(null)
                                    } else {
                                        // Full alpha plus a listener make the card tappable again,
                                        // which undoes a dimmed state left by an earlier emission.
                                        dashboard.binding.viewEwlayout.alpha = 1f
                                        dashboard.binding.viewEwlayout.setOnClickListener{
                                            val args = Bundle()
                                            // The whole validation message is passed so the bottom
                                            // sheet sees the same flags. The lambda captures this
                                            // emission's resource, and the next emission installs
                                            // a fresh listener.
                                            args.putParcelable("model_data",resource.data.responseMyConvData?.responseMyConvValidationMsg)
                                            args.putString("fheader_url","my_convenience")
                                            args.putString("page_name","explore_Convenience")
                                            args.putString("request_from","ConvPlanDashboard")
                                            dashboard.navController.navigate(
                                                R.id.action_myConviPlansDashboard_to_bottomSheetEwarrantydialog, args)
                                        }
                                        // On an enabled card, the icon shows only whether the
                                        // e-warranty is already in the cart.
                                        if(resource.data.responseMyConvData?.responseMyConvValidationMsg?.ewCartAddedYn == true){
                                            dashboard.binding.imgActiveEw.visibility=View.VISIBLE
                                            dashboard.binding.imgInActiveEw.visibility=View.GONE
                                        } else {
                                            dashboard.binding.imgActiveEw.visibility=View.GONE
                                            dashboard.binding.imgInActiveEw.visibility=View.VISIBLE
                                        }
                                    }
                                    //Touch on this card is disabled when myConvActive flag is true or rde is "Y"
                                    if (resource.data.responseMyConvData?.responseMyConvValidationMsg?.myConvActive == true ||
                                        (resource.data.responseMyConvData?.responseMyConvValidationMsg?.rde.toString() == "Y")
                                    ) {
                                        // rde.toString() turns a null rde into "null", so only the
                                        // literal "Y" counts here. This branch also dims the
                                        // recordcarens card and clears its listener, which the
                                        // later recordcarens block may overwrite.
                                        dashboard.binding.viewAllincluded.alpha = 0.5f
                                        dashboard.binding.imgIncluded.visibility=View.VISIBLE
                                        dashboard.binding.imgInActiveMC.visibility=View.GONE
                                        dashboard.binding.viewAllincluded.setOnClickListener(null)
                                        dashboard.binding.viewSnsEesl.setOnClickListener(null)
                                        dashboard.binding.imgNoEw.visibility = View.VISIBLE
                                        dashboard.binding.viewSnsEesl.alpha = 0.5f
                                    }  else if (resource.data.responseMyConvData?.responseMyConvValidationMsg?.myConvPlusActive == false &&
                                        resource.data.responseMyConvData?.responseMyConvValidationMsg?.myConvFlexiActive == false && resource.data.responseMyConvData?.responseMyConvValidationMsg?.myConvPlusCartAddedYn == false &&
                                        resource.data.responseMyConvData?.responseMyConvValidationMsg?.myConvFlexiCartAddedYn == false &&
                                        resource.data.responseMyConvData?.responseMyConvValidationMsg?.daysCheckForMc == true
                                    ) {
                                        // Every plan flag must be exactly false and daysCheckForMc
                                        // exactly true. For example, myConvPlusActive = null makes
                                        // null == false evaluate to false, so the card falls
                                        // through to the disabled branch.
                                        dashboard.binding.viewAllincluded.alpha = 1f
                                        dashboard.binding.viewAllincluded.setOnClickListener(DashboardCardClickListener(dashboard, 6))
                                        // The !! cannot throw here, because the condition above
                                        // could only hold if the validation message was non-null.
                                        if(resource.data.responseMyConvData?.responseMyConvValidationMsg!!.myConvCartAddedYn == true){
                                            dashboard.binding.imgIncluded.visibility=View.VISIBLE
                                            dashboard.binding.imgInActiveMC.visibility=View.GONE
                                        } else {
                                            dashboard.binding.imgIncluded.visibility=View.GONE
                                            dashboard.binding.imgInActiveMC.visibility=View.VISIBLE
                                        }
                                    } else {
                                        // This is the fallback for anything not active and not
                                        // eligible: inactive icon, dimmed, and no listener.
                                        dashboard.binding.imgIncluded.visibility=View.GONE
                                        dashboard.binding.imgInActiveMC.visibility=View.VISIBLE
                                        dashboard.binding.viewAllincluded.alpha = 0.5f
                                        dashboard.binding.viewAllincluded.setOnClickListener(null)
                                    }
                                    //This card is shown only when recordcarens is set; it is enabled only while
                                    //no other plan is active or in the cart
                                    if (resource.data.responseMyConvData?.responseMyConvValidationMsg?.recordcarens != null && resource.data.responseMyConvData!!.responseMyConvValidationMsg!!.recordcarens != false) {
                                        // When Plus is active and rde is "Y", the card stays
                                        // visible but dimmed, shows the cart icon, and cannot be
                                        // tapped.
                                        if (resource.data.responseMyConvData!!.responseMyConvValidationMsg!!.let { it2 -> it2.myConvPlusActive == true && it2.rde.toString() == "Y" } ){
                                            dashboard.binding.viewSnsEesl.visibility=View.VISIBLE
                                            dashboard.binding.viewSnsEesl.alpha = 0.5f
                                            dashboard.binding.imgWithCart.visibility = View.VISIBLE
                                            dashboard.binding.imgNoEw.visibility = View.GONE
                                            dashboard.binding.viewSnsEesl.setOnClickListener(null)
                                        }
                                        else if(resource.data.responseMyConvData?.responseMyConvValidationMsg?.let { it5 -> it5.recordcarens == true
                                                    && it5.eWarrantyActive == false && it5.ewCartAddedYn == false && it5.myConvActive==false  && it5.myConvFlexiActive==false &&
                                                    it5.myConvCartAddedYn==false && it5.myConvFlexiCartAddedYn==false  && it5.daysCheckForMCP == true}   == true){
                                            // The let returns a Boolean?, and comparing it with
                                            // true turns a null message into false. Every other
                                            // plan flag must be exactly false and daysCheckForMCP
                                            // exactly true, and myConvPlusActive is not among the
                                            // checks.
                                            dashboard.binding.viewSnsEesl.visibility=View.VISIBLE
                                            dashboard.binding.viewSnsEesl.alpha = 1f
                                            dashboard.binding.viewSnsEesl.setOnClickListener(DashboardCardClickListener(dashboard, 7))
                                            // On an enabled card, the icon reflects whether Plus
                                            // is already in the cart.
                                            if (resource.data.responseMyConvData?.responseMyConvValidationMsg?.myConvPlusCartAddedYn == true) {
                                                dashboard.binding.imgWithCart.visibility = View.VISIBLE
                                                dashboard.binding.imgNoEw.visibility = View.GONE
                                            } else {
                                                dashboard.binding.imgWithCart.visibility = View.GONE
                                                dashboard.binding.imgNoEw.visibility = View.VISIBLE
                                            }
                                        }
                                        else if (resource.data.responseMyConvData?.responseMyConvValidationMsg?.recordcarens == true){
                                            // A visible card that failed the eligibility test is
                                            // dimmed and loses its listener. Its icons keep
                                            // whatever earlier blocks set.
                                            dashboard.binding.viewSnsEesl.visibility=View.VISIBLE
                                            dashboard.binding.viewSnsEesl.alpha = 0.5f
                                            dashboard.binding.viewSnsEesl.setOnClickListener(null)
                                        }
                                        else{
                                            dashboard.binding.imgNoEw.visibility = View.VISIBLE
                                            dashboard.binding.imgWithCart.visibility = View.GONE
                                            dashboard.binding.viewSnsEesl.alpha = 0.5f
                                            dashboard.binding.viewSnsEesl.setOnClickListener(null)
                                        }
                                    } else {
                                        dashboard.binding.viewSnsEesl.visibility=View.GONE
                                    }

                                    // An active flexi plan dims this card and shows its included
                                    // icon, with no listener.
                                    if (resource.data.responseMyConvData?.responseMyConvValidationMsg?.myConvFlexiActive == true) {
                                        dashboard.binding.viewAllExclude.alpha = 0.5f
                                        dashboard.binding.imgIncluded1.visibility=View.VISIBLE
                                        dashboard.binding.imgAllExcluded.visibility=View.GONE
                                        dashboard.binding.viewAllExclude.setOnClickListener(null)
                                    } else if (resource.data.responseMyConvData?.responseMyConvValidationMsg?.myConvActive == false &&
                                        resource.data.responseMyConvData?.responseMyConvValidationMsg?.myConvPlusActive == false &&
                                        resource.data.responseMyConvData?.responseMyConvValidationMsg?.myConvPlusCartAddedYn == false &&
                                        resource.data.responseMyConvData?.responseMyConvValidationMsg?.myConvCartAddedYn == false &&
                                        resource.data.responseMyConvData?.responseMyConvValidationMsg?.daysCheckForMCF == true
                                    ) {
                                        // The card is enabled only when the other three plan flags
                                        // are exactly false and daysCheckForMCF is exactly true.
                                        // For example, myConvCartAddedYn = true disables the card
                                        // even when nothing is active.
                                        dashboard.binding.viewAllExclude.alpha = 1f
                                        dashboard.binding.viewAllExclude.setOnClickListener(DashboardCardClickListener(dashboard, 8))
                                        // The !! is safe for the same reason as on the
                                        // all-included card: the false checks already required a
                                        // non-null message.
                                        if(resource.data.responseMyConvData?.responseMyConvValidationMsg!!.myConvFlexiCartAddedYn == true){
                                            dashboard.binding.imgIncluded1.visibility=View.VISIBLE
                                            dashboard.binding.imgAllExcluded.visibility=View.GONE
                                        } else {
                                            dashboard.binding.imgIncluded1.visibility=View.GONE
                                            dashboard.binding.imgAllExcluded.visibility=View.VISIBLE
                                        }
                                    } else {
                                        dashboard.binding.imgIncluded1.visibility=View.GONE
                                        dashboard.binding.imgAllExcluded.visibility=View.VISIBLE
                                        dashboard.binding.viewAllExclude.alpha = 0.5f
                                        dashboard.binding.viewAllExclude.setOnClickListener(null)

                                    }

                                    // RSA depends on its own active flag alone, with no checks on
                                    // other plans or days.
                                    if (resource.data.responseMyConvData?.responseMyConvValidationMsg?.rsaActive == true) {
                                        dashboard.binding.viewRsaCard.alpha = 0.5f
                                        dashboard.binding.image6.visibility=View.VISIBLE
                                        dashboard.binding.image7.visibility=View.GONE
                                        dashboard.binding.viewRsaCard.setOnClickListener(null)
                                    }
                                    //Touch on this card is open while RSA is not active
                                    else {
                                        dashboard.binding.viewRsaCard.alpha = 1f
                                        dashboard.binding.viewRsaCard.setOnClickListener(DashboardCardClickListener(dashboard, 9))
                                        // When RSA is tappable, the icon shows whether it is
                                        // already in the cart.
                                        if(resource.data.responseMyConvData?.responseMyConvValidationMsg?.rsaAddedCartYn == true){
                                            dashboard.binding.image6.visibility=View.VISIBLE
                                            dashboard.binding.image7.visibility=View.GONE
                                        } else {
                                            dashboard.binding.image6.visibility=View.GONE
                                            dashboard.binding.image7.visibility=View.VISIBLE
                                        }
                                    }
                                }
                            }else{
                                // A status other than "I" shows the server message. The !! throws
                                // a NullPointerException if that message is null.
                                CommonUtils.showSnackbar(dashboard, resource.data?.message!!)
                            }
                        }
                        is Resource.Loading -> {
                            (dashboard.activity as HomeActivity?)?.setProgressBarVisible(true)
                        }

                        is Resource.Failure -> {
                            // Failures are handled entirely by handleApiError, and the cards keep
                            // their previous state.
                            CommonUtils.handleApiError(dashboard, resource)
                            (dashboard.activity as HomeActivity?)?.setProgressBarVisible(false)

                        }
                    }
                }
            }
            // Kind 1 receives a bare DataGetCustomerDetails rather than a Resource, so it never
            // touches the progress bar.
            1 -> {
                if (value != null) {
                    (value as DataGetCustomerDetails?)?.let {responseData ->

                    val vehimage=SharedPreferenceManager.getStringValue("pref_vehicle_3")
                    // The stored vehicle image is a Base64 string decoded with flag 0 (DEFAULT).
                    // Android's Base64.decode throws IllegalArgumentException on malformed input.
                    // Glide then loads the bytes into the header car image.
                    if(vehimage!=null){
                        val decodedString: ByteArray = Base64.decode(vehimage,0)
                        Glide.with(dashboard.binding.homeHeader.imgCarModel.context).load(decodedString).into(dashboard.binding.homeHeader.imgCarModel)
                    }
                    // The last mileage is written on every emission, including when lastMilg is
                    // null.
                    SharedPreferenceManager.setStringValue("mc_last_mileage",responseData.lastMilg)
                    // Name, email and model are written only when non-null, so a null field keeps
                    // the previous header text or stored preference.
                    responseData.name?.let {
                        dashboard.binding.homeHeader.txtProfileName.text = "Hi, $it"
                    }
                    responseData.emailId?.let {
                        SharedPreferenceManager.setStringValue("pref_email",it)
                    }
                    responseData.model?.let {
                        SharedPreferenceManager.setStringValue("model",it)
                    }}
                }
            }
            2 -> {
                // Kind 2 carries the cart summary: item total, badge count, savings text, cart
                // contents and dealer name.
                val resource = value as Resource<ResponseTotalCartInfo>?
                if (resource != null) {
                    when (resource) {
                        is Resource.Success -> {
                            (dashboard.activity as HomeActivity?)?.setProgressBarVisible(false)
                            // Compares the status with ==, which is null-safe, so a null status
                            // takes the snackbar branch.
                            if(resource.data.status == "I"){
                                resource.data?.data?.let { responseCartTotalCount ->
                                    responseCartTotalCount.total?.let {
                                        // The raw total is kept on the fragment as cartItemCount,
                                        // and a rounded copy is displayed.
                                        dashboard.cartItemCount = it
                                        dashboard.binding.tvTotalItem.text = CommonUtils.roundUpDecimal(it.toDouble())
                                    }
                                    // The badge and the "mc_cart_count" preference are kept in
                                    // step. A null allCount sets both to "0".
                                    if(responseCartTotalCount.allCount!=null){
                                        dashboard.binding.homeHeader.cartBadge.text = responseCartTotalCount.allCount
                                        SharedPreferenceManager.setStringValue("mc_cart_count", responseCartTotalCount.allCount)
                                    }
                                    else{
                                        dashboard.binding.homeHeader.cartBadge.text = "0"
                                        SharedPreferenceManager.setStringValue("mc_cart_count","0"
                                        )
                                    }
                                    if (responseCartTotalCount.shortCodesWithSavings == null && responseCartTotalCount.ewSaving != "0") {
                                        dashboard.binding.yourTotalSavingsText.text = responseCartTotalCount.savingText + " " + responseCartTotalCount.ewSaving?.toDouble()
                                            ?.let { CommonUtils.roundUpDecimal(it) }
                                    }
                                    // When short codes exist, the separator-joined list becomes
                                    // the cart summary. Otherwise the summary says no item is
                                    // selected, and the savings text is rebuilt from savingText.
                                    if (responseCartTotalCount.shortCodesWithSavings != null) {
                                        responseCartTotalCount.shortCodesWithSavings?.shortCodeWithSaperator?.let {
                                            dashboard.binding.tvCartConstituent.text = it
                                        }
                                    } else {
                                        dashboard.binding.tvCartConstituent.visibility = View.VISIBLE
                                        dashboard.binding.tvCartConstituent.text = dashboard.getString(R.string.no_item_selected)
                                        dashboard.binding.yourTotalSavingsText.text = responseCartTotalCount.savingText?.let { it + " " + responseCartTotalCount.ewSaving?.toDouble()?.let { saving -> CommonUtils.roundUpDecimal(saving) } }
                                    }
                                    // A non-empty cart can override the savings text with
                                    // custSaving. For example, "120.5" becomes 120.5 and is shown,
                                    // while "0" becomes 0.0, whose string "0.0" leaves the earlier
                                    // text in place.
                                    if (responseCartTotalCount.allCount != null && responseCartTotalCount.allCount != "0") {
                                        responseCartTotalCount.shortCodesWithSavings?.custSaving?.toDouble()?.let {
                                            val i = it
                                            if (i.toString() != "0.0") {
                                                dashboard.binding.yourTotalSavingsText.visibility = View.VISIBLE
                                                dashboard.binding.yourTotalSavingsText.text = "Your total savings: " + CommonUtils.roundUpDecimal(i)
                                            }
                                        }
                                    } else if (responseCartTotalCount.allCount.equals("0") || responseCartTotalCount.allCount==null && responseCartTotalCount.savingText!=null){
                                        if(responseCartTotalCount.savingText!=null){
                                            dashboard.binding.yourTotalSavingsText.visibility = View.VISIBLE
                                            // Splitting on commas and trimming each part gives one
                                            // line per part. For example, "Save more, Dealer
                                            // offer" becomes "Save more" and "Dealer offer" on
                                            // separate lines.
                                            val saving: Array<String>? = responseCartTotalCount.savingText?.split(",")?.toTypedArray()
                                            // The update is posted to the fragment's handler, so
                                            // it runs on a later pass of that handler's message
                                            // queue. The view is cast to TextView, which throws
                                            // ClassCastException if it is another kind of view.
                                            dashboard.handler.post{ saving?.let {
                                                (dashboard.binding.viewDealerTransitionUi as android.widget.TextView).text =
                                                    it.joinToString("\n") { part -> part.trim() }
                                            } }
                                        }
                                    }
                                    // The dealer name is stored as the preferred dealer name and
                                    // shown in the header. Nothing changes when dealerDetails or
                                    // dealerName is null.
                                    responseCartTotalCount.dealerDetails?.let {
                                        it.dealerName?.let {dealerName->
                                            SharedPreferenceManager.setStringValue("mc_preferedDealerName",dealerName)
                                            dashboard.binding.homeHeader.txtDealerName.text = dealerName
                                        }
                                    }
                                }
                            }else{
                                CommonUtils.showSnackbar(dashboard, resource.data?.message!!)
                            }
                        }
                        is Resource.Loading -> {
                            (dashboard.activity as HomeActivity?)?.setProgressBarVisible(true)
                        }

                        is Resource.Failure -> {
                            CommonUtils.handleApiError(dashboard, resource)
                            (dashboard.activity as HomeActivity?)?.setProgressBarVisible(false)
                        }
                    }
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 reads a ResponseCommon, and success resets dealer
                // and cart state.
                val resource = value as Resource<ResponseCommon>?
                if (resource != null) {
                    when (resource) {
                        is Resource.Success -> {
                            (dashboard.activity as HomeActivity?)?.setProgressBarVisible(false)
                            if(resource.data.status.equals("I")){
                                // Clears the preferred dealer and zeroes the stored cart count
                                // before the badge is refreshed.
                                SharedPreferenceManager.setStringValue("mc_preferedDealer",null)
                                SharedPreferenceManager.setStringValue("mc_cart_count","0")
                                // The badge text is read back from the preference just written, so
                                // it shows "0".
                                dashboard.binding.homeHeader.cartBadge.text = SharedPreferenceManager.getStringValue(
                                    "mc_cart_count")
                                // This action is defined from the dashboard destination.
                                // Navigating from anywhere else would make the Navigation
                                // component throw IllegalArgumentException, so the call is skipped
                                // unless the dashboard is current.
                                if(dashboard.navController.currentDestination?.id==R.id.myConviPlansDashboard){
                                    // The map always contains "page_name", so the bundle always
                                    // carries "explore_ownership".
                                    val map = hashMapOf("page_name" to "explore_ownership")
                                    val bundle = Bundle()
                                    if (map.containsKey("page_name")) {
                                        bundle.putString("page_name", map["page_name"])
                                    } else {
                                        bundle.putString("page_name", "")
                                    }
                                    // Opens dealer selection with the page name and no NavOptions.
                                    dashboard.navController.navigate(R.id.action_myConviPlansDashboard_to_nav_myconvi_choosedealer,
                                        bundle, null)
                                }
                            }else{
                                CommonUtils.showSnackbar(dashboard, resource.data?.message!!)
                            }
                        }
                        is Resource.Loading -> {
                            (dashboard.activity as HomeActivity?)?.setProgressBarVisible(true)
                        }

                        is Resource.Failure -> {
                            // As in the other Resource kinds, a failure leaves the preferences and
                            // badge untouched and only reports the error before hiding progress.
                            CommonUtils.handleApiError(dashboard, resource)
                            (dashboard.activity as HomeActivity?)?.setProgressBarVisible(false)
                        }
                    }
                }
            }
        }
    }
}
