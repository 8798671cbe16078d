/*
 * Turns each value a LiveData source emits into updates on one screen: the kind number picks a
 * branch, and that branch casts target to one screen type and value to that screen's expected
 * result. It then writes that screen's views, adapters and fields, and sometimes shared
 * preferences. Most branches read a Resource the same way: Loading calls
 * floatingIconVisibility(true) on the host activity, Success calls it with false and then acts on
 * the status string in the body, and Failure passes the error to CommonUtils.handleApiError. The
 * dispatcher keeps no state of its own. The state it changes lives on the target, its host
 * activity and shared preferences. A kind paired with the wrong target fails at the first cast
 * with ClassCastException.
 */
package com.tormefen.mykia

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.i0
import androidx.work.impl.j0
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.play.core.assetpacks.n0
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.ResponseGenerateOtp
import com.tormefen.mykia.data.network.model.response.ResponseGetVCDetailsAll
import com.tormefen.mykia.data.network.model.response.ResponseGetVCDetailsData
import com.tormefen.mykia.data.network.model.response.activesessions.ResponseAllActiveSessions
import com.tormefen.mykia.data.network.model.response.changepassword.ResponseChangePassword
import com.tormefen.mykia.data.network.model.response.charginghistory.ResponseChargingHistory
import com.tormefen.mykia.data.network.model.response.expendituresummary.ResponseGetExpenditureSummary
import com.tormefen.mykia.data.network.model.response.financeandinsurance.ResponseFandIGetAllBannersList
import com.tormefen.mykia.data.network.model.response.getFAQ2.ResponseGetFaqList
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.ResponseGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getlocationdetails.ResponseAllGetLocationDetails
import com.tormefen.mykia.data.network.model.response.getsalesservicecomplaintfeedback.ResponseGetSalesService
import com.tormefen.mykia.data.network.model.response.logout.ResponseLogout
import com.tormefen.mykia.data.network.model.response.ls.ResponseGetLs
import com.tormefen.mykia.data.network.model.response.news.ResponseGetNews
import com.tormefen.mykia.data.network.model.response.partpaymenthistory.ResponseAllPartPaymentHistory
import com.tormefen.mykia.data.network.model.response.review_order.ResponseViewCart
import com.tormefen.mykia.data.network.model.response.review_order.mycovcustomer.ResponseCovCustDetails
import com.tormefen.mykia.data.network.model.response.reviewlist.ResponseAllReviewList
import com.tormefen.mykia.data.network.model.response.rewards.ResponseRewardIdentifier
import com.tormefen.mykia.data.network.model.response.startcharging.ResponseAllStartCharging
import com.tormefen.mykia.data.persisitence.entity.EntityNewUserDetails
import com.tormefen.mykia.ui.dialogs.logout.LogoutCoroutine
import com.tormefen.mykia.ui.dialogs.logout.LogoutDialog
import com.tormefen.mykia.ui.dialogs.menu.newuser.NewUserMenuDialog
import com.tormefen.mykia.ui.screens.changepassword.ChangePasswordFragment
import com.tormefen.mykia.ui.screens.charging.activesession.ActiveSessionFragment
import com.tormefen.mykia.ui.screens.charging.startcharging.StartChargingFragment
import com.tormefen.mykia.ui.screens.charging.startcharging.ActionStartChargingToPrepareCharging
import com.tormefen.mykia.ui.screens.charginghistory.ChargingHistoryFragment
import com.tormefen.mykia.ui.screens.cmsdetails.CMSDetailsFragment
import com.tormefen.mykia.ui.screens.cmsdetails.ConnectorsFragment
import com.tormefen.mykia.ui.screens.cmsdetails.ReviewListFragment
import com.tormefen.mykia.ui.screens.customerprofile.CustomerProfileFragment
import com.tormefen.mykia.ui.screens.customerprofile.DeleteAccountSuccessFragment
import com.tormefen.mykia.ui.screens.dashboard.payment_history.DashboardListAdapter
import com.tormefen.mykia.ui.screens.dashboard.payment_history.PaymentHistoryFragment
import com.tormefen.mykia.ui.screens.digiconnect.DigiConnectHistoryFragment
import com.tormefen.mykia.ui.screens.expedituresummary.BodyPaintFragment
import com.tormefen.mykia.ui.screens.expedituresummary.BothServicesFragment
import com.tormefen.mykia.ui.screens.expedituresummary.ExpenditureSummaryFragment
import com.tormefen.mykia.ui.screens.expedituresummary.MechanicalExpenditureFragment
import com.tormefen.mykia.ui.screens.expedituresummary.communicator_expenditure.ExpenditureMarkerView
import com.tormefen.mykia.ui.screens.expedituresummary.communicator_expenditure.ExpenditureValueFormatter
import com.tormefen.mykia.ui.screens.faq.FAQ_Fragment
import com.tormefen.mykia.ui.screens.financeandinsurance.Finance_and_Insurance_Fragment
import com.tormefen.mykia.ui.screens.gstncustomer.CustomerInfoGstnFragment
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.livestreaming.LiveStreamingListFragment
import com.tormefen.mykia.ui.screens.myfeedback.MyFeedbackFragment
import com.tormefen.mykia.ui.screens.news.All_News_Fragment
import com.tormefen.mykia.ui.screens.news.TopStrories_News_Fragment
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.ui.screens.onboarding.ui.forgotpassword.ForgotPhoneNumberFragment
import com.tormefen.mykia.ui.screens.onboarding.ui.loginbyotp.ActionLoginByOtpToOtpVerification
import com.tormefen.mykia.ui.screens.onboarding.ui.loginbyotp.LoginByOtpFragment
import com.tormefen.mykia.ui.screens.revieworder.ReviewOrderClickListener
import com.tormefen.mykia.ui.screens.revieworder.ReviewOrderFragment
import com.tormefen.mykia.ui.screens.rewards.RewardsFragment
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.SourceFragmentValue
import com.tormefen.mykia.utils.gsonPretty
import java.text.DecimalFormat
import unnamed.HistoryFeedbackAdapter
import kotlinx.coroutines.launch

/**
 * Single observer shared by several screens; [kind] selects which screen's handler runs for [target].
 */
class ObserverDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Observer<Any?> {

