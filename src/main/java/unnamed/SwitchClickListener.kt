/*
 * Routes view clicks to one of many screen actions from a single View.OnClickListener, with
 * handlerId, fixed at construction, choosing the branch. Each branch casts firstTarget and
 * secondTarget to the types it expects, so a listener built with a mismatched pair throws
 * ClassCastException only when the view is clicked. Branches either invoke a callback with a bound
 * item, dismiss a dialog, navigate, or start view-model work and then observe its result. Several
 * branches share state beyond their two targets: flags and strings read from
 * SharedPreferenceManager, and static fields on fragment classes that are written just before
 * navigating.
 */
package unnamed

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.app.vc.VCDynamicActivity4
import com.app.onclick.message.ResponseModelEstimateData
import com.app.vc.participants.ParticipantListener
import com.app.vc.utils.AndroidUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.tormefen.mykia.EditFuelLogFragment
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestAddToCartAscByCat
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestAddAccessories
import com.tormefen.mykia.data.network.model.request.stopCharging.RequestStopCharging
import com.tormefen.mykia.data.network.model.response.ResponseGetVCDetailsData
import com.tormefen.mykia.data.network.model.response.banner.DataBanner
import com.tormefen.mykia.data.network.model.response.charginghistory.DataChargingHistory
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.EwInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.MyConvInfo
import com.tormefen.mykia.data.network.model.response.financeandinsurance.FandIDataBannerList
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getlocationdetails.GetLocationDetailsConnector
import com.tormefen.mykia.data.network.model.response.gettiplist.ResponseGetAllTipData
import com.tormefen.mykia.data.network.model.response.ls.ResponseLsList
import com.tormefen.mykia.data.network.model.response.myConvenience.dashboard.ResponseMyConvValidationMsg
import com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesrevieworder.SelectAccessoriesInfo
import com.tormefen.mykia.data.network.model.response.olcm.AscInfoOlcm
import com.tormefen.mykia.data.network.model.response.partpaymenthistory.ResponsePartPaymentHistoryData
import com.tormefen.mykia.data.network.model.response.wallethistory.DataWalletHistory
import com.tormefen.mykia.data.persisitence.dao.MultiTypeHolder
import com.tormefen.mykia.screens.home.ui.fuellog.AddFuelLogFragment
import com.tormefen.mykia.ui.dialogs.DatePickerHelper
import com.tormefen.mykia.ui.dialogs.MyCarsDialog
import com.tormefen.mykia.ui.dialogs.ResourceObserver
import com.tormefen.mykia.ui.screens.charging.ChargingSessionFragment
import com.tormefen.mykia.ui.screens.charging.activesession.ActiveSessionFragment
import com.tormefen.mykia.ui.screens.charging.activesession.StopChargingJob
import com.tormefen.mykia.ui.screens.charginghistory.ActionChargingHistoryToChargingSummary
import com.tormefen.mykia.ui.screens.charginghistory.ChargingHistoryFragment
import com.tormefen.mykia.ui.screens.charginghistory.ChargingHistoryMarker
import com.tormefen.mykia.ui.screens.cms.CMSMapFragment
import com.tormefen.mykia.ui.screens.cmsdetails.ConnectorAdapter
import com.tormefen.mykia.ui.screens.customerprofile.fetchCustomerVins
import com.tormefen.mykia.ui.screens.dashboard.details.DetailsRecyclerAdapter
import com.tormefen.mykia.ui.screens.dashboard.payment_history.DashboardListAdapter
import com.tormefen.mykia.ui.screens.dealerlocator.DealerLocatorMapFragment
import com.tormefen.mykia.ui.screens.digiconnect.DigiConnectEvents
import com.tormefen.mykia.ui.screens.digiconnect.DigiConnectHistoryFragment
import com.tormefen.mykia.ui.screens.digiwallet2.InternalStoragePhoto
import com.tormefen.mykia.ui.screens.digiwallet2.PhotoAdapter
import com.tormefen.mykia.ui.screens.explorekia.ExploreKiaFragment
import com.tormefen.mykia.ui.screens.home.existinguser.HomeFragment
import com.tormefen.mykia.ui.screens.home.existinguser.HomeItemListener
import com.tormefen.mykia.ui.screens.home.newuser.NewUserHomeFragment
import com.tormefen.mykia.ui.screens.livestreaming.LiveStreamingAdapter
import com.tormefen.mykia.ui.screens.livestreaming.LiveStreamingListFragment
import com.tormefen.mykia.ui.screens.myconv_accesoriesdetails.AddAccessoriesCall
import com.tormefen.mykia.ui.screens.myconv_accesoriesdetails.AddToCartAscByCatCall
import com.tormefen.mykia.ui.screens.myconv_accesoriesdetails.CovAccessoriesDetailsFragment
import com.tormefen.mykia.ui.screens.myconv_accesoriesdetails.CovCartResultObserver
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.MyConviPlansDashboard
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.ScheduleVideoConsultationFragment
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

