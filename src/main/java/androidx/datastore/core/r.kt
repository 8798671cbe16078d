/*
 * Implements one single-argument callback class whose integer selector a_2 picks which of many
 * unrelated handlers runs on the bound object b. invoke(Any?) casts both the argument and b to the
 * types its branch expects, so a selector paired with a b of another type fails with
 * ClassCastException. Throwable, Boolean and String selectors forward to the overloads
 * invoke(Throwable?), b(Boolean?) and d(String), which switch on a_2 again. The handlers include
 * fragment click actions that guard navigation on the current destination, future, continuation
 * and semaphore completions, collection toString helpers, regex and substring helpers, exception
 * copying and a corner-radius setter. Some branches write shared state:
 * NotificationListFragment.timestamp, the global ISFROMTOTALCARENOTIFICATION flag,
 * LiveStreamingListFragment.TAG, and the static l0.j_2 map under the l0.k lock.
 */
package androidx.datastore.core

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.vc.DispatchClickListener
import com.app.vc.participants.ParticipantsFragment
import com.app.vc.soundDevice.SoundDeviceFragment
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.DataAppointmentList
import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO
import com.tormefen.mykia.data.network.model.response.financeandinsurance.FandIDataBannerList
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetNotificationList
import com.tormefen.mykia.data.network.model.response.getfeedbacktrigger.DataFeedbackTrigger
import com.tormefen.mykia.data.network.model.response.getlocationdetails.GetLocationDetailsConnector
import com.tormefen.mykia.data.network.model.response.partpaymenthistory.ResponsePartPaymentHistoryData
import com.tormefen.mykia.data.network.model.response.wallethistory.DataWalletHistory
import com.tormefen.mykia.ui.screens.accessories.AccessoriesFragment
import com.tormefen.mykia.ui.screens.charging.DialogDismissListener
import com.tormefen.mykia.ui.screens.cmsdetails.ConnectorsFragment
import com.tormefen.mykia.ui.screens.customerprofile.DialogClickListener
import com.tormefen.mykia.ui.screens.customerprofile.MyVehiclesFragment
import com.tormefen.mykia.ui.screens.dashboard.payment_history.ActionNavPaymentHistoryToDetails
import com.tormefen.mykia.ui.screens.dashboard.payment_history.PaymentHistoryFragment
import com.tormefen.mykia.ui.screens.financeandinsurance.Finance_and_Insurance_Fragment
import com.tormefen.mykia.ui.screens.home.existinguser.HomeFragment
import com.tormefen.mykia.ui.screens.livestreaming.LiveStreamingListFragment
import com.tormefen.mykia.ui.screens.myservices.ActionNavMyServicesToNavInstanceFeedbackDialog
import com.tormefen.mykia.ui.screens.myservices.MyServicesFragment
import com.tormefen.mykia.ui.screens.notificationlist.ActionNavNotificationListToFeedbackDialog
import com.tormefen.mykia.ui.screens.notificationlist.ActionNavNotificationListToMyServices
import com.tormefen.mykia.ui.screens.notificationlist.ActionNavNotificationListToOtdScreen
import com.tormefen.mykia.ui.screens.notificationlist.ActionNavNotificationListToScheduleAppointment
import com.tormefen.mykia.ui.screens.notificationlist.NotificationListFragment
import com.tormefen.mykia.ui.screens.scheduleappointment.ActionAppointmentListFragmentToNavScheduleAppointment
import com.tormefen.mykia.ui.screens.scheduleappointment.AppointmentListFragment
import com.tormefen.mykia.ui.screens.trackservice.ActionNavTrackServiceToNavTrackServiceMap
import com.tormefen.mykia.ui.screens.trackservice.TrackServiceFragment
import com.tormefen.mykia.ui.screens.wallet.ActionNavWalletToNavTopUpSummaryFragment
import com.tormefen.mykia.ui.screens.wallet.WalletFragment
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ISFROMTOTALCARENOTIFICATION
import com.tormefen.mykia.utils.SharedPreferenceManager
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange
import kotlin.text.MatchGroup
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton

// Views of the bottom_sheet_proceed layout, looked up by id.
private val View.iv_close: View get() = findViewById(R.id.iv_close)
/**
 * Each getter calls findViewById again on every access, so code that reads a view twice searches
 * the tree twice; ids must exist in the inflated layout, since a null result cannot satisfy the
 * non-null TextView type.
 */