    /**
     * Observer callback. Kinds 0 to 12 and 21 are handled inline, and kinds 13 to 20 and 22 to 28
     * go to the private handlers below. Any other number, negative ones included, ends in
     * updateRewardsWebView. The casts to Resource<...> check only the Resource class, not the body
     * type, so a value carrying another body type fails later, when a field of the body is first
     * read.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null DataGetCustomerDetails is ignored. Otherwise the customer id is written
                // into the view model's customerId holder before fetchFuelLogHistory is called. If
                // customerId itself is null, the assignment is skipped but the fetch still runs.
                val f = target as FuelLogHistoryFragment
                val details = value as DataGetCustomerDetails?
                if (details != null) {
                    f.getFuelLogViewModel.customerId?.value = details.customerId
                    f.getFuelLogViewModel.fetchFuelLogHistory()
                }
            }
            1 -> {
                // The logout dialog shows and hides the ProgressBar cast from its own binding
                // instead of the activity's floating icon. Its binding must therefore be non-null
                // whenever any Resource arrives.
                val f = target as LogoutDialog
                val res = value as Resource<ResponseLogout>
                if (res is Resource.Success) {
                    CommonUtils.visible(f.binding!!.e as ProgressBar, false)
                    // Only status "I" takes the logout path. It launches LogoutCoroutine on the
                    // dialog's lifecycleScope without waiting for it, posts the snackbar, and
                    // starts OnboardingActivity from the host, which must be a HomeActivity for
                    // the cast to pass. Any other status only shows the server message, which must
                    // be non-null for the !! to pass.
                    if (res.data.status == "I") {
                        f.lifecycleScope.launch(block = LogoutCoroutine(f, null))
                        CommonUtils.showSnackbar(f, "User has been logout successfully")
                        CommonUtils.startNewActivity(f.requireActivity() as HomeActivity, OnboardingActivity::class.java)
                    } else {
                        CommonUtils.showSnackbar(f, res.data?.message!!)
                    }
                } else if (res is Resource.Loading) {
                    // Loading shows the dialog's ProgressBar. Success and Failure both hide it
                    // again before doing anything else.
                    CommonUtils.visible(f.binding!!.e as ProgressBar, true)
                } else if (res is Resource.Failure) {
                    CommonUtils.visible(f.binding!!.e as ProgressBar, false)
                    CommonUtils.handleApiError(f, res)
                }
            }
            2 -> {
                // The greeting is rewritten only when the entity and its name are both present and
                // the name is non-empty. A null entity or an empty name leaves the text view as it
                // was. The name goes through CommonUtils.toCamelCase before "Welcome, " is put in
                // front of it.
                val f = target as NewUserMenuDialog
                val details = value as EntityNewUserDetails?
                if (details != null && !details.name.isNullOrEmpty()) {
                    val title = "Welcome, ${CommonUtils.toCamelCase(details.name.toString())}"
                    f.binding!!.tvUserName.text = title
                }
            }
            3 -> {
                val f = target as ChangePasswordFragment
                val res = value as Resource<ResponseChangePassword>
                if (res is Resource.Success) {
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                    // Every Success hides the floating icon first. Status "I" shows the message
                    // and then returns the navigation stack to its root through
                    // CommonUtils.popToRoot. "E" and every other status only show the message. A
                    // null message shows nothing, but on "I" it does not stop popToRoot.
                    if (res.data.status == "I") {
                        res.data.message?.let { CommonUtils.showSnackbar(f, it) }
                        CommonUtils.popToRoot(f.navController)
                    } else if (res.data.status == "E") {
                        res.data.message?.let { CommonUtils.showSnackbar(f, it) }
                    } else {
                        res.data.message?.let { CommonUtils.showSnackbar(f, it) }
                    }
                } else if (res is Resource.Loading) {
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
                } else if (res is Resource.Failure) {
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                    CommonUtils.handleApiError(f, res)
                }
            }
            4 -> {
                val f = target as ActiveSessionFragment
                // The value may be null, and is then ignored. Loading and Failure here only toggle
                // the floating icon; this branch does not call handleApiError.
                val res = value as Resource<ResponseAllActiveSessions>?
                if (res != null) {
                    if (res is Resource.Success) {
                        (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                        if (res.data.status == "I") {
                            val payload = res.data.data
                            // A "COMPLETED" status, in any letter case, navigates to the charging
                            // summary with an empty Bundle. The view updates below still run after
                            // the navigate call. An IllegalArgumentException from navigate, which
                            // the Navigation library throws when the action is not available from
                            // the current destination, is caught, printed and answered with a
                            // retry snackbar.
                            if (payload.status.equals("COMPLETED", ignoreCase = true)) {
                                try {
                                    val args = Bundle()
                                    f.navController.navigate(R.id.action_activeSessionFragment_to_chargingSummaryCMSFragment, args, null)
                                } catch (ex: IllegalArgumentException) {
                                    ex.printStackTrace()
                                    CommonUtils.showSnackbar(f, "Please Try Again Later")
                                }
                            }
                            val lstMtrSoc = payload.lstMtrSoc
                            // The state-of-charge text gets a percent sign, e.g. "64" becomes
                            // "64%". A null or empty value shows "-" instead.
                            f.binding!!.countText.text = if (lstMtrSoc.isNullOrEmpty()) "-" else lstMtrSoc.plus("%")
                            val deliverdWh = payload.deliverdWh
                            if (!deliverdWh.isNullOrEmpty()) {
                                val kwhValue = deliverdWh.toDouble() / 1000
                                (f.binding!!.valueText as TextView).text =
                                    "${CommonUtils.decimalFormatter(kwhValue)} ${f.getString(R.string.kwh)}"
                                // The value handed to i0.f0 is the kWh figure as a percentage of
                                // the float stored under PREF_KEY_CMS_SELECTED_UNIT, e.g. 2.5 of
                                // 10 gives 25. A stored value of 0 makes that division give
                                // Infinity, or NaN when kWh is also 0, before i0.f0 receives it.
                                val progressPercent = i0.f0(
                                    kwhValue / SharedPreferenceManager.getFloatValue("PREF_KEY_CMS_SELECTED_UNIT") * 100
                                )
                                (f.binding!!.progressImage as ImageView).setImageDrawable(ResourcesCompat.getDrawable(f.resources, when (progressPercent) {
                                    // The image is chosen in steps of ten. 0 picks progress_0 and
                                    // 1..10 picks progress_10. A result of 25 falls in 21..30 and
                                    // picks progress_30. Anything above 90, and any negative
                                    // result, reaches else and picks progress_100.
                                    0 -> R.drawable.progress_0
                                    in 1..10 -> R.drawable.progress_10
                                    in 11..20 -> R.drawable.progress_20
                                    in 21..30 -> R.drawable.progress_30
                                    in 31..40 -> R.drawable.progress_40
                                    in 41..50 -> R.drawable.progress_50
                                    in 51..60 -> R.drawable.progress_60
                                    in 61..70 -> R.drawable.progress_70
                                    in 71..80 -> R.drawable.progress_80
                                    in 81..90 -> R.drawable.progress_90
                                    else -> R.drawable.progress_100
                                }, null))
                            } else {
                                (f.binding!!.valueText as TextView).text = "0 kWh"
                            }
                            (f.binding!!.titleText as TextView).text = payload.deliverdMin
                        }
                    } else if (res is Resource.Loading) {
                        (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
                    } else if (res is Resource.Failure) {
                        (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                    }
                }
            }
            5 -> {
                val f = target as StartChargingFragment
                val res = value as Resource<ResponseAllStartCharging>?
                if (res != null) {
                    // This Success hides the floating icon for every status. Only "I" with an
                    // "Accepted" data status moves the flow on; "I" with any other data status
                    // changes nothing else.
                    if (res is Resource.Success) {
                        (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                        if (res.data.status == "I") {
                            res.data.data.toString()
                            val payload = res.data.data
                            when {
                                payload.status.equals("Accepted", ignoreCase = true) -> {
                                    payload.status
                                    payload.session_id
                                    // The session id is saved under PREF_KEY_CMS_SESSION_ID before
                                    // the destination check, so it is stored even when navigation
                                    // is skipped or throws.
                                    SharedPreferenceManager.setStringValue("PREF_KEY_CMS_SESSION_ID", payload.session_id)
                                    val current = f.navController.currentDestination
                                    // Navigation happens only while startChargingFragment is the
                                    // current destination. LiveData hands its latest value to an
                                    // observer that attaches again, so an Accepted value seen a
                                    // second time after the move does not try the action from
                                    // another screen. The four estimate values from this screen's
                                    // own navigation arguments are passed on unchanged.
                                    if (current != null && current.id == R.id.startChargingFragment) {
                                        try {
                                            val estimateUnit = f.args.estimateUnit
                                            val estimateAmt = f.args.estimateAmt
                                            val connectorType = f.args.connectorType
                                            val estimateTime = f.args.estimateTime
                                            val dir = ActionStartChargingToPrepareCharging(estimateUnit, estimateAmt, connectorType, estimateTime)
                                            f.navController.navigate(dir)
                                        } catch (ex: IllegalArgumentException) {
                                            ex.printStackTrace()
                                            CommonUtils.showSnackbar(f, "Please Try Again Later")
                                        }
                                    }
                                }
                            }
                        } else if (res.data.status == "E") {
                            // Status "E" and every other non-"I" status show the server message.
                            // Both require that message to be non-null for the !! to pass.
                            CommonUtils.showSnackbar(f, res.data?.message!!)
                        } else {
                            CommonUtils.showSnackbar(f, res.data?.message!!)
                        }
                    } else if (res is Resource.Loading) {
                        (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
                    } else if (res is Resource.Failure) {
                        CommonUtils.handleApiError(f, res)
                        (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                    }
                }
            }
            6 -> {
                val f = target as ChargingHistoryFragment
                val res = value as Resource<ResponseChargingHistory>
                // This branch uses ?. on the host activity, so a fragment without a HomeActivity
                // host skips the floating-icon call instead of throwing as the other branches do.
                if (res is Resource.Success) {
                    (f.activity as HomeActivity?)?.floatingIconVisibility(false)
                    if (res.data.status == "I") {
                        // Only a non-empty list reaches the adapter. An empty or null list, or a
                        // non-"I" status, leaves the adapter holding whatever it showed before,
                        // and no message is shown.
                        val hasData = !res.data?.data.isNullOrEmpty()
                        if (hasData) {
                            gsonPretty.toJson(res)
                            val historyList = res.data?.data
                            if (historyList != null) {
                                val adapter = f.chargingHistoryListAdapter
                                if (adapter != null) {
                                    adapter.list = historyList
                                    // displayMode is set to 1 together with each new list, so the
                                    // adapter redraws in that mode whenever the list changes here.
                                    adapter.displayMode = 1
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                } else if (res is Resource.Loading) {
                    (f.activity as HomeActivity?)?.floatingIconVisibility(true)
                } else if (res is Resource.Failure) {
                    CommonUtils.handleApiError(f, res)
                    (f.activity as HomeActivity?)?.floatingIconVisibility(false)
                    // On Failure the adapter is refreshed without its list being changed, so rows
                    // from an earlier Success stay on screen.
                    f.chargingHistoryListAdapter?.notifyDataSetChanged()
                }
            }
            7 -> {
                val f = target as CMSDetailsFragment
                val res = value as Resource<ResponseAllGetLocationDetails>?
                if (res != null) {
                    if (res is Resource.Success) {
                        (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                        if (res.data.status == "I") {
                            val location = res.data.data
                            // The title comes from the landmark in the navigation arguments, not
                            // from the response, and is replaced only when that name is non-empty.
                            // The subtitle always takes the address from the response.
                            val selectedName = f.args.landmark.name
                            if (!selectedName.isNullOrEmpty()) {
                                (f.binding!!.titleText as TextView).text = f.args.landmark.name
                            }
                            f.binding!!.subtitleText.text = location.address
                            // The connectors child and the overview child held by this fragment
                            // get their name, address and place id from this response. They hold
                            // the location only once a Success with status "I" has been observed
                            // here.
                            val connectors = f.connectorsFragment
                            connectors.name = location.name
                            connectors.address = location.address
                            connectors.placeId = location.id
                            val locationStatus = location.location_status
                            // The comparison is exact and case-sensitive. Only the string
                            // "Available" gets the green button background with the light text
                            // colour. Any other value, null included, gets the gray background
                            // with the dark-to-white colour. The status text is then shown as
                            // received.
                            if (locationStatus != "Available") {
                                (f.binding!!.statusText as TextView).setTextColor(
                                    (f.binding!!.statusText as TextView).context.getColor(R.color.kia_midnight_black_to_white)
                                )
                                (f.binding!!.statusText as TextView).background = ResourcesCompat.getDrawable(
                                    (f.binding!!.statusText as TextView).context.resources, R.drawable.button_background_gray, null
                                )
                            } else {
                                (f.binding!!.statusText as TextView).setTextColor(
                                    (f.binding!!.statusText as TextView).context.getColor(R.color.kia_polar_white)
                                )
                                (f.binding!!.statusText as TextView).background = ResourcesCompat.getDrawable(
                                    (f.binding!!.statusText as TextView).context.resources, R.drawable.button_background_green, null
                                )
                            }
                            (f.binding!!.statusText as TextView).text = locationStatus
                            (f.binding!!.valueText as TextView).text = location.average_rating.toString()
                            f.binding!!.countText.text = location.total_ratings.toString()
                            val overview = f.overviewFragment
                            overview.name = location.name
                            overview.placeId = location.id
                            // CpoShortCode comes from the cpoName of the navigation argument's
                            // landmark, while the contact number and email come from the response.
                            overview.CpoShortCode = f.args.landmark.cpoName
                            overview.ccmsContactNo = location.contact_number
                            overview.ccmsContactEmail = location.contact_email
                        } else {
                            // Any non-"I" status shows the server message, which must be non-null
                            // for the !! to pass.
                            CommonUtils.showSnackbar(f, res.data?.message!!)
                        }
                    } else if (res is Resource.Loading) {
                        (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
                    } else if (res is Resource.Failure) {
                        CommonUtils.handleApiError(f, res)
                        (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                    }
                }
            }
            8 -> {
                val f = target as ConnectorsFragment
                val res = value as Resource<ResponseAllGetLocationDetails>?
                if (res != null) {
                    if (res is Resource.Success) {
                        (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                        if (res.data.status == "I") {
                            res.data.data.connectors?.size
                            val connectors = res.data.data.connectors
                            // A non-null but empty connector list clears the fragment's existing
                            // list in place and hands that same, now empty, list to the adapter.
                            // The previous connectors therefore disappear from the screen.
                            if (connectors != null && connectors.isEmpty()) {
                                f.connectorsArrayList?.clear()
                                f.connectorsArrayList?.let {
                                    val adapter = f.connectorsAdapter
                                    adapter?.connectorList = it
                                    adapter?.tempConnectorList = it
                                    adapter?.notifyDataSetChanged()
                                }
                            } else {
                                // A non-empty list replaces connectorsArrayList. A null list also
                                // lands here: connectorsArrayList becomes null, the let block
                                // below is skipped, and the adapter keeps the list it had.
                                f.connectorsArrayList = res.data.data.connectors
                                f.connectorsArrayList.toString()
                                f.connectorsArrayList?.let {
                                    val adapter = f.connectorsAdapter
                                    // connectorList and tempConnectorList receive the same list
                                    // object, so any change made through one is also seen through
                                    // the other.
                                    adapter?.connectorList = it
                                    adapter?.tempConnectorList = it
                                    adapter?.notifyDataSetChanged()
                                }
                            }
                        } else {
                            CommonUtils.showSnackbar(f, res.data?.message!!)
                        }
                    } else if (res is Resource.Loading) {
                        (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
                    } else if (res is Resource.Failure) {
                        CommonUtils.handleApiError(f, res)
                        (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                    }
                }
            }
            9 -> {
                val f = target as ReviewListFragment
                val res = value as Resource<ResponseAllReviewList>?
                if (res != null) {
                    if (res is Resource.Success) {
                        (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                        if (res.data.status == "I") {
                            // A null or empty list hides the RecyclerView and shows the cardNoreview card;
                            // a non-empty list does the reverse.
                            if (res.data.data.isNullOrEmpty()) {
                                f.binding!!.rvReviews.visibility = View.GONE
                                f.binding!!.cardNoreview.visibility = View.VISIBLE
                            } else {
                                val reviews = res.data.data
                                // reviewList on the fragment is set before the adapter check, so
                                // it holds the new reviews even when reviewListAdapter has not
                                // been created yet.
                                f.reviewList = reviews
                                if (reviews != null) {
                                    val adapter = f.reviewListAdapter
                                    if (adapter != null) {
                                        adapter.reviewList = reviews
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                                f.binding!!.rvReviews.visibility = View.VISIBLE
                                f.binding!!.cardNoreview.visibility = View.GONE
                            }
                        } else {
                            CommonUtils.showSnackbar(f, res.data?.message!!)
                        }
                    } else if (res is Resource.Loading) {
                        (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
                    } else if (res is Resource.Failure) {
                        CommonUtils.handleApiError(f, res)
                        (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                    }
                }
            }
            10 -> {
                val f = target as CustomerProfileFragment
                val res = value as Resource<ResponseGetCustomerDetails>
                if (res is Resource.Success) {
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                    // The status test uses ?. on data, so a Success with a null body skips the
                    // update instead of throwing. Any non-"I" status is silent here.
                    if (res.data?.status == "I") {
                        val data = res.data?.dataGetCustomerDetails
                        if (data != null) {
                            // The three header texts come from name, custMob and emailId. If one
                            // of these fields is null, toString() prints the text "null" in its
                            // view rather than leaving it empty.
                            val fullName = CommonUtils.toCamelCase(data.name.toString()).toString()
                            f.profileBinding!!.toolbarProfile.txtToolbarProfileName.text = fullName
                            f.profileBinding!!.toolbarProfile.txtToolbarProfilePhone.text = data.custMob.toString()
                            f.profileBinding!!.toolbarProfile.txtToolbarProfileEmail.text = data.emailId.toString()
                        }
                    }
                } else if (res is Resource.Loading) {
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
                } else if (res is Resource.Failure) {
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                    CommonUtils.handleApiError(f, res)
                }
            }
            11 -> {
                val f = target as DeleteAccountSuccessFragment
                val res = value as Resource<ResponseCommon>
                if (res is Resource.Success) {
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                    // isAccountDeleted is set to true only on status "I", after the message is
                    // shown. Other statuses leave the flag unchanged and show nothing.
                    if (res.data.status == "I") {
                        res.data.message?.let { CommonUtils.showSnackbar(f, it) }
                        f.isAccountDeleted = true
                    }
                } else if (res is Resource.Loading) {
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
                } else if (res is Resource.Failure) {
                    CommonUtils.handleApiError(f, res)
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                }
            }
            12 -> {
                val f = target as PaymentHistoryFragment
                val res = value as Resource<ResponseAllPartPaymentHistory>
                if (res is Resource.Success) {
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                    if (res.data.status == "I") {
                        val payments = res.data.data
                        // An empty or null payment list leaves paymentList and the existing
                        // RecyclerView as they were. Only a non-empty list replaces paymentList,
                        // and setupRecyclerview is then called to rebuild the view from it.
                        if (!payments.isNullOrEmpty()) {
                            f.paymentList = payments
                            f.setupRecyclerview()
                        }
                    }
                } else if (res is Resource.Loading) {
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
                } else if (res is Resource.Failure) {
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                    CommonUtils.handleApiError(f, res)
                }
            }
            // Each of these handlers casts target to its own screen type, so the number chosen
            // when the dispatcher is created must match that screen.
            13 -> updateVcDetails(value)
            14 -> updateExpenditureBarChart(value)
            15 -> updateMechanicalChart(value)
            16 -> updateExpenditureTotals(value)
            17 -> updatePeriodicMaintenanceChart(value)
            18 -> updateFaqList(value)
            19 -> updateBannerList(value)
            20 -> updateCustomerInfo(value)
            21 -> {
                val f = target as HomeActivity
                val res = value as Resource<ResponseCommon>
                if (res is Resource.Success) {
                    f.floatingIconVisibility(false)
                    // Status "I" sets hasUserSession to false. "E" sets it to true and starts
                    // OnboardingActivity from this activity. Any other status only hides the
                    // floating icon.
                    if (res.data.status == "I") {
                        f.hasUserSession = false
                    } else if (res.data.status == "E") {
                        f.hasUserSession = true
                        CommonUtils.startNewActivity(f, OnboardingActivity::class.java)
                    }
                } else if (res is Resource.Loading) {
                    f.floatingIconVisibility(true)
                } else if (res is Resource.Failure) {
                    // A Failure starts OnboardingActivity without calling handleApiError, and only
                    // afterwards hides the floating icon on this activity.
                    CommonUtils.startNewActivity(f, OnboardingActivity::class.java)
                    f.floatingIconVisibility(false)
                }
            }
            22 -> updateLiveStreamingList(value)
            23 -> updateFeedbackList(value)
            24 -> updateAllNews(value)
            25 -> updateTopStoriesNews(value)
            26 -> onForgotPhoneOtpResult(value)
            27 -> onLoginOtpResult(value)
            28 -> updateCartView(value)
            else -> updateRewardsWebView(value)
        }
    }

    /**
     * Fills the connected-history list. A non-empty list with status "I" becomes f.items, and each
     * such Success sets up a new DashboardListAdapter, a new LinearLayoutManager and a fixed size
     * on binding.i. An empty or null list, like a Failure, clears f.items, refreshes any earlier
     * adapter, hides binding.i and shows binding.h instead.
     */
    private fun updateVcDetails(value: Any?) {
        val f = target as DigiConnectHistoryFragment
        val res = value as Resource<ResponseGetVCDetailsAll>?
        if (res != null) {
            when (res) {
                is Resource.Success -> {
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                    var dataList: ArrayList<ResponseGetVCDetailsData>? = null
                    if (res.data.status == "I") {
                        dataList = res.data?.data
                        if (!dataList.isNullOrEmpty()) {
                            // res.data.data is read again with !! rather than reusing dataList.
                            // Both refer to the same value, and it was checked non-empty just
                            // above.
                            f.items = res.data.data!!
                            (f.binding!!.i as RecyclerView).visibility = View.VISIBLE
                            (f.binding!!.h as RelativeLayout).visibility = View.GONE
                            val layoutManager = LinearLayoutManager(f.binding!!.g().context)
                            f.adapter = DashboardListAdapter(f.items, f, f.requireActivity())
                            (f.binding!!.i as RecyclerView).run {
                                this.layoutManager = layoutManager
                                setHasFixedSize(true)
                                adapter = f.adapter
                            }
                        } else {
                            f.items.clear()
                            f.adapter?.notifyDataSetChanged()
                            (f.binding!!.i as RecyclerView).visibility = View.GONE
                            (f.binding!!.h as RelativeLayout).visibility = View.VISIBLE
                        }
                    } else {
                        // Any non-"I" status shows the server message, which must be non-null for
                        // the !! to pass. The list and its visibility stay as they were.
                        CommonUtils.showSnackbar(f, res.data?.message!!)
                    }
                }
                is Resource.Loading -> {
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
                }
                is Resource.Failure -> {
                    CommonUtils.handleApiError(f, res)
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                    // The Failure path empties the same items list the adapter was built from, so
                    // notifyDataSetChanged makes an existing adapter show no rows.
                    f.items.clear()
                    f.adapter?.notifyDataSetChanged()
                    (f.binding!!.i as RecyclerView).visibility = View.GONE
                    (f.binding!!.h as RelativeLayout).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Draws the accidental repair amounts of all rows as one bar set on binding.c_2 and writes
     * their sum to binding.d. Status "E" empties entries and the chart and shows "-". A Success
     * with status "I" but a null list changes nothing.
     */
    private fun updateExpenditureBarChart(value: Any?) {
        val f = target as BodyPaintFragment
        val res = value as Resource<ResponseGetExpenditureSummary>?
        if (res != null) {
            if (res is Resource.Success) {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                if (res.data.status == "I") {
                    val list = res.data.data
                    if (list != null) {
                        // entries is cleared before addAll, so each Success replaces the earlier
                        // rows instead of appending to them.
                        f.entries.clear()
                        f.entries.addAll(list)
                        f.entries.toString()
                        (f.binding!!.c_2 as BarChart).setDrawBarShadow(false)
                        (f.binding!!.c_2 as BarChart).setDrawValueAboveBar(true)
                        (f.binding!!.c_2 as BarChart).description.a = false
                        (f.binding!!.c_2 as BarChart).setMaxVisibleValueCount(10)
                        (f.binding!!.c_2 as BarChart).setPinchZoom(false)
                        (f.binding!!.c_2 as BarChart).setDrawGridBackground(false)
                        (f.binding!!.c_2 as BarChart).setTouchEnabled(false)
                        (f.binding!!.c_2 as BarChart).setPinchZoom(false)
                        (f.binding!!.c_2 as BarChart).setDoubleTapToZoomEnabled(false)
                        DecimalFormat("##0.0")
                        val vf = ExpenditureValueFormatter()
                        val xAxis = (f.binding!!.c_2 as BarChart).xAxis
                        xAxis.mPosition = 2
                        xAxis.mTextColor = f.resources.getColor(R.color.kia_midnight_black_to_kia_city_white)
                        xAxis.mDrawAxisLine = false
                        xAxis.mGranularity = 1f
                        xAxis.mGranularityEnabled = true
                        xAxis.setLabelCount(11)
                        xAxis.mAxisValueFormatter = vf
                        val left = (f.binding!!.c_2 as BarChart).axisLeft
                        left.setLabelCount(5)
                        left.mDrawGridLines = false
                        left.mTextColor = f.resources.getColor(R.color.kia_midnight_black_to_kia_city_white)
                        left.mPosition = 1
                        left.mSpacePercentTop = 15f
                        left.setAxisMinimum(0f)
                        val right = (f.binding!!.c_2 as BarChart).axisRight
                        right.mDrawAxisLine = false
                        right.setLabelCount(5)
                        right.mDrawGridLines = false
                        right.mSpacePercentTop = 15f
                        right.setAxisMinimum(0f)
                        val mv = ExpenditureMarkerView(f.requireActivity(), vf)
                        mv.setChartView(f.binding!!.c_2 as BarChart)
                        (f.binding!!.c_2 as BarChart).setMarker(mv)
                        (f.binding!!.c_2 as BarChart).axisRight.mDrawAxisLine = false
                        (f.binding!!.c_2 as BarChart).axisRight.mEnabled = false
                        (f.binding!!.c_2 as BarChart).axisLeft.mDrawAxisLine = false
                        (f.binding!!.c_2 as BarChart).axisLeft.mEnabled = true
                        (f.binding!!.c_2 as BarChart).description.a = false
                        val valsComp1 = ArrayList<BarEntry>()
                        var i = 0
                        val size = f.entries.size
                        while (i < size) {
                            // Here the x value of each bar is repmRoDtime converted to a float,
                            // not the row position as in the two grouped charts below. Bars
                            // therefore sit at those values. A null repmRoDtime or
                            // accidentalRepairAmt throws at the !!.
                            val valBar = BarEntry(f.entries[i].repmRoDtime!!.toFloat(), f.entries[i].accidentalRepairAmt!!.toFloat())
                            valsComp1.add(valBar)
                            i++
                        }
                        val set1 = BarDataSet(valsComp1, "Accidental Repair")
                        set1.k = false
                        set1.g(f.resources.getColor(R.color.kia_live_red))
                        val dataSets = ArrayList<BarDataSet>()
                        dataSets.add(set1)
                        val data = BarData(dataSets)
                        data.i()
                        data.j = 0.7f
                        val l = (f.binding!!.c_2 as BarChart).legend
                        l.h = 3
                        l.g = 2
                        l.i_2 = 1
                        l.a()
                        l.c = com.github.mikephil.charting.utils.Utils.convertDpToPixel(10f)
                        l.b = com.github.mikephil.charting.utils.Utils.convertDpToPixel(10f)
                        l.p = 10f
                        l.j = false
                        l.e = f.resources.getColor(R.color.kia_midnight_black_to_kia_city_white)
                        (f.binding!!.c_2 as BarChart).setData(data)
                        data.h(f.resources.getColor(R.color.kia_midnight_black_to_kia_city_white))
                        // f.total is added to for each row and set back to 0.0 right after it is
                        // shown, so each later Success starts from zero. toInt drops the fraction:
                        // rows of 1500.75 and 200.5 sum to 1701.25 and are shown as 1701.
                        for (el in list) {
                            f.total = el.accidentalRepairAmt!! + f.total
                        }
                        (f.binding!!.d as TextView).text = CommonUtils.getCurrencyFormat(f.total.toInt())
                        f.total.toString()
                        f.total = 0.0
                    }
                } else if (res.data.status == "E") {
                    // Status "E" empties entries, clears the chart through b() and redraws it, and
                    // shows "-" as the total. No server message is shown for it.
                    f.entries.clear()
                    (f.binding!!.c_2 as BarChart).b()
                    (f.binding!!.c_2 as BarChart).invalidate()
                    (f.binding!!.d as TextView).text = "-"
                }
                gsonPretty.toJson(res.data?.message)
            } else if (res is Resource.Loading) {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
            } else if (res is Resource.Failure) {
                CommonUtils.handleApiError(f, res)
                (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                gsonPretty.toJson(Unit)
            }
        }
    }

    /**
     * Builds a grouped chart on binding.barChart with two bars per row, mechanical and accidental
     * repair. The bars sit at x positions 1, 2, 3 and so on, and each group is labelled with its
     * row's repmRoDtime through IndexAxisValueFormatter. The sum of both amounts over all rows
     * goes to totalCostText.
     */
    private fun updateMechanicalChart(value: Any?) {
        val f = target as BothServicesFragment
        val res = value as Resource<ResponseGetExpenditureSummary>?
        if (res != null) {
            if (res is Resource.Success) {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                if (res.data.status == "I") {
                    val list = res.data.data
                    if (list != null) {
                        f.labels.clear()
                        f.labels.addAll(list)
                        f.labels.toString()
                        // f.total is cleared before the sum is built and not afterwards, so after
                        // a Success it still holds the last total shown.
                        f.total = 0.0
                        val valsComp1 = ArrayList<BarEntry>()
                        var i = 0
                        var len = f.labels.size
                        while (i < len) {
                            // x values start at 1, not 0, so the third row is placed at 3. Both
                            // bar sets use the same positions, which keeps each row's two bars in
                            // one group.
                            valsComp1.add(BarEntry((i + 1).toFloat(), f.labels[i].mechanical!!.toFloat()))
                            i++
                        }
                        val set1 = BarDataSet(valsComp1, "Mechanical")
                        set1.g(f.resources.getColor(R.color.kia_midnight_black_to_kia_city_gray))
                        val valsComp2 = ArrayList<BarEntry>()
                        i = 0
                        len = f.labels.size
                        while (i < len) {
                            valsComp2.add(BarEntry((i + 1).toFloat(), f.labels[i].accidentalRepairAmt!!.toFloat()))
                            i++
                        }
                        val set2 = BarDataSet(valsComp2, "Accidental Repair")
                        set2.g(f.resources.getColor(R.color.kia_live_red))
                        val data = BarData(set1, set2)
                        (f.binding!!.barChart as BarChart).setData(data)
                        data.i()
                        data.h(f.resources.getColor(R.color.kia_midnight_black_to_kia_city_white))
                        // labelsArray has one slot per row, in the same order as the bars, so
                        // label j belongs to row j. A row whose repmRoDtime is null leaves its
                        // slot null.
                        f.labelsArray = arrayOfNulls(f.labels.size)
                        for (j in f.labels.indices) {
                            f.labelsArray!![j] = f.labels[j].repmRoDtime
                        }
                        val xAxis = (f.binding!!.barChart as BarChart).xAxis
                        xAxis.mTextColor = f.resources.getColor(R.color.kia_midnight_black_to_kia_city_white)
                        xAxis.mAxisValueFormatter = IndexAxisValueFormatter(f.labelsArray)
                        xAxis.mCenterAxisLabels = true
                        xAxis.mPosition = 2
                        xAxis.mGranularity = 1f
                        xAxis.mGranularityEnabled = true
                        // This maximum does not last. xAxis1 further down is the same chart's
                        // xAxis, and its later setAxisMaximum call replaces this value.
                        xAxis.setAxisMaximum(data.c + 0.5f)
                        xAxis.setLabelCount(f.labelsArray!!.size)
                        xAxis.mGranularityEnabled = true
                        (f.binding!!.barChart as BarChart).setDragEnabled(true)
                        (f.binding!!.barChart as BarChart).setVisibleXRangeMaximum(5f)
                        (f.binding!!.barChart as BarChart).setDescription(null)
                        val l = (f.binding!!.barChart as BarChart).legend
                        l.h = 3
                        l.g = 2
                        l.i_2 = 1
                        l.a()
                        l.c = com.github.mikephil.charting.utils.Utils.convertDpToPixel(10f)
                        l.b = com.github.mikephil.charting.utils.Utils.convertDpToPixel(10f)
                        l.p = 10f
                        l.j = false
                        l.e = f.resources.getColor(R.color.kia_midnight_black_to_kia_city_white)
                        data.j = 0.41f
                        (f.binding!!.barChart as BarChart).xAxis.setAxisMinimum(0f)
                        val xAxis1 = (f.binding!!.barChart as BarChart).xAxis
                        val barData = (f.binding!!.barChart as BarChart).barData
                        val dataSetCount = barData.i_2.size.toFloat()
                        // group width = (bar width + bar space) * data sets + group space
                        val groupWidth = (barData.j + 0.0f) * dataSetCount + 0.18f
                        // With 0.41f assigned to data.j above and two data sets, the group width
                        // is 0.41 × 2 + 0.18 = 1.0. A chart of 7 rows therefore gets an x-axis
                        // maximum of 7.0, counted from the minimum of 0 set above.
                        xAxis1.setAxisMaximum(groupWidth * f.labelsArray!!.size + 0)
                        xAxis.mDrawAxisLine = false
                        (f.binding!!.barChart as BarChart).axisRight.mEnabled = false
                        val left = (f.binding!!.barChart as BarChart).axisLeft
                        left.mDrawAxisLine = false
                        left.mPosition = 1
                        left.mTextColor = f.resources.getColor(R.color.kia_midnight_black_to_kia_city_white)
                        (f.binding!!.barChart as BarChart).axisLeft.setAxisMinimum(0f)
                        (f.binding!!.barChart as BarChart).setPinchZoom(false)
                        (f.binding!!.barChart as BarChart).setScaleEnabled(false)
                        (f.binding!!.barChart as BarChart).m(0f, 0.18f, 0f)
                        (f.binding!!.barChart as BarChart).setDrawBarShadow(false)
                        (f.binding!!.barChart as BarChart).setDrawGridBackground(false)
                        (f.binding!!.barChart as BarChart).setScaleXEnabled(true)
                        (f.binding!!.barChart as BarChart).invalidate()
                        // Each row adds both accidentalRepairAmt and mechanical, matching the two
                        // bar sets. For example, rows (100, 250) and (50, 0) give a total of 400.
                        // Either value being null throws at the !!.
                        for (el in list) {
                            f.total = el.accidentalRepairAmt!! + el.mechanical!! + f.total
                        }
                        (f.binding!!.totalCostText as TextView).text = CommonUtils.getCurrencyFormat(f.total.toInt())
                    }
                } else if (res.data.status == "E") {
                    // Status "E" empties labels, clears the chart through b() and redraws it, and
                    // shows "-" as the total. No server message is shown for it.
                    f.labels.clear()
                    (f.binding!!.barChart as BarChart).b()
                    (f.binding!!.barChart as BarChart).invalidate()
                    (f.binding!!.totalCostText as TextView).text = "-"
                }
                gsonPretty.toJson(res.data?.message)
            } else if (res is Resource.Loading) {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
            } else if (res is Resource.Failure) {
                CommonUtils.handleApiError(f, res)
                (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                gsonPretty.toJson(Unit)
            }
        }
    }

    private fun updateExpenditureTotals(value: Any?) {
        val f = target as ExpenditureSummaryFragment
        val res = value as Resource<ResponseGetExpenditureSummary>?
        if (res != null) {
            if (res is Resource.Success) {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                if (res.data.status == "I") {
                    val list = res.data.data
                    if (list != null) {
                        f.expenditureList.clear()
                        f.expenditureList.addAll(list)
                        f.expenditureList.toString()
                        // The loop adds into fields of the fragment, not into locals.
                        // periodicServiceTotal is recomputed on every row from the two running
                        // sums, so after the loop it equals all free plus all paid amounts. For
                        // example, rows with free 1000 and paid 500, and free 0 and paid 1500,
                        // give 3000. A null amount in any row throws at its !!.
                        for (el in list) {
                            f.freeServiceTotal += el.freeServiceAmt!!
                            f.paidServiceTotal += el.paidServiceAmt!!
                            f.periodicServiceTotal = f.freeServiceTotal + f.paidServiceTotal
                            f.runningRepairTotal = f.runningRepairTotal + el.runningRepairAmt!!
                            f.accidentalRepairTotal = f.accidentalRepairTotal + el.accidentalRepairAmt!!
                        }
                        f.binding!!.tvPeriodicMaintenance.text = CommonUtils.getCurrencyFormat(f.periodicServiceTotal.toInt())
                        // Each total is set back to 0.0 once its text is written, so the next
                        // Success does not add onto this one. Only runningRepairTotal is passed
                        // through i0.f0; the other two totals go through toInt.
                        f.freeServiceTotal = 0.0
                        f.paidServiceTotal = 0.0
                        f.periodicServiceTotal = 0.0
                        f.binding!!.tvRunningRepair.text =
                            CommonUtils.getCurrencyFormat(i0.f0(f.runningRepairTotal))
                        f.runningRepairTotal = 0.0
                        f.binding!!.tvAccidentalRepair.text = CommonUtils.getCurrencyFormat(f.accidentalRepairTotal.toInt())
                        f.accidentalRepairTotal = 0.0
                    }
                } else if (res.data.status == "E") {
                    // Status "E" shows the server message, which must be non-null, empties
                    // expenditureList, and puts "-" in all three total views.
                    CommonUtils.showSnackbar(f, res.data?.message!!)
                    f.expenditureList.clear()
                    f.binding!!.tvAccidentalRepair.text = "-"
                    f.binding!!.tvPeriodicMaintenance.text = "-"
                    f.binding!!.tvRunningRepair.text = "-"
                }
            } else if (res is Resource.Loading) {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
            } else if (res is Resource.Failure) {
                CommonUtils.handleApiError(f, res)
                (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
            }
        }
    }

    /**
     * Builds the same kind of grouped chart as updateMechanicalChart on this fragment's barChart.
     * Here the two bars per row are free plus paid service, and running repair. The total text
     * instead sums each row's mechanical field.
     */
    private fun updatePeriodicMaintenanceChart(value: Any?) {
        val f = target as MechanicalExpenditureFragment
        val res = value as Resource<ResponseGetExpenditureSummary>?
        if (res != null) {
            if (res is Resource.Success) {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                if (res.data.status == "I") {
                    val list = res.data.data
                    if (list != null) {
                        f.entries.clear()
                        f.entries.addAll(list)
                        f.entries.toString()
                        // entries was just filled from list, so this branch is reached when the
                        // response carries an empty list. The chart is then cleared through b()
                        // and redrawn, and the total text is left as it was.
                        if (f.entries.isEmpty()) {
                            f.entries.clear()
                            (f.binding!!.barChart as BarChart).b()
                            (f.binding!!.barChart as BarChart).invalidate()
                        } else {
                            f.total = 0.0
                            val valsComp1 = ArrayList<BarEntry>()
                            CommonUtils.getCurrencyFormat(0.0.toInt())
                            var i = 0
                            var len = f.entries.size
                            while (i < len) {
                                // The first bar of each row is the sum of freeServiceAmt and
                                // paidServiceAmt, e.g. 800 + 1200 gives a bar of height 2000. The
                                // second set below holds runningRepairAmt at the same x position.
                                valsComp1.add(
                                    BarEntry(
                                        (i + 1).toFloat(), (f.entries[i].freeServiceAmt!! + f.entries[i].paidServiceAmt!!).toFloat())
                                )
                                i++
                            }
                            val set1 = BarDataSet(valsComp1, "Periodic Maintenance")
                            set1.g(f.resources.getColor(R.color.kia_midnight_black_to_kia_city_gray))
                            val valsComp2 = ArrayList<BarEntry>()
                            i = 0
                            len = f.entries.size
                            while (i < len) {
                                valsComp2.add(BarEntry((i + 1).toFloat(), f.entries[i].runningRepairAmt!!.toFloat()))
                                i++
                            }
                            val set2 = BarDataSet(valsComp2, "Running Repair")
                            set2.g(f.resources.getColor(R.color.kia_live_red))
                            val data = BarData(set1, set2)
                            (f.binding!!.barChart as BarChart).setData(data)
                            data.i()
                            data.h(f.resources.getColor(R.color.kia_midnight_black_to_kia_city_white))
                            f.labelsArray = arrayOfNulls(f.entries.size)
                            for (j in f.entries.indices) {
                                f.labelsArray!![j] = f.entries[j].repmRoDtime
                            }
                            val xAxis = (f.binding!!.barChart as BarChart).xAxis
                            xAxis.mAxisValueFormatter = IndexAxisValueFormatter(f.labelsArray)
                            xAxis.mCenterAxisLabels = true
                            xAxis.mTextColor = f.resources.getColor(R.color.kia_midnight_black_to_kia_city_white)
                            xAxis.mPosition = 2
                            xAxis.mGranularity = 1f
                            xAxis.mGranularityEnabled = true
                            // As in updateMechanicalChart, this maximum is replaced by the later
                            // setAxisMaximum call on xAxis1, which is the same axis.
                            xAxis.setAxisMaximum(data.c + 0.5f)
                            xAxis.setLabelCount(f.labelsArray!!.size)
                            xAxis.mGranularityEnabled = true
                            (f.binding!!.barChart as BarChart).setDragEnabled(true)
                            (f.binding!!.barChart as BarChart).setVisibleXRangeMaximum(5f)
                            (f.binding!!.barChart as BarChart).setDescription(null)
                            val l = (f.binding!!.barChart as BarChart).legend
                            l.h = 3
                            l.g = 2
                            l.i_2 = 1
                            l.a()
                            l.c = com.github.mikephil.charting.utils.Utils.convertDpToPixel(10f)
                            l.b = com.github.mikephil.charting.utils.Utils.convertDpToPixel(10f)
                            l.p = 10f
                            l.j = false
                            l.e = f.resources.getColor(R.color.kia_midnight_black_to_kia_city_white)
                            data.j = 0.41f
                            (f.binding!!.barChart as BarChart).xAxis.setAxisMinimum(0f)
                            val xAxis1 = (f.binding!!.barChart as BarChart).xAxis
                            val barData = (f.binding!!.barChart as BarChart).barData
                            val dataSetCount = barData.i_2.size.toFloat()
                            // group width = (bar width + bar space) * data sets + group space
                            val groupWidth = (barData.j + 0.0f) * dataSetCount + 0.18f
                            // With data.j at 0.41f and two sets, the group width comes to 1.0, so
                            // 4 rows give an x-axis maximum of 4.0.
                            xAxis1.setAxisMaximum(groupWidth * f.labelsArray!!.size + 0)
                            xAxis.mDrawAxisLine = false
                            (f.binding!!.barChart as BarChart).axisRight.mEnabled = false
                            val left = (f.binding!!.barChart as BarChart).axisLeft
                            left.mDrawAxisLine = false
                            left.mPosition = 1
                            left.mTextColor = f.resources.getColor(R.color.kia_midnight_black_to_kia_city_white)
                            (f.binding!!.barChart as BarChart).axisLeft.setAxisMinimum(0f)
                            (f.binding!!.barChart as BarChart).setPinchZoom(false)
                            (f.binding!!.barChart as BarChart).setScaleEnabled(false)
                            (f.binding!!.barChart as BarChart).m(0f, 0.18f, 0f)
                            (f.binding!!.barChart as BarChart).setDrawBarShadow(false)
                            (f.binding!!.barChart as BarChart).setDrawGridBackground(false)
                            (f.binding!!.barChart as BarChart).setScaleXEnabled(true)
                            (f.binding!!.barChart as BarChart).invalidate()
                            // Each entry's mechanical amount (periodic maintenance and running
                            // repair, the two bars) is added onto f.total, which is cleared again
                            // after display.
                            for (el in list) {
                                f.total = el.mechanical!! + f.total
                                f.total.toString()
                            }
                            (f.binding!!.totalCostText as TextView).text = CommonUtils.getCurrencyFormat(f.total.toInt())
                            f.total.toString()
                            // f.total is cleared here and also before the bars are built, so each
                            // Success sums only its own rows. For example, mechanical values of
                            // 3000 and 1250.5 show as the currency form of 4250.
                            f.total = 0.0
                        }
                    }
                } else if (res.data.status == "E") {
                    // Status "E" shows the server message, which must be non-null, then empties
                    // entries, clears and redraws the chart, and shows "-" as the total.
                    CommonUtils.showSnackbar(f, res.data?.message!!)
                    f.entries.clear()
                    (f.binding!!.barChart as BarChart).b()
                    (f.binding!!.barChart as BarChart).invalidate()
                    (f.binding!!.totalCostText as TextView).text = "-"
                }
                gsonPretty.toJson(res.data?.message)
            } else if (res is Resource.Loading) {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
            } else if (res is Resource.Failure) {
                CommonUtils.handleApiError(f, res)
                (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
            }
        }
    }

    private fun updateFaqList(value: Any?) {
        val f = target as FAQ_Fragment
        when (val response = value as Resource<ResponseGetFaqList>) {
            is Resource.Success -> {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                if (response.data.status == "I") {
                    val data = response.data.data
                    gsonPretty.toJson(data)
                    // A null data, or a null or empty content list, leaves the adapter unchanged.
                    // faqList and filteredFaqList receive the same list object, so both start from
                    // the full content.
                    if (!data?.content.isNullOrEmpty() && data != null) {
                        val content = data.content
                        if (content != null) {
                            val adapter = f.mAdapter
                            adapter.faqList = content
                            adapter.filteredFaqList = content
                            adapter.notifyDataSetChanged()
                            f.mAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    // Every non-"I" status shows the message when there is one. A null message
                    // shows nothing.
                    response.data.message?.let { CommonUtils.showSnackbar(f, it) }
                }
            }
            is Resource.Loading -> {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
            }
            is Resource.Failure -> {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                CommonUtils.handleApiError(f, response)
            }
        }
    }

    private fun updateBannerList(value: Any?) {
        val f = target as Finance_and_Insurance_Fragment
        when (val response = value as Resource<ResponseFandIGetAllBannersList>) {
            is Resource.Success -> {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                if (response.data.status == "I") {
                    val res = response.data
                    gsonPretty.toJson(res)
                    // Only a non-empty banner list replaces bannerList. Status "E" shows the
                    // message, while any other non-"I" status does nothing beyond hiding the
                    // floating icon.
                    if (!res?.data.isNullOrEmpty() && res != null) {
                        val list = res.data
                        if (list != null) {
                            val adapter = f.mAdapter
                            adapter.bannerList = list
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else if (response.data.status == "E") {
                    response.data.message?.let { CommonUtils.showSnackbar(f, it) }
                }
            }
            is Resource.Loading -> {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
            }
            is Resource.Failure -> {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                CommonUtils.handleApiError(f, response)
            }
        }
    }

    private fun updateCustomerInfo(value: Any?) {
        val f = target as CustomerInfoGstnFragment
        when (val response = value as Resource<ResponseCovCustDetails>) {
            is Resource.Success -> {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                // Only status "I" with non-null data fills the views. Other statuses are silent.
                // Each text view falls back to "-" when its field is null.
                if (response.data.status == "I") {
                    response.data.data?.let { data ->
                        f.binding!!.tvCustomerName.text = data.custDetail?.name ?: "-"
                        f.binding!!.tvCustomerMobile.text = data.custDetail?.phoneNo ?: "-"
                        f.binding!!.tvCustomerEmail.text = data.custDetail?.emailId ?: "-"
                        f.binding!!.tvCustomerGstn.text = (data.custDetail?.gstNo ?: "-").toString()
                        // gstnNumber gets the GST number when it is non-empty, and "" when it is
                        // null or empty. The text view shows "-" only for null, so an empty GST
                        // number shows as empty text.
                        if (data.custDetail?.gstNo != null) {
                            if (data.custDetail?.gstNo != "") {
                                f.gstnNumber = data.custDetail?.gstNo.toString()
                            } else {
                                f.gstnNumber = ""
                            }
                        } else {
                            f.gstnNumber = ""
                        }
                        f.binding!!.tvCustomerState.text = data.custDetail?.stateName ?: "-"
                        f.binding!!.tvCustomerCity.text = (data.custDetail?.cityName ?: "-").toString()
                        f.binding!!.tvCustomerAddress.text = (data.custDetail?.address ?: "-").toString()
                        f.binding!!.tvCustomerPincode.text = data.custDetail?.pinCode ?: "-"
                    }
                }
            }
            is Resource.Loading -> {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
            }
            is Resource.Failure -> {
                CommonUtils.handleApiError(f, response)
                (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
            }
        }
    }

    private fun updateLiveStreamingList(value: Any?) {
        val response = value as Resource<ResponseGetLs>?
        val f = target as LiveStreamingListFragment
        // Refreshing is stopped for every emission, including null and Loading, before the value
        // is looked at. The pull-to-refresh indicator is therefore turned off as soon as any value
        // arrives.
        f.binding!!.swipeToRefresh.isRefreshing = false
        if (response != null) {
            when (response) {
                is Resource.Success -> {
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                    if (response.data.status == "I") {
                        val data = response.data.responseGetLsData
                        val list = f.items
                        // items is replaced only when data, its detail data and the list inside
                        // are all non-null. If any level is null, the earlier items stay and
                        // decide the visibility below.
                        if (data != null) {
                            val detailData = data.responseGetLsDetailData
                            if (detailData != null) {
                                val itemList = detailData.responseLsList
                                if (itemList != null) {
                                    list.clear()
                                    list.addAll(itemList)
                                }
                            }
                        }
                        if (list.isNotEmpty()) {
                            f.binding!!.rvVideoConsultation.visibility = View.VISIBLE
                            f.binding!!.rlNoDataAvailable.visibility = View.GONE
                            // setupRecyclerView is called on every non-empty result. Rebuilding
                            // from f.items each time keeps the list in step with the replaced
                            // contents.
                            f.setupRecyclerView()
                        } else {
                            f.binding!!.rvVideoConsultation.visibility = View.GONE
                            f.binding!!.rlNoDataAvailable.visibility = View.VISIBLE
                        }
                    } else {
                        // Any non-"I" status shows the server message when there is one. The list
                        // and its visibility stay as they were.
                        response.data.message?.let { CommonUtils.showSnackbar(f, it) }
                    }
                }

                is Resource.Loading -> {
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
                }
                is Resource.Failure -> {
                    (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                    CommonUtils.handleApiError(f, response)
                }
            }
        }
    }

    private fun updateFeedbackList(value: Any?) {
        val f = target as MyFeedbackFragment
        val res = value as Resource<ResponseGetSalesService>
        if (res is Resource.Success) {
            (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
            // This branch does not read the status field. Any Success with non-null data shows the
            // list, even an empty one, while null data empties the list and calls showNoFeedback.
            // data must be an ArrayList for the cast to pass.
            if (res.data?.data != null) {
                (f.binding!!.i as RecyclerView).visibility = View.VISIBLE
                (f.binding!!.h as RelativeLayout).visibility = View.GONE
                f.feedbackList =
                    res.data.data as ArrayList<com.tormefen.mykia.data.network.model.response.getsalesservicecomplaintfeedback.Data>
                val list = f.feedbackList
                val linearLayoutManager = LinearLayoutManager(f.requireActivity())
                val mLayoutManager: RecyclerView.LayoutManager = linearLayoutManager
                (f.binding!!.i as RecyclerView).layoutManager = mLayoutManager
                // A new HistoryFeedbackAdapter and a new LinearLayoutManager are set on the
                // RecyclerView on every Success, built on the same feedbackList object the
                // fragment now holds.
                f.feedbackAdapter = HistoryFeedbackAdapter(list, f.requireContext(), f)
                (f.binding!!.i as RecyclerView).adapter = f.feedbackAdapter
            } else {
                f.feedbackList.clear()
                f.feedbackAdapter?.notifyDataSetChanged()
                f.showNoFeedback()
            }
        } else if (res is Resource.Loading) {
            (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
        } else if (res is Resource.Failure) {
            CommonUtils.handleApiError(f, res)
            (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
            f.feedbackList.clear()
            f.feedbackAdapter?.notifyDataSetChanged()
            f.showNoFeedback()
            // After handleApiError and the empty state, a second snackbar shows
            // errorBody.toString(), so its text depends on that object's toString.
            CommonUtils.showSnackbar(f, res.errorBody.toString())
        }
    }

    private fun updateAllNews(value: Any?) {
        val res = value as Resource<ResponseGetNews>
        val f = target as All_News_Fragment
        if (res is Resource.Success) {
            (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
            if (res.data.status == "I") {
                val news = res.data
                gsonPretty.toJson(news)
                // Only a non-empty news list replaces adapter.dataList. A null or empty list keeps
                // the stories shown before. Status "E" shows the message, and any other status is
                // silent.
                if (!news?.data.isNullOrEmpty() && news != null) {
                    val list = news.data
                    if (list != null) {
                        val adapter = f.mAdapter
                        adapter.dataList = list
                        adapter.notifyDataSetChanged()
                    }
                }
            } else if (res.data.status == "E") {
                res.data.message?.let { CommonUtils.showSnackbar(f, it) }
            }
        } else if (res is Resource.Loading) {
            (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
        } else if (res is Resource.Failure) {
            (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
            CommonUtils.handleApiError(f, res)
        }
    }

    /**
     * Handles results the same way as updateAllNews, but acts on the top-stories fragment's
     * adapter.
     */
    private fun updateTopStoriesNews(value: Any?) {
        val res = value as Resource<ResponseGetNews>
        val f = target as TopStrories_News_Fragment
        if (res is Resource.Success) {
            (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
            if (res.data.status == "I") {
                val news = res.data
                gsonPretty.toJson(news)
                if (!news?.data.isNullOrEmpty() && news != null) {
                    val list = news.data
                    if (list != null) {
                        val adapter = f.mAdapter
                        adapter.dataList = list
                        adapter.notifyDataSetChanged()
                    }
                }
            } else if (res.data.status == "E") {
                res.data.message?.let { CommonUtils.showSnackbar(f, it) }
            }
        } else if (res is Resource.Loading) {
            (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
        } else if (res is Resource.Failure) {
            (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
            CommonUtils.handleApiError(f, res)
        }
    }

    private fun onForgotPhoneOtpResult(value: Any?) {
        val f = target as ForgotPhoneNumberFragment
        when (val response = value as Resource<ResponseGenerateOtp>) {
            is Resource.Success -> {
                // The server message is shown for every Success before the status is checked. The
                // floating icon is toggled on the host cast to OnboardingActivity, so this
                // fragment must be hosted there.
                response.data.message?.let { CommonUtils.showSnackbar(f, it) }
                (f.activity as OnboardingActivity?)!!.floatingIconVisibility(false)
                if (response.data.status == "I") {
                    val args = HashMap<String, Any?>()
                    args["userMobileNumber"] = f.mEnteredPhoneNumber
                    val navController = n0.R(f.binding!!.q())
                    val bd = Bundle()
                    // The key was put into args just above, so the Bundle always gets
                    // userMobileNumber. Its value is null when mEnteredPhoneNumber is null.
                    if (args.containsKey("userMobileNumber")) {
                        bd.putString("userMobileNumber", args["userMobileNumber"] as String?)
                    }
                    // Only status "I" navigates to the forgot-password screen. Other statuses end
                    // after the message shown above.
                    navController.navigate(R.id.action_forgotPhoneNumber_to_forgotPasswordFragment, bd, null)
                }
            }
            is Resource.Loading -> {
                (f.activity as OnboardingActivity?)!!.floatingIconVisibility(true)
            }
            is Resource.Failure -> {
                (f.activity as OnboardingActivity?)!!.floatingIconVisibility(false)
                CommonUtils.handleApiError(f, response)
            }
        }
    }

    private fun onLoginOtpResult(value: Any?) {
        val f = target as LoginByOtpFragment
        when (val response = value as Resource<ResponseGenerateOtp>) {
            is Resource.Success -> {
                (f.activity as OnboardingActivity?)!!.floatingIconVisibility(false)
                // The server message is shown for every successful response before the status is
                // checked; an "E" response shows it in its own branch below.
                if (response.data?.status != "E") response.data?.message?.let { CommonUtils.showSnackbar(f, it) }
                if (response.data.status == "I") {
                    // Navigation needs a non-null, non-empty mobile. Without one, a Success with
                    // status "I" only shows the message. The number is saved under pref_phone
                    // before the destination check, so it is stored even when navigation is
                    // skipped.
                    if (f.mobile != "" && f.mobile?.isNotEmpty() == true) {
                        SharedPreferenceManager.setStringValue("pref_phone", f.mobile!!)
                        val currentNavigation = n0.R(f.binding!!.root).currentDestination
                        // The action is built only while loginByOtpFragment is the current
                        // destination. A value seen again after leaving the screen is therefore
                        // ignored instead of navigating from the wrong place.
                        if (currentNavigation != null && currentNavigation.id == R.id.loginByOtpFragment) {
                            try {
                                val action = ActionLoginByOtpToOtpVerification(f.mobile!!)
                                val sourceFragment = SourceFragmentValue.LoginWithOtp.toString()
                                if (sourceFragment == null) {
                                    throw IllegalArgumentException("Argument \"sourceFragment\" is marked as non-null but was passed a null value.")
                                }
                                // sourceFragment is added to the action's arguments after the
                                // action is built, so the verification screen receives both the
                                // mobile and the LoginWithOtp source value.
                                action.arguments.put("sourceFragment", sourceFragment)
                                n0.R(f.binding!!.root).navigate(action)
                            } catch (ex: IllegalArgumentException) {
                                ex.printStackTrace()
                                CommonUtils.showSnackbar(f, "Please Try Again Later")
                            }
                        }
                    }
                } else if (response.data.status == "E") {
                    response.data.message?.let { CommonUtils.showSnackbar(f, it) }
                }
            }
            is Resource.Loading -> {
                (f.activity as OnboardingActivity?)!!.floatingIconVisibility(true)
            }
            is Resource.Failure -> {
                (f.activity as OnboardingActivity?)!!.floatingIconVisibility(false)
                CommonUtils.handleApiError(f, response)
            }
        }
    }

    private fun updateCartView(value: Any?) {
        val res = value as Resource<ResponseViewCart>
        val f = target as ReviewOrderFragment

        if (res is Resource.Success) {
            (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
            if (res.data.status == "I") {

                // The package sections are filled only when cartInfo is non-empty. The total, item
                // count and savings further down are set for every "I" response either way.
                if (res.data.data?.cartInfo?.isNotEmpty() == true) {
                    f.binding!!.llReviewCartMain.visibility = View.VISIBLE
                    if (res.data.data?.cartInfo != null) {
                        var i = 0
                        // i is raised before each lookup, so get(i - 1) is the current element.
                        // The loop reads each field through cartInfo by that index rather than
                        // through el.
                        for (el in res.data.data?.cartInfo!!) {
                            i++
                            if (res.data.data?.cartInfo?.get(i - 1)?.programeName == "Extended Warranty") {
                                // The product label is set for every matching item, but the
                                // section is filled only while it is not yet visible. A second
                                // Extended Warranty item, or a later emission after the first,
                                // therefore keeps the price, scheme code and type already shown.
                                f.productNameCov = "Extended Warranty || "
                                if (f.binding!!.llExtendedWarrenty.visibility != View.VISIBLE) {

                                    f.binding!!.llExtendedWarrenty.visibility = View.VISIBLE
                                    f.binding!!.tvPackageNameExtendedWarrenty.text =
                                        res.data.data?.cartInfo?.get(i - 1)?.programeName.toString()
                                    f.binding!!.tvPackageCoveringExtendedWarrenty.text =
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgPlanDesc.toString()
                                    f.binding!!.tvPackagePriceExtendedWarrenty.text =
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgPrice
                                            ?.let { CommonUtils.roundUpDecimal(it.toDouble()) }
                                    res.data.data?.cartInfo?.get(i - 1)?.spkgPrice
                                    f.schemeCodeEW =
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgScheme.toString()
                                    val schemeType =
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgSchemeType.toString()
                                    f.spkgSchemeTypeEW = schemeType
                                    // Every filled section writes its own invoice number to the
                                    // same invoice_no_cov key, so the section filled last in cart
                                    // order decides the stored value.
                                    SharedPreferenceManager.setStringValue(
                                        "invoice_no_cov",
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgInvoiceNo
                                    )
                                    (f.binding!!.ivPackageDeleteExtendedWarrenty as ImageView).setOnClickListener(
                                        ReviewOrderClickListener(f, 6)
                                    )

                                    (f.binding!!.ivPackageNamePopUpExtendedWarrenty as ImageView).setOnClickListener(
                                        ReviewOrderClickListener(f, 7)
                                    )
                                }
                            }
                            if (res.data.data?.cartInfo?.get(i - 1)?.programeName == "My Convenience") {
                                // The four product labels go into separate fields, which are
                                // joined into the cov string after the loop.
                                f.productNameCov2 = "My Convenience || "
                                if (f.binding!!.llMyConvenience.visibility != View.VISIBLE) {

                                    f.binding!!.llMyConvenience.visibility = View.VISIBLE
                                    f.binding!!.tvPackageNameMyConvenience.text =
                                        res.data.data?.cartInfo?.get(i - 1)?.programeName.toString()
                                    f.binding!!.tvPackageCoveringMyConvenience.text =
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgPlanDesc.toString()
                                    f.binding!!.tvPackagePriceMyConvenience.text =
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgPrice
                                            ?.let { CommonUtils.roundUpDecimal(it.toDouble()) }
                                    res.data.data?.cartInfo?.get(i - 1)?.spkgPrice
                                    f.schemeCodeMC =
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgScheme.toString()
                                    val schemeType =
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgSchemeType.toString()
                                    f.spkgSchemeTypeMC = schemeType
                                    SharedPreferenceManager.setStringValue(
                                        "invoice_no_cov",
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgInvoiceNo
                                    )
                                    (f.binding!!.ivPackageDeleteMyConvenience as ImageView).setOnClickListener(
                                        ReviewOrderClickListener(f, 8)
                                    )
                                    (f.binding!!.ivPackageNamePopUpMyConvenience as ImageView).setOnClickListener(
                                        ReviewOrderClickListener(f, 9)
                                    )
                                }
                            }
                            if (res.data.data?.cartInfo?.get(i - 1)?.programeName == "My Convenience Plus") {
                                f.productNameCov3 = "My Convenience Plus || "
                                if (f.binding!!.llMyConveniencePlus.visibility != View.VISIBLE) {
                                    f.binding!!.llMyConveniencePlus.visibility = View.VISIBLE
                                    f.binding!!.tvPackageNameMyConveniencePlus.text =
                                        res.data.data?.cartInfo?.get(i - 1)?.programeName.toString()
                                    f.binding!!.tvPackageCoveringMyConveniencePlus.text =
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgPlanDesc.toString()
                                    f.binding!!.tvPackagePriceMyConveniencePlus.text =
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgPrice
                                            ?.let { CommonUtils.roundUpDecimal(it.toDouble()) }
                                    f.schemeCodeMCP =
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgScheme.toString()
                                    val schemeType =
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgSchemeType.toString()
                                    f.spkgSchemeTypeMCP = schemeType
                                    SharedPreferenceManager.setStringValue(
                                        "invoice_no_cov",
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgInvoiceNo
                                    )
                                    (f.binding!!.ivPackageDeleteMyConveniencePlus as ImageView).setOnClickListener(
                                        ReviewOrderClickListener(f, 10)
                                    )
                                    (f.binding!!.ivPackageNamePopUpMyConveniencePlus as ImageView).setOnClickListener(
                                        ReviewOrderClickListener(f, 11)
                                    )
                                }
                            }
                            if (res.data.data?.cartInfo?.get(i - 1)?.programeName == "My Convenience Flexi") {
                                f.productNameCov4 = "My Convenience Flexi || "
                                if (f.binding!!.llMcf.visibility != View.VISIBLE) {
                                    f.binding!!.llMcf.visibility = View.VISIBLE
                                    f.binding!!.tvPackageNameMyConvenienceFlexi.text =
                                        res.data.data?.cartInfo?.get(i - 1)?.programeName.toString()
                                    f.binding!!.tvPackageCoveringMyConvenienceFlexi.text =
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgPlanDesc.toString()
                                    f.binding!!.tvPackagePriceMyConvenienceFlexi.text =
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgPrice
                                            ?.let { CommonUtils.roundUpDecimal(it.toDouble()) }
                                    f.schemeCodeMCF =
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgScheme.toString()
                                    val schemeType =
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgSchemeType.toString()
                                    f.spkgSchemeTypeMCF = schemeType
                                    SharedPreferenceManager.setStringValue(
                                        "invoice_no_cov",
                                        res.data.data?.cartInfo?.get(i - 1)?.spkgInvoiceNo
                                    )
                                    (f.binding!!.ivPackageDeleteMyConvenienceFlexi as ImageView).setOnClickListener(
                                        ReviewOrderClickListener(f, 12)
                                    )
                                    (f.binding!!.ivPackageNamePopUpMyConvenienceFlexi as ImageView).setOnClickListener(
                                        ReviewOrderClickListener(f, 13)
                                    )
                                }
                            }
                            // The road-side plan's section: its remove button asks first, then sends the
                            // line's scheme code and type (ClickHandler's "rsa"); its Edit opens the road-side page.
                            if (res.data.data?.cartInfo?.get(i - 1)?.programeName == "Road Side Assistance") {
                                // The road-side section keeps the element in line and wires its
                                // buttons with lambdas that capture it. It sets no product label,
                                // scheme fields or invoice number, so it never appears in the cov
                                // string.
                                val line = res.data.data?.cartInfo?.get(i - 1)
                                if (f.binding!!.llRoadSideAssistance.visibility != View.VISIBLE) {
                                    f.binding!!.llRoadSideAssistance.visibility = View.VISIBLE
                                    f.binding!!.tvPackageNameRoadSideAssistance.text = line?.programeName.toString()
                                    f.binding!!.tvPackageCoveringRoadSideAssistance.text = line?.spkgPlanDesc.toString()
                                    f.binding!!.tvPackagePriceRoadSideAssistance.text =
                                        line?.spkgPrice?.let { CommonUtils.roundUpDecimal(it.toDouble()) }
                                    f.binding!!.ivPackageDeleteRoadSideAssistance.setOnClickListener {
                                        f.showRemoveCartDialog("rsa", line?.spkgScheme.toString(), line?.spkgSchemeType.toString())
                                    }
                                    f.binding!!.ivPackageNamePopUpRoadSideAssistance.setOnClickListener {
                                        // Edit navigates only while reviewOrderFragment is the
                                        // current destination, so a tap after the screen has
                                        // changed does nothing.
                                        if (f.navController.currentDestination?.id == R.id.reviewOrderFragment) {
                                            f.navController.navigate(R.id.action_reviewOrderFragment_to_roadSideAssistanceFragment)
                                        }
                                    }
                                }
                            }
                        }
                        // cov joins the four labels in a fixed order, not in cart order. The
                        // fields are not cleared here, so a label set by an earlier emission stays
                        // in the string. With only Extended Warranty and My Convenience Plus set,
                        // and the other two empty, the value is "Extended Warranty || My
                        // Convenience Plus || ".
                        val cartList =
                            f.productNameCov + f.productNameCov2 + f.productNameCov3 + f.productNameCov4
                        SharedPreferenceManager.setStringValue("cov", cartList)
                    }
                }
                // A non-null total is shown through roundUpDecimal. A null total shows a zero
                // amount and hides rlCheckoutCost.
                if (res.data.data?.total != null) {
                    f.binding!!.tvCheckoutTotal.text =
                        res.data.data?.total?.let { CommonUtils.roundUpDecimal(it) }
                } else {
                    f.binding!!.tvCheckoutTotal.text = "\u20B9 0"
                    f.binding!!.rlCheckoutCost.visibility = View.GONE
                }
                // A null allCount hides the cart, savings and checkout views and shows "Your Cart
                // is Empty". A count whose text is "1" shows "1 item", and any other count uses
                // the plural, e.g. 3 shows "3 items".
                if (res.data.data?.allCount == null) {
                    f.binding!!.tvItemCountPrice.text = f.getString(R.string.no_item_selected)
                    f.binding!!.llReviewCartMain.visibility = View.GONE
                    f.binding!!.tvYourSavings.visibility = View.GONE
                    f.binding!!.rlCheckoutCost.visibility = View.GONE
                    CommonUtils.showSnackbar(f, "Your Cart is Empty")
                } else if (res.data.data?.allCount.toString() == "1") {
                    f.binding!!.tvItemCountPrice.text =
                        res.data.data?.allCount.toString() + " item"
                } else {
                    f.binding!!.tvItemCountPrice.text =
                        res.data.data?.allCount.toString() + " items"
                }

                if (res.data.data?.shortCodesWithSavings != null && (res.data.data?.shortCodesWithSavings.toString().length > 0)) {
                    val saving =
                        res.data.data?.shortCodesWithSavings?.custSaving?.toDouble()?.toString()
                    // custSaving is turned into a Double and back into text, so "0", "0.00" and 0
                    // all become "0.0" and hide the savings line. When custSaving is null, saving
                    // is null, its text is "null", and the else-if is false, so the savings
                    // visibility stays as it was.
                    if (saving.toString() == "0.0") {
                        f.binding!!.tvYourSavings.visibility = View.GONE
                    } else if (res.data.data?.shortCodesWithSavings?.custSaving != null) {
                        res.data.data?.shortCodesWithSavings?.custSaving?.toDouble()
                        f.binding!!.tvYourSavings.visibility = View.VISIBLE
                        val discountPrice = res.data.data?.shortCodesWithSavings?.custSaving
                            ?.let { CommonUtils.roundUpDecimal(it.toDouble()) }
                        f.binding!!.tvYourSavings.text = "Your savings are $discountPrice"
                    }
                } else {
                    f.binding!!.tvYourSavings.visibility = View.GONE
                }
            }
        } else if (res is Resource.Loading) {
            (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
        } else if (res is Resource.Failure) {
            // On Failure the cart and checkout views are hidden, the savings text becomes "0", and
            // the empty-cart snackbar is shown. handleApiError is not called.
            f.binding!!.llReviewCartMain.visibility = View.GONE
            f.binding!!.tvYourSavings.text = "0"
            f.binding!!.rlCheckoutCost.visibility = View.GONE
            CommonUtils.showSnackbar(f, "Your Cart is Empty")
            (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
        }
    }

    private fun updateRewardsWebView(value: Any?) {
        val f = target as RewardsFragment
        when (val response = value as Resource<ResponseRewardIdentifier>) {
            is Resource.Success -> {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                if (response.data.status == "I") {
                    val rewardIdentifier = response.data.dataRewardIdentifier?.userIdentifier
                    // A null or empty user identifier hides the web view and loads nothing.
                    if (rewardIdentifier.isNullOrEmpty()) {
                        f.binding!!.webViewRewards.visibility = View.GONE
                    } else {
                        f.binding!!.webViewRewards.visibility = View.VISIBLE
                        // f.url takes priority when it is not empty. Otherwise the user identifier
                        // itself is handed to loadWebView.
                        if (f.url.isEmpty()) {
                            f.loadWebView(rewardIdentifier)
                        } else {
                            f.loadWebView(f.url)
                        }
                    }
                } else if (response.data.status == "E") {
                    // Status "E" only hides the web view. Any other non-"I" status shows the
                    // server message when there is one and leaves the web view as it was.
                    f.binding!!.webViewRewards.visibility = View.GONE
                } else {
                    response.data.message?.let { CommonUtils.showSnackbar(f, it) }
                }
            }
            is Resource.Loading -> {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(true)
            }
            is Resource.Failure -> {
                (f.activity as HomeActivity?)!!.floatingIconVisibility(false)
                CommonUtils.handleApiError(f, response)
            }
        }
    }
}