// One listener shared by many screens; handlerId selects which click action runs.
class SwitchClickListener(
    private val handlerId: Int,
    private val firstTarget: Any?,
    private val secondTarget: Any?
) : View.OnClickListener {

    /**
     * Chooses the branch purely by handlerId. Values 0 through 28 each have their own case, and
     * any other value, including negatives, falls to the final else branch. The clicked view is
     * only forwarded in the branches that wrap another listener.
     */
    override fun onClick(view: View) {
        var s1 = ""
        when (handlerId) {
            0 -> {
                val e = firstTarget as HistoryFeedbackAdapter
                val t = secondTarget as DataWalletHistory
                // Casting to a function type checks only that the object is a Function1, not its
                // parameter type. A callback that takes a different parameter type would fail at
                // invoke, not here. The same holds for the other lambda casts below.
                val f = e.callback as (DataWalletHistory) -> Unit
                f.invoke(t)
            }

            1 -> {
                val e = firstTarget as VCDynamicActivity4
                val t = secondTarget as ResponseModelEstimateData
                // The confirmation dialog is closed before the approval call starts, so it does
                // not stay on screen while the view model works.
                e.estimationConfirmationDialog.dismiss()
                // The approval carries the tapped estimate along with the current time in
                // milliseconds, taken at the moment of the click.
                e.viewModel.approveEstimation(t, AndroidUtils.getCurrentTimeInMill())
            }

            2 -> {
                val j0 = firstTarget as View.OnClickListener
                val j1 = secondTarget as Dialog
                // The wrapped listener gets the same clicked view and runs before the dialog is
                // dismissed. Its action therefore happens while the dialog still exists.
                j0.onClick(view)
                j1.dismiss()
            }

            3 -> {
                val j0 = firstTarget as Snackbar
                val j1 = secondTarget as View.OnClickListener
                // The action runs first, then the snackbar is dismissed (dispatchDismiss is not
                // reachable from outside the snackbar; dismiss is its public form).
                j1.onClick(view)
                j0.dismiss()
            }

            4 -> {
                val j0 = firstTarget as EditFuelLogFragment
                val j1 = secondTarget as Date
                // Passes the date bound when the listener was created, together with the fragment
                // itself, to a helper built on the fragment's activity. requireActivity throws if
                // the fragment is detached at click time.
                DatePickerHelper(j0.requireActivity()).showDatePickerWithId(
                    1,
                    j1,
                    j0
                )
            }

            5 -> {
                val j0 = firstTarget as AddFuelLogFragment
                val j1 = secondTarget as Date
                DatePickerHelper(j0.requireActivity()).showDatePickerWithId(
                    1,
                    j1,
                    j0
                )
            }

            6 -> {
                val j0 = firstTarget as MyCarsDialog
                val j1 = secondTarget as String
                val customerProfileVM = j0.mCustomerProfileViewModel
                // Running the fetch in viewModelScope ties it to the view model's lifetime rather
                // than the dialog's, so dismissing the dialog does not cancel it.
                customerProfileVM.viewModelScope.launch { customerProfileVM.fetchCustomerVins(j1) }
            }

            7 -> {
                val chargingSessionFragment = firstTarget as ChargingSessionFragment
                val bottomSheetDialog = secondTarget as BottomSheetDialog

                chargingSessionFragment.navController.currentDestination

                val sharedPreferenceManager = SharedPreferenceManager
                // Location is fetched only when a CPO name was stored earlier. With no stored
                // name, nothing is requested, but the observer below is still re-registered.
                val cpoName = sharedPreferenceManager.getStringValue("PREF_KEY_CMS_CPO_NAME")
                if (cpoName != null) {
                    chargingSessionFragment.cmsDetailsViewModel.fetchLocation(
                        cpoName,
                        chargingSessionFragment.navArgs.id
                    )
                }
                // When the redirect flag is set, the current selections are saved and the sheet is
                // closed right away, without waiting for the location result.
                if (sharedPreferenceManager.getBooleanValue("PREF_IS_REDIRECT_TO_NEXT")) {
                    chargingSessionFragment.saveSelections()
                    bottomSheetDialog.dismiss()
                }
                // Removing existing observers before adding a new one leaves one observer per
                // owner, so repeated taps do not stack observers that would each react to the same
                // result.
                chargingSessionFragment.cmsDetailsViewModel.locationState.removeObservers(
                    chargingSessionFragment.viewLifecycleOwner
                )
                chargingSessionFragment.cmsDetailsViewModel.locationState.observe(
                    chargingSessionFragment.viewLifecycleOwner,
                    ResourceObserver(
                        1,
                        chargingSessionFragment,
                        bottomSheetDialog
                    )
                )
            }

            8 -> {
                val j0 = firstTarget as ActiveSessionFragment
                val j1 = secondTarget as BottomSheetDialog
                j0.navController.currentDestination
                val sharedPreferenceManager = SharedPreferenceManager
                // The redirect flag decides between two paths. When it is set, the user goes
                // straight to the charging summary. Otherwise a stop-charging request is sent.
                if (sharedPreferenceManager.getBooleanValue("PREF_IS_REDIRECT_TO_NEXT")) {
                    try {
                        val action =
                            R.id.action_activeSessionFragment_to_chargingSummaryCMSFragment
                        j0.navController.navigate(action, Bundle(), null)
                        j1.dismiss()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        CommonUtils.showSnackbar(j0, "Please Try Again Later")
                    }
                } else {
                    // The stop request needs the CPO name, session id and target all stored. If
                    // any one of them is null, no request is launched.
                    val cpoName =
                        sharedPreferenceManager.getStringValue("PREF_KEY_CMS_CPO_NAME")
                    if (cpoName != null) {
                        val sessionID =
                            sharedPreferenceManager.getStringValue("PREF_KEY_CMS_SESSION_ID")
                        if (sessionID != null) {
                            val target =
                                sharedPreferenceManager.getStringValue("PREF_KEY_CMS_TARGET")
                            if (target != null) {
                                // "stopCharge" is the fixed command string, and the other three
                                // values come straight from preferences.
                                val stopCharging =
                                    RequestStopCharging(cpoName, "stopCharge", sessionID, target)
                                val stopChargingJob: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { StopChargingJob(j0.activeSessionViewModel, stopCharging) }
                                // The job runs in the active-session view model's scope, so the
                                // click returns at once and the result arrives through
                                // errorLiveData.
                                j0.activeSessionViewModel.viewModelScope.launch(block = stopChargingJob)
                            }
                        }
                    }
                }
                // The error observer is re-registered on every tap, on both paths, after any
                // navigation attempt or launch has been made.
                j0.activeSessionViewModel.errorLiveData.removeObservers(j0.viewLifecycleOwner)
                j0.activeSessionViewModel.errorLiveData.observe(
                    j0.viewLifecycleOwner,
                    ResourceObserver(
                        2,
                        j0,
                        j1
                    )
                )
            }

            9 -> {
                val j0 = firstTarget as ChargingHistoryMarker
                val j1 = secondTarget as DataChargingHistory
                val dataChargingHistory = j1
                // The marker must actually be a ChargingHistoryFragment, or this cast throws.
                val fragment = j0 as ChargingHistoryFragment
                val locationName = dataChargingHistory.locationName
                val invoiceAmount = dataChargingHistory.invoiceAmount
                val connectorType = dataChargingHistory.connectorType
                val chargePointId = dataChargingHistory.chargePointId
                val deliveredMin = dataChargingHistory.deliveredMin
                val sessionId = dataChargingHistory.sessionId
                val cpoName = dataChargingHistory.cpoName
                val id = dataChargingHistory.id
                val locationId = dataChargingHistory.locationId
                val actionChargingHistoryToChargingSummary = ActionChargingHistoryToChargingSummary(
            dataChargingHistory
        )
                val currentDestination = fragment.navController.currentDestination
                // Navigation happens only while the history screen is the current destination. A
                // second tap after the summary has opened is ignored instead of triggering an
                // action that is invalid from there.
                if (currentDestination != null && currentDestination.id == R.id.nav_charging_history) {
                    fragment.navController.navigate(actionChargingHistoryToChargingSummary)
                }
            }

            10 -> {
                val j0 = firstTarget as CMSMapFragment
                val j1 = secondTarget as AlertDialog
                // If GPS is on, the prompt is simply closed. Otherwise the system location
                // settings open and the dialog is left showing, so a tap after returning checks
                // again.
                if (j0.isGpsEnabled()) {
                    j1.dismiss()
                } else {
                    j0.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }

            11 -> {
                val j0 = firstTarget as GetLocationDetailsConnector
                val j1 = secondTarget as ConnectorAdapter
                // The status match ignores case, so "AVAILABLE" and "available" both count. Any
                // other status, such as "Charging", makes the tap do nothing.
                if (j0.connector_status.equals("Available", true)) {
                    j1.onItemTapped(j0)
                }
            }

            12 -> {
                // Hands the bound item to the supplied lambda.
                val j0 = firstTarget as (AscInfoOlcm) -> Unit
                val j1 = secondTarget as AscInfoOlcm
                j0.invoke(j1)
            }

            13 -> {
                val j0 = firstTarget as (MyConvInfo) -> Unit
                val j1 = secondTarget as MyConvInfo
                j0.invoke(j1)
                j1.toString()
            }

            14 -> {
                val j0 = firstTarget as (EwInfo) -> Unit
                val j1 = secondTarget as EwInfo
                j0.invoke(j1)
                j1.toString()
            }

            15 -> {
                val j0 = firstTarget as DashboardListAdapter
                val j1 = secondTarget as ResponsePartPaymentHistoryData
                // host is the adapter's callback, and it receives the tapped payment-history row.
                j0.host.invoke(j1)
            }

            16 -> {
                val j0 = firstTarget as DealerLocatorMapFragment
                val j1 = secondTarget as AlertDialog
                // Same GPS-dialog handling as the CMS map branch, here for the dealer locator.
                if (j0.isGpsEnabled()) {
                    j1.dismiss()
                } else {
                    j0.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }

            17 -> {
                val j0 = firstTarget as ResponseGetVCDetailsData
                val j1 = secondTarget as DigiConnectEvents
                val mob = j0.kecMob
                // Without a stored mobile number the click does nothing, not even the permission
                // request.
                if (mob != null) {
                    val fragment = j1 as DigiConnectHistoryFragment
                    val permissionBuilder = MultiTypeHolder(fragment).requestPermissions(
                        "android.permission.CALL_PHONE"
                    )
                    permissionBuilder.q =
                        com.google.firebase.crashlytics.internal.model.serialization.a(20)
                    permissionBuilder.r =
                        com.google.firebase.crashlytics.internal.model.serialization.a(21)
                    permissionBuilder.e(androidx.core.app.h(fragment, 23))
                    // The dial intent is only started when the fragment's dateSelected flag is
                    // true. Otherwise the user is told that calling is not allowed.
                    if (fragment.dateSelected) {
                        val intent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel: $mob")
                        )
                        // startActivity can throw SecurityException or ActivityNotFoundException,
                        // for example when no app handles ACTION_DIAL. Both are caught and shown
                        // as the same snackbar.
                        try {
                            fragment.startActivity(intent)
                        } catch (e: SecurityException) {
                            CommonUtils.showSnackbar(fragment, "An error occurred")
                        } catch (e: ActivityNotFoundException) {
                            CommonUtils.showSnackbar(fragment, "An error occurred")
                        }
                    } else {
                        CommonUtils.showSnackbar(fragment, "Calling is not allowed")
                    }
                }
            }

            18 -> {
                val j0 = firstTarget as InternalStoragePhoto
                val j1 = secondTarget as PhotoAdapter
                // An item named exactly "add" is the add tile and goes to the add callback. Any
                // other item is passed to the remove callback.
                if (j0.name == "add") {
                    j1.onAddClick.invoke(j0)
                } else {
                    j1.onRemoveClick.invoke(j0)
                }
            }

            19 -> {
                val j0 = firstTarget as ExploreKiaFragment
                val j1 = secondTarget as AlertDialog
                // Same GPS-dialog handling as the CMS map branch, here for the explore screen.
                if (j0.isGpsEnabled()) {
                    j1.dismiss()
                } else {
                    j0.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }

            20 -> {
                val j0 = firstTarget as FandIDataBannerList
                val j1 = secondTarget as ParticipantListener
                val bannerList = j0
                bannerList.promoCode
                // The whole banner-list item, not only its promo code, is passed to onItemClick.
                j1.onItemClick.invoke(bannerList)
            }

            21 -> {
                val j1 = firstTarget as HomeFragment
                val j0 = secondTarget as AlertDialog
                // Same GPS-dialog handling, here for the existing-user home screen. The targets
                // are bound in the same order as the other GPS branches, even though the local
                // names are swapped.
                if (j1.isGpsEnabled()) {
                    j0.dismiss()
                } else {
                    j1.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }

            22 -> {
                val j1 = firstTarget as HomeFragment
                val j0 = secondTarget as DataGetCustomerDetails
                val currentDestinationId = j1.navController.currentDestination?.id
                // Navigation happens only from navi_home. A tap made after leaving home, for
                // example a quick double tap, changes nothing.
                if (currentDestinationId == R.id.navi_home) {
                    // dealerCode is a static field. Each tap overwrites it before navigating, and
                    // a null registrationNo is replaced by s1.
                    ScheduleVideoConsultationFragment.dealerCode = j0.registrationNo ?: s1
                    CommonUtils2.navigateWithBundle(
                        j1.navController,
                        R.id.action_nav_home_to_schedule_vc,
                        null
                    )
                }
            }

            23 -> {
                val j0 = firstTarget as ResponseGetAllTipData
                val j1 = secondTarget as HomeItemListener
                val link = j0.videoLink
                // Tips without a video link ignore the tap.
                if (link != null) {
                    j1.onItemClick(link)
                }
            }

            24 -> {
                val j0 = firstTarget as DataBanner
                val j1 = secondTarget as DetailsRecyclerAdapter
                val d = j1
                val bannerType = j0.displaySeq
                val onClick = d.onClick
                // displaySeq picks the target: 1 sends "Ownership" and 3 sends "KCode". Any other
                // value, such as 2, sends nothing.
                if (bannerType == 1) {
                    onClick.invoke("Ownership")
                } else if (bannerType == 3) {
                    onClick.invoke("KCode")
                }
            }

            25 -> {
                val j1 = firstTarget as NewUserHomeFragment
                val j0 = secondTarget as AlertDialog
                // Same GPS-dialog handling, here for the new-user home screen.
                if (j1.isGpsEnabled()) {
                    j0.dismiss()
                } else {
                    j1.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }

            26 -> {
                val j0 = firstTarget as ResponseLsList
                val j1 = secondTarget as LiveStreamingAdapter
                val s = j0
                // TAG is a static field on LiveStreamingListFragment, set to the stream URL (or s1
                // when null) before navigating to the join screen.
                LiveStreamingListFragment.TAG = s.urlLink ?: s1
                j1.navController.navigate(
                    R.id.action_nav_ls_list_to_join_ls,
                    null, null
                )
            }

            27 -> {
                val j1 = firstTarget as (SelectAccessoriesInfo) -> Unit
                val j0 = secondTarget as SelectAccessoriesInfo
                j1.invoke(j0)
            }

            28 -> {
                val j0 = firstTarget as CovAccessoriesDetailsFragment
                val j1 = secondTarget as Ref.ObjectRef<*>
                // args.response takes priority. When it is present, the add-accessories request
                // held in the ObjectRef is sent, and responseCat is not looked at.
                if (j0.args.response != null) {
                    val aVM = j0.viewModel
                    val x = j1.element as RequestAddAccessories
                    aVM.viewModelScope.launch { AddAccessoriesCall(aVM, x)() }
                } else if (j0.args.responseCat != null) {
                    j0.args.responseCat?.type
                    when {
                        // The type comparison is case-sensitive, so "b" matches none of "B", "S"
                        // or "T". When no branch matches, requestAddToCart keeps whatever value it
                        // already had.
                        j0.args.responseCat!!.type.equals("B", false) -> {
                            j0.requestAddToCart = RequestAddToCartAscByCat(
                                j0.args.responseCat?.partNo,
                                j0.args.responseCat?.itemName.toString().trim(),
                                "1",
                                j0.args.responseCat?.price.toString(),
                                "B"
                            )
                        }

                        j0.args.responseCat!!.type.equals("S", false) -> {
                            j0.requestAddToCart = RequestAddToCartAscByCat(
                                j0.args.responseCat?.partNo,
                                j0.args.responseCat?.itemName.toString().trim(),
                                "1",
                                j0.args.responseCat?.price.toString(),
                                "S"
                            )
                        }

                        j0.args.responseCat!!.type.equals("T", false) -> {
                            j0.requestAddToCart = RequestAddToCartAscByCat(
                                j0.args.responseCat?.partNo,
                                j0.args.responseCat?.itemName.toString().trim(),
                                "1",
                                j0.args.responseCat?.price.toString(),
                                "T"
                            )
                        }
                    }
                    // A call is launched only if requestAddToCart is non-null. A null value at
                    // this point skips the call, but the observer below is still re-registered.
                    j0.requestAddToCart?.let { request ->
                        val viewModel = j0.viewModel
                        viewModel.viewModelScope.launch { AddToCartAscByCatCall(viewModel, request)() }
                    }
                    // Observers are replaced rather than added, so each tap leaves a single
                    // CovCartResultObserver on dataState.
                    j0.viewModel.dataState.removeObservers(j0.viewLifecycleOwner)
                    j0.viewModel.dataState.observe(
                        j0.viewLifecycleOwner,
                        CovCartResultObserver(j0, 1)
                    )
                }
            }

            else -> {
                // This branch allows a null validation message, and when it is null the EW flag
                // comes out false.
                val j1 = firstTarget as ResponseMyConvValidationMsg?
                val j0 = secondTarget as MyConviPlansDashboard
                val u = HashMap<String, Boolean>()
                // The flag is true only when ewCartAddedYn is exactly true. A null or false value,
                // or a missing message, all give false in the bundle passed to the EW fragment.
                u["isEwCartAdded"] = j1?.ewCartAddedYn == true
                j0.navController.navigate(
                    R.id.action_myConviPlansDashboard_to_myConviEwFragment,
                    Bundle().apply {
            if (u.containsKey("isEwCartAdded")) {
                putBoolean("isEwCartAdded", u["isEwCartAdded"] ?: false)
            } else {
                putBoolean("isEwCartAdded", false)
            }
        },
                    null
                )
            }
        }
    }
}