private val View.tv_connector_name: android.widget.TextView get() = findViewById(R.id.tv_connector_name)
private val View.tv_power_val: android.widget.TextView get() = findViewById(R.id.tv_power_val)
private val View.tv_tariff_val: android.widget.TextView get() = findViewById(R.id.tv_tariff_val)
private val View.tv_status: android.widget.TextView get() = findViewById(R.id.tv_status)
private val View.btn_proceed: View get() = findViewById(R.id.btn_proceed)

/**
 * Single-argument callback whose behaviour is selected by [a_2]; [b] is the object it acts on.
 */
class r(
    @JvmField val b: Any?,
    @JvmField val a_2: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    // Returns the branch's value for selectors that produce something (predicates, strings,
    // MatchGroup, copied Throwable) and Unit for side-effect handlers. Selector 19 and any value
    // above 28 fall through to the else branch at the end.
    override fun invoke(p1: Any?): Any? = when (a_2) {
        0 -> {
            // Delegates to the Throwable overload, which runs the completion work for selector 0;
            // the cast accepts null, so a normal completion with no cause also gets there.
            invoke(p1 as Throwable?)
            Unit
        }
        1 -> {
            // Answers whether key is free. It pools the strings in each map value's b list from
            // h_2, adds d, puts k's list in front, and returns true only when key appears nowhere
            // in that combined list; with every list empty, any key gives true.
            val key = p1 as String
            val argumentsOwner = b as androidx.navigation.d0
            val pathArguments = argumentsOwner.d
            val names = ArrayList<String>()
            // Only the values of the map are read; its keys are ignored and each value must cast
            // to a0.
            for (param in (argumentsOwner.h_2.value as Map<*, *>).values) {
                names.addAll((param as androidx.navigation.a0).b)
            }
            val argumentNames = names + pathArguments
            !((argumentsOwner.k.value as List<String>) + argumentNames).contains(key)
        }
        2 -> {
            val p1 = p1 as androidx.navigation.NavBackStackEntry
            androidx.activity.d(
                3, b as androidx.navigation.fragment.k, p1
            )
        }
        3 -> {
            invoke(p1 as Throwable?)
            Unit
        }
        4 -> {
            // Selectors 4 and 5 share this forwarding; b(Boolean?) tells them apart by a_2 and
            // ignores a null flag.
            b(p1 as Boolean?)
            Unit
        }
        5 -> {
            b(p1 as Boolean?)
            Unit
        }
        6 -> {
            val p1 = p1 as ThemedButton
            val target = b as AccessoriesFragment
            // The sentinel "NA" means no vehicle is chosen, so a button tap then loads nothing;
            // otherwise the vehicle and the tapped button's text select the accessories.
            if (target.selectedVehicle != "NA") {
                target.accessoriesViewModel.loadAccessories(
                    target.selectedVehicle,
                    p1.text
                )
            }
            Unit
        }
        7 -> {
            val p1 = p1 as GetLocationDetailsConnector
            val target = b as ConnectorsFragment
            // Both !! reads throw NullPointerException before any dialog is built if the connector
            // lacks a status or a power model.
            val connectorStatus: String = p1.connector_status!!
            val connectorRate = p1.rate
            val connectorPower: String = p1.connector_model_power!!.toString()
            val connectorName: String = p1.connector_display_name.toString() + " : " + p1.connector_type.toString()

            // The sheet is built new on every tap, with gravity and a transparent window
            // background set before the content view, and it is shown only after all fields are
            // filled.
            val mBottomSheetDialog = BottomSheetDialog(target.requireActivity(), R.style.ThemeMenuDialog)
            mBottomSheetDialog.window?.setGravity(Gravity.BOTTOM)
            mBottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val inflater: LayoutInflater = target.layoutInflater
            val sheetView: View = inflater.inflate(R.layout.bottom_sheet_proceed, null)

            sheetView.iv_close.setOnClickListener(DialogDismissListener(mBottomSheetDialog, 3))

            sheetView.tv_connector_name.text = connectorName
            sheetView.tv_power_val.text = connectorPower
            sheetView.tv_tariff_val.text = "\u20B9" + connectorRate + ""
            // Only the exact string "Available" keeps the layout's default status styling; any
            // other status, including a different case such as "available", gets the neutral text
            // colour and the gray button background.
            if (connectorStatus != "Available") {
                sheetView.tv_status.setTextColor(
                    sheetView.tv_connector_name.context.getColor(R.color.kia_midnight_black_to_white)
                )
                sheetView.tv_status.setBackground(
                    ResourcesCompat.getDrawable(
                        sheetView.tv_connector_name.context.resources,
                        R.drawable.button_background_gray,
                        null
                    )
                )
            }
            sheetView.tv_status.text = connectorStatus

            // The proceed button's listener receives the fragment, the tapped connector and this
            // dialog.
            sheetView.btn_proceed.setOnClickListener(
                DispatchClickListener(2, target, p1, mBottomSheetDialog)
            )

            // Cancelable lets back press or an outside touch dismiss the sheet as well as the
            // close icon.
            mBottomSheetDialog.setCancelable(true)
            mBottomSheetDialog.setContentView(sheetView)
            mBottomSheetDialog.show()
            Unit
        }
        8 -> {
            d(p1 as String)
            Unit
        }
        9 -> {
            val paymentData = p1 as ResponsePartPaymentHistoryData
            val target = b as PaymentHistoryFragment
            // Three navigation arguments of the fragment (bookingDate, vehicleModel, variant) are
            // passed on with the tapped record in that order, whatever the local names say.
            val paramAmount = target.getArgs().bookingDate
            val paramTransactionStatus = target.getArgs().vehicleModel
            val paramPartPaymentAmount = target.getArgs().variant

            val actionDetails = ActionNavPaymentHistoryToDetails(
                paymentData,
                paramAmount,
                paramTransactionStatus,
                paramPartPaymentAmount
            )
            // Navigation runs only while the history screen is current, so a second quick tap,
            // arriving after the first navigation, makes no navigate call from the details screen.
            if (target.navController.currentDestination?.id == R.id.nav_payment_history) {
                target.navController.navigate(actionDetails)
            }
            Unit
        }
        10 -> {
            val banner = p1 as FandIDataBannerList
            val target = b as Finance_and_Insurance_Fragment
            // A banner without a promo code does nothing on tap; with one, the code is put into
            // the bundle under "promocode" as a String.
            if (banner.promoCode != null) {
                try {
                    if (target.navController.currentDestination?.id == R.id.nav_FandIFragment) {
                        val promoCode = banner.promoCode
                        val nameToArgsMap = HashMap<String, Any?>()
                        if (promoCode == null) {
                            throw IllegalArgumentException("Argument \"promocode\" is marked as non-null but was passed a null value.")
                        }
                        nameToArgsMap["promocode"] = promoCode
                        val bundle = Bundle().apply {
                            if (nameToArgsMap.containsKey("promocode")) {
                                putString("promocode", nameToArgsMap["promocode"] as String?)
                            }
                        }
                        target.navController.navigate(
                            R.id.nav_FandIFragment_to_nav_user_info_fragment,
                            bundle,
                            null
                        )
                    }
                } catch (e: IllegalArgumentException) {
                    // An IllegalArgumentException, whether from the argument check or from
                    // navigate, is logged and the user sees a retry snackbar instead of a crash.
                    e.printStackTrace()
                    CommonUtils.showSnackbar(target, "Please Try Again Later")
                }
            }
            Unit
        }
        11 -> {
            d(p1 as String)
            Unit
        }
        12 -> {
            val serviceData = p1 as ResponseRepairOrderHistoryVO
            // A record without repmRoDtime cannot open feedback and gets the snackbar in the else
            // branch instead.
            if (serviceData.repmRoDtime != null) {
                val target = b as MyServicesFragment
                // Both range bounds of the fragment are formatted as eight digits, year then month
                // then day, before they go into the feedback action.
                val fromDate: String = CommonUtils.dateFormat("yyyyMMdd").format(target.startDate)
                val todate: String = CommonUtils.dateFormat("yyyyMMdd").format(target.endDate)

                val actionFisHome =
                    ActionNavMyServicesToNavInstanceFeedbackDialog(
                        fromDate,
                        todate,
                        serviceData
                    )
                if (target.navController.currentDestination?.id == R.id.nav_my_services) {
                    target.navController.navigate(actionFisHome)
                }
            } else {
                CommonUtils.showSnackbar(b as MyServicesFragment, "Delivery time is not available")
            }
            Unit
        }
        13 -> {
            val item = p1 as DataGetNotificationList
            val target = b as NotificationListFragment
            // Types "4" and "0" both open a meeting summary; they differ only in the boolean
            // passed to getVcSummary, false for "4" and true for "0".
            if (item.type == "4") {
                val currentTimestamp = System.currentTimeMillis()
                // Debounce of 1500 ms shared through target.timestamp: a tap at 11000 after one at
                // 10000 differs by 1000 and is ignored without moving the timestamp, while a tap
                // at 11600 differs by 1600 and passes.
                if (currentTimestamp - target.timestamp > 1500) {
                    val meetingCode = item.meetingCode
                    if (meetingCode != null) {
                        target.getVcSummary(meetingCode, false)
                    }
                    // The timestamp moves even when meetingCode is null, so a passing tap on an
                    // item without a code still blocks taps for the next 1500 ms.
                    target.timestamp = currentTimestamp
                }
            }
            if (item.type == "0") {
                val currentTimestamp = System.currentTimeMillis()
                if (currentTimestamp - target.timestamp > 1500) {
                    val meetingCode = item.meetingCode
                    if (meetingCode != null) {
                        target.getVcSummary(meetingCode, true)
                    }
                    target.timestamp = currentTimestamp
                }
            }

            // Type "5" stores the code in the static LiveStreamingListFragment.TAG, as text, so a
            // null code becomes "null"; it then navigates with no current-destination check.
            if (item.type == "5") {
                val code = item.meetingCode
                LiveStreamingListFragment.TAG = "$code"
                target.navController.navigate(R.id.action_nav_ls_list_to_join_ls, null, null)
            }

            // From here a single else-if chain runs, so at most one of its branches acts; the
            // branches above it are independent, so a type matching one of them still reaches this
            // chain.
            if (item.type == "SF") {
                if (target.navController.currentDestination?.id == R.id.nav_notification_list) {
                    val typeId = item.typeId
                    val actionFisHome = ActionNavNotificationListToMyServices(
                        typeId ?: "",
                        item.dealerId.toString()
                    )
                    target.navController.navigate(actionFisHome)
                }
            } else if (item.type == "SB" || item.type == "SR") {
                if (target.navController.currentDestination?.id == R.id.nav_notification_list) {
                    val actionFisHome =
                        ActionNavNotificationListToScheduleAppointment()
                    target.navController.navigate(actionFisHome)
                }
            } else if (item.type == "SA") {
                // The url keeps the message text before the first underscore and appends a fixed
                // suffix; a null message yields "null" followed by that suffix.
                val url = "${item.message?.substringBefore("_")}+_Salesforce"
                if (target.navController.currentDestination?.id == R.id.nav_notification_list) {
                    val nameToArgsMap = hashMapOf("str_url" to url)
                    val bundle = Bundle().apply {
                        if (nameToArgsMap.containsKey("str_url")) {
                            putString("str_url", nameToArgsMap["str_url"])
                        }
                    }
                    target.navController.navigate(
                        R.id.action_nav_notification_list_to_nav_terms_and_con_dialog,
                        bundle,
                        null
                    )
                }
            } else if (item.type == "SE") {
                val url = "${item.message?.substringBefore("_")}+_Salesforce"
                if (target.navController.currentDestination?.id == R.id.nav_notification_list) {
                    val nameToArgsMap = hashMapOf("str_url" to url)
                    val bundle = Bundle().apply {
                        if (nameToArgsMap.containsKey("str_url")) {
                            putString("str_url", nameToArgsMap["str_url"])
                        }
                    }
                    target.navController.navigate(
                        R.id.action_nav_notification_list_to_nav_terms_and_con_dialog,
                        bundle,
                        null
                    )
                }
            } else if (item.type == "TD") {
                // "TD" and "DF" build the same feedback payload; "TD" puts typeId into
                // testdriveId, while "DF" puts it into followUpNo and adds the vin.
                val feedbackData = DataFeedbackTrigger(
                    feedbackType = item.type,
                    dlrNo = item.dealerId.toString(),
                    dlrCode = item.dealerCode.toString(),
                    custNo = item.customerId.toString(),
                    vin = null,
                    followUpNo = null,
                    empNo = item.empNo,
                    testdriveId = item.typeId
                )
                if (target.navController.currentDestination?.id == R.id.nav_notification_list) {
                    val actionFisHome =
                        ActionNavNotificationListToFeedbackDialog(feedbackData)
                    target.navController.navigate(actionFisHome)
                }
            } else if (item.type == "DF") {
                val feedbackData = DataFeedbackTrigger(
                    feedbackType = item.type,
                    dlrNo = item.dealerId.toString(),
                    dlrCode = item.dealerCode.toString(),
                    custNo = item.customerId.toString(),
                    vin = item.vin,
                    followUpNo = item.typeId,
                    empNo = item.empNo,
                    testdriveId = null
                )
                if (target.navController.currentDestination?.id == R.id.nav_notification_list) {
                    val actionFisHome =
                        ActionNavNotificationListToFeedbackDialog(feedbackData)
                    target.navController.navigate(actionFisHome)
                }
            } else if (item.type == "SK") {
                if (target.navController.currentDestination?.id == R.id.nav_notification_list) {
                    // "SK" always sends isPasswordSet as true; the else branch is never taken
                    // because the map is built with that key.
                    val nameToArgsMap = mapOf(
                        "isPasswordSet" to true
                    )
                    val bundle = Bundle().apply {
                        if (nameToArgsMap.containsKey("isPasswordSet")) {
                            putBoolean(
                                "isPasswordSet",
                                nameToArgsMap["isPasswordSet"] as Boolean
                            )
                        } else {
                            putBoolean(
                                "isPasswordSet",
                                false
                            )
                        }
                    }

                    target.navController.navigate(
                        R.id.action_nav_notification_list_to_nav_change_password,
                        bundle,
                        null
                    )
                }
            } else if (item.type == "OL") {
                if (target.navController.currentDestination?.id == R.id.nav_notification_list) {
                    // The map is created empty, so the bundle always carries isDealerToBeChange =
                    // false.
                    val nameToArgsMap = HashMap<String, Any?>()
                    val bundle = Bundle().apply {
                        if (nameToArgsMap.containsKey("isDealerToBeChange")) {
                            putBoolean(
                                "isDealerToBeChange",
                                nameToArgsMap["isDealerToBeChange"] as Boolean
                            )
                        } else {
                            putBoolean(
                                "isDealerToBeChange",
                                false
                            )
                        }
                    }

                    target.navController.navigate(
                        R.id.action_nav_notification_list_to_myConviPlansDashboard,
                        bundle,
                        null
                    )
                }
            } else if (item.type == "OTD") {
                if (target.navController.currentDestination?.id == R.id.nav_notification_list) {
                    // Both dealerCode and typeId must be non-empty; if either is null or empty,
                    // tapping an "OTD" item does nothing.
                    if (!item.dealerCode.isNullOrEmpty() && !item.typeId.isNullOrEmpty()) {
                        // typeId holds "<vehicleId>_<vin>"
                        val vehicleId = item.typeId?.substring(0, item.typeId!!.indexOf("_"))
                        // Splitting at the first underscore, a typeId of "12_ABC" gives vehicleId
                        // "12" and vin "ABC"; any later underscores stay in the vin.
                        val vin = item.typeId?.substring(item.typeId!!.indexOf("_") + 1)

                        val action = ActionNavNotificationListToOtdScreen(
                            item.dealerCode,
                            vehicleId!!,
                            vin!!
                        )
                        target.navController.navigate(action)
                    }
                }
            } else if (item.type == "SA") {
                val url = "${item.message?.substringBefore("_")}+_Salesforce"
                if (target.navController.currentDestination?.id == R.id.nav_notification_list) {
                    val nameToArgsMap = mapOf(
                        "str_url" to url
                    )
                    val bundle = Bundle().apply {
                        if (nameToArgsMap.containsKey("str_url")) {
                            if (nameToArgsMap["str_url"] != null) {
                                putString(
                                    "str_url",
                                    nameToArgsMap["str_url"] as String
                                )
                            } else {
                                throw IllegalArgumentException("Argument \"str_url\" is marked as non-null but was passed a null value.")
                            }
                        }
                    }

                    target.navController.navigate(
                        R.id.action_nav_notification_list_to_nav_terms_and_con_dialog,
                        bundle,
                        null
                    )
                }
            } else if (item.type == "SE") {
                val url = "${item.message?.substringBefore("_")}+_Salesforce"
                if (target.navController.currentDestination?.id == R.id.nav_notification_list) {
                    val nameToArgsMap = mapOf(
                        "str_url" to url
                    )
                    val bundle = Bundle().apply {
                        if (nameToArgsMap.containsKey("str_url")) {
                            if (nameToArgsMap["str_url"] != null) {
                                putString(
                                    "str_url",
                                    nameToArgsMap["str_url"] as String
                                )
                            } else {
                                throw IllegalArgumentException("Argument \"str_url\" is marked as non-null but was passed a null value.")
                            }
                        }
                    }

                    target.navController.navigate(
                        R.id.action_nav_notification_list_to_nav_terms_and_con_dialog,
                        bundle,
                        null
                    )
                }
            } else if (item.type == "TCN") {
                if (target.navController.currentDestination?.id == R.id.nav_notification_list) {
                    // The global flag is set before navigating, so it is already true when the
                    // schedule-appointment screen opens from either total-care branch.
                    ISFROMTOTALCARENOTIFICATION = true
                    val actionFisHome =
                        ActionNavNotificationListToScheduleAppointment()
                    target.navController.navigate(actionFisHome)
                }
            } else if (item.type == "TCN2" || item.type == "TCN1") {
                if (target.navController.currentDestination?.id == R.id.nav_notification_list) {
                    ISFROMTOTALCARENOTIFICATION = true
                    val actionFisHome =
                        ActionNavNotificationListToScheduleAppointment()
                    target.navController.navigate(actionFisHome)
                }
            }
            Unit
        }
        14 -> {
            // Opens the booking editor only for an appointment with a booking number; bkngDlrNo is
            // read with !!, so a missing dealer number throws NullPointerException.
            val appointment = p1 as DataAppointmentList
            if (appointment.bkngBkngNo != null) {
                val actionFisHome = ActionAppointmentListFragmentToNavScheduleAppointment()
                val bkngNo = appointment.bkngBkngNo
                if (bkngNo == null) {
                    throw IllegalArgumentException("Argument \"bkngNo\" is marked as non-null but was passed a null value.")
                }
                actionFisHome.arguments["bkngNo"] = bkngNo
                actionFisHome.arguments["dealerNo"] = appointment.bkngDlrNo!!
                val target = b as AppointmentListFragment
                if (target.navController.currentDestination?.id == R.id.appointmentListFragment) {
                    target.navController.navigate(actionFisHome)
                }
            } else {
                // Appointments without a booking number show a snackbar instead.
                CommonUtils.showSnackbar(b as AppointmentListFragment, "Delivery time is not available")
            }
            Unit
        }
        15 -> {
            d(p1 as String)
            Unit
        }
        16 -> {
            // Opens the top-up summary for the tapped entry only while the wallet screen is
            // current; IllegalArgumentException from navigate is logged and turned into a retry
            // snackbar.
            val p1 = p1 as DataWalletHistory
            val target = b as WalletFragment
            if (target.navController.currentDestination?.id == R.id.nav_wallet) {
                try {
                    val actionWalletNavHome = ActionNavWalletToNavTopUpSummaryFragment(
                        p1
                    )
                    target.navController.navigate(actionWalletNavHome)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    CommonUtils.showSnackbar(target, "Please Try Again Later")
                }
            }
            Unit
        }
        17 -> {
            // Renders one element for a collection's text form, printing a placeholder instead of
            // recursing when the collection contains itself.
            if (p1 === (b as AbstractCollection<*>)) "(this Collection)" else p1.toString()
        }
        18 -> {
            // Renders a map entry as key=value; a key or value that is the map itself prints as
            // "(this Map)" so toString does not recurse forever.
            val it = p1 as Map.Entry<*, *>
            val target = b as AbstractMap<*, *>
            val key = it.key
            val keyToString = if (key === target) "(this Map)" else key.toString()
            val value = it.value
            val valueToString = if (value === target) "(this Map)" else value.toString()
            keyToString + '=' + valueToString
        }
        20 -> {
            (b as () -> Any?).invoke()
        }
        21, 22 -> {
            when (a_2) {
                // Selector 21 tests membership in an array and 22 in a list, both using equals.
                21 -> (b as Array<*>).contains(p1)
                else -> (b as List<*>).contains(p1)
            }
        }
        23 -> {
            // Builds a MatchGroup for group index p1 from the matched range; end is exclusive, so
            // a group spanning characters 2 to 4 gives start 2, end 5 and range 2..4.
            val group = (p1 as Number).toInt()
            val matchResult = b as java.util.regex.MatchResult
            val matcher = matchResult
            val range = matcher.start(group) until matcher.end(group)
            // A group that did not take part in the match reports start -1, which gives null
            // instead of a MatchGroup.
            if (range.start >= 0) MatchGroup(matchResult.group(group), range) else null
        }
        24 -> {
            // substring with an IntRange includes both ends, so 2..4 on "kotlin" yields "tli".
            val p1 = p1 as IntRange
            (b as CharSequence).substring(p1)
        }
        25 -> {
            invoke(p1 as Throwable?)
            Unit
        }
        26 -> {
            val t = p1 as Throwable
            // Tries to make a copy of the throwable with the given factory and keeps it only if
            // its message matches the original's message or the original's toString(); e.g. "boom"
            // against "boom" keeps the copy, "boom" against "other" returns null.
            val create = b as (Any?) -> Any?
            runCatching {
                val copy = create(t) as Throwable
                // runCatching turns any failure in the factory or in the Throwable cast into a
                // null result.
                if (t.message != copy.message && copy.message != t.toString()) null else copy
            }.getOrNull()
        }
        27 -> {
            invoke(p1 as Throwable?)
            Unit
        }
        28 -> {
            invoke(p1 as Throwable?)
            Unit
        }
        else -> {
            val shape = p1 as nl.bryanderidder.themedtogglebuttongroup.e
            val target = b as ThemedButton
            // Rounds the toggle button shape using the shorter side: height 88 and width 100 give
            // size 88 and radius 88 / 2.2 = 40.
            val targetHeight = target.btnHeight
            val targetWidth = target.btnWidth
            val size = if (targetHeight > targetWidth) targetWidth else targetHeight
            shape.setCornerRadius((size / 2.2).toFloat())
            Unit
        }
    }

    // Completion handler for the Throwable selectors; a null cause means normal completion, and
    // any selector without its own branch, 28 among them, calls a() on b.
    fun invoke(cause: Throwable?) {
        when (a_2) {
            0 -> {
                // A non-null cause is stored into g before the cleanup; the path removal below
                // runs for every completion, failed or not.
                if (cause != null) {
                    (b as l0).g.value = i(cause)
                }
                val store = b as l0
                // The entry keyed by c()'s absolute path is removed from the static l0.j_2 map
                // while holding l0.k, so removals from different threads do not interleave.
                synchronized(l0.k) {
                    l0.j_2.remove(store.c().absolutePath)
                }
            }
            3 -> {
                val target = b as androidx.work.m
                if (cause == null) {
                    // On normal completion the future must already be done; require throws
                    // IllegalArgumentException otherwise.
                    require(target.a.isDone)
                } else if (cause is CancellationException) {
                    target.a.cancel(true)
                } else {
                    // Cancellation cancels the future with interruption; any other failure is
                    // passed on with its cause unwrapped one level when a cause exists.
                    target.a.setException(cause.cause ?: cause)
                }
            }
            25 -> {
                // Resumes the suspended caller with Unit, whatever the cause was.
                val continuation: Continuation<Unit> = b as kotlinx.coroutines.CancellableContinuation<Unit>
                continuation.resume(Unit)
            }
            // Gives back one semaphore permit on every completion, failed or not.
            27 -> (b as kotlinx.coroutines.sync.Semaphore).release()
            else -> (b as com.google.android.gms.tasks.b).a()
        }
    }

    // Boolean handler for selectors 4 and 5; a null flag does nothing for either.
    fun b(flag: Boolean?) {
        when (a_2) {
            4 -> {
                // Replaces the fragment's list contents with the shared view model's participants,
                // then redraws the whole adapter.
                if (flag != null) {
                    val target = b as ParticipantsFragment
                    val participants = target.sharedViewModel.participants
                    val participantList = target.participantList
                    participantList.clear()
                    participantList.addAll(participants)
                    target.adapter.notifyDataSetChanged()
                }
            }
            else -> {
                if (flag != null) {
                    val target = b as SoundDeviceFragment
                    // Only true updates device visibility; false is ignored.
                    if (flag) {
                        target.updateDeviceVisibility()
                    }
                }
            }
        }
    }

    // String handler: selector 8 confirms deleting the vehicle s, 11 routes a home-screen item
    // named s, and any other selector opens the service tracking map for s.
    fun d(s: String) {
        when (a_2) {
            8 -> {
                val target = b as MyVehiclesFragment
                try {
                    // Any exception while building or showing the delete dialog is caught, so a
                    // detached fragment makes the tap a no-op.
                    val dialog = androidx.appcompat.app.j(target.requireActivity()).g()
                    val view = LayoutInflater.from(target.context)
                        .inflate(R.layout.dialog_delete_vehicle, null)
                    val okButton = view.findViewById<Button>(R.id.btn_ok)
                    val cancelButton = view.findViewById<Button>(R.id.btn_cancel)
                    // The OK listener gets the dialog, fragment and vehicle string; cancel gets
                    // only the dialog.
                    okButton.setOnClickListener(DispatchClickListener(3, dialog, target, s))
                    cancelButton.setOnClickListener(DialogClickListener(dialog, 1))
                    dialog.setCancelable(true)
                    dialog.f(view)
                    dialog.show()
                } catch (e: Exception) {
                    // the dialog is simply not shown
                }
            }
            11 -> {
                val target = b as HomeFragment
                // Only "Ownership" and "KCode" act; any other string is ignored, as is any tap
                // while home is not the current destination.
                if (target.navController.currentDestination?.id == R.id.navi_home) {
                    when (s) {
                        "Ownership" -> {
                            // The accessories-clicked preference is reset to false before the
                            // ownership screen opens, and isDealerToBeChange is always false
                            // because the map is empty.
                            SharedPreferenceManager.setBooleanValue("pref_is_accessories_clicked", false)
                            val nameToArgsMap = HashMap<String, Any?>()
                            val bundle = Bundle().apply {
                                if (nameToArgsMap.containsKey("isDealerToBeChange")) {
                                    putBoolean(
                                        "isDealerToBeChange",
                                        nameToArgsMap["isDealerToBeChange"] as Boolean
                                    )
                                } else {
                                    putBoolean(
                                        "isDealerToBeChange",
                                        false
                                    )
                                }
                            }
                            target.navController.navigate(
                                R.id.action_navi_home_to_myConviPlansDashboard,
                                bundle,
                                null
                            )
                        }
                        "KCode" -> {
                            // "KCode" navigates only while isKCodeClicked is true; exceptions from
                            // navigate are swallowed.
                            if (target.isKCodeClicked) {
                                try {
                                    if (target.navController.currentDestination?.id == R.id.navi_home) {
                                        target.navController.navigate(
                                            R.id.action_navi_home_to_nav_fetchKCodefragemnt,
                                            null,
                                            null
                                        )
                                    }
                                } catch (e: Exception) {
                                    // navigation failures are ignored
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val target = b as TrackServiceFragment
                // Both booking fields must be present; otherwise the tap does nothing, and the map
                // screen also requires track service to be the current destination.
                if (target.trackingDetails?.bkngBkngNo != null &&
                    target.trackingDetails?.bkngDlrNo != null
                ) {
                    val actionTrackServiceNavTrackServiceMap =
                        ActionNavTrackServiceToNavTrackServiceMap(
                            s,
                            target.trackingDetails?.bkngBkngNo!!,
                            target.trackingDetails?.bkngDlrNo!!
                        )

                    if (target.navController.currentDestination?.id == R.id.nav_track_service) {
                        target.navController.navigate(actionTrackServiceNavTrackServiceMap)
                    }
                }
            }
        }
    }
}
