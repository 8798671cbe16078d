/*
 * Routes click events from many screens through one listener class, where an integer code picks
 * which screen-specific action runs on the object passed in. onClick switches on clickId, casts
 * target to the type that code expects, and then either navigates back or home, validates a typed
 * phone number before launching an OTP or submit coroutine on the screen's view model, or opens a
 * Razorpay checkout. The mapping between clickId and target type is fixed only by convention. A
 * listener built with a mismatched pair compiles, but fails with a ClassCastException when tapped.
 */
package com.tormefen.mykia.ui.screens.news

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputEditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.notificationlist.NotificationListFragment
import com.tormefen.mykia.ui.screens.notificationlist.NotificationPromoFragment
import com.tormefen.mykia.ui.screens.onboarding.ui.forgotpassword.ForgotPhoneNumberFragment
import com.tormefen.mykia.ui.screens.onboarding.ui.forgotpassword.OtpRequestAction
import com.tormefen.mykia.ui.screens.onboarding.ui.getvin.PrivacyPolicyFragment
import com.tormefen.mykia.ui.screens.onboarding.ui.loginbyotp.LoginByOtpFragment
import com.tormefen.mykia.ui.screens.onboarding.ui.loginbyotp.RequestOtpCoroutine
import com.tormefen.mykia.ui.screens.onboarding.ui.newusernewnumber.OnboardingNewPhoneNumberFragment
import com.tormefen.mykia.ui.screens.onboarding.ui.selectphone.submitPhoneNumberLambda
import com.tormefen.mykia.ui.screens.onboarding.ui.vehicledetails.OnboardingVehicleDetailsFragment
import com.tormefen.mykia.ui.screens.paymentnow.PaymentNowFragment
import com.tormefen.mykia.ui.screens.paymentnow.PaymentNowObserver
import com.tormefen.mykia.ui.screens.thankyou.ThankYouBookKiaFragment
import com.tormefen.mykia.ui.screens.thankyou.ThankYouTestDriveFragment
import com.tormefen.mykia.ui.screens.topupsummary.TopUpSummaryFragment
import com.tormefen.mykia.ui.screens.trackservice.TrackMapFragment
import com.tormefen.mykia.ui.screens.trackservice.TrackServiceAdapter
import com.tormefen.mykia.ui.screens.trackservice.TrackServiceFragment
import com.tormefen.mykia.ui.screens.viewfeedback.FeedbackViewComplaintDetailsFragment
import com.tormefen.mykia.ui.screens.wallet.ActionNavThankyouTransactionToChargingSession
import com.tormefen.mykia.ui.screens.wallet.ThankYouTransactionFragment
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.patternPhoneNumber
import com.razorpay.Checkout
import org.json.JSONObject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Shared click listener; clickId selects which screen's handler runs on the target.
class ClickDispatcher(private val target: Any, private val clickId: Int) : View.OnClickListener {
    /**
     * Each branch reads the screen's current state when the tap happens, not when the listener was
     * created, so input fields and nav args are read fresh on every click. Function-type casts
     * (codes 1 and else) check only the function arity at runtime, so a lambda with the wrong
     * parameter types fails when it is invoked rather than at the cast.
     */
    override fun onClick(v: View) {
        when (clickId) {
            0 -> CommonUtils.popToRoot((target as News_Fragment).navController)
            // Invokes the target lambda with the fixed arguments 111 and true; the meaning of
            // those values lives with whoever built the lambda.
            1 -> (target as (Int, Boolean) -> Unit)(
                111,
                true
            )
            2 -> CommonUtils.popToRoot((target as NotificationListFragment).navController)
            3 -> (target as NotificationPromoFragment).let {
                it.navController.popBackStack()
            }
            4 -> (target as ForgotPhoneNumberFragment).let {
                // The text is trimmed before any check, so " 9876543210 " counts as ten digits and
                // passes the length test.
                it.mEnteredPhoneNumber = (it.binding.e_2 as TextInputEditText).text.toString().trim()
                // The checks run in a fixed order so the user sees the most specific message
                // first: empty, then wrong length, then pattern mismatch. For example, "98765"
                // stops at the length check and never reaches the regex.
                when {
                    it.mEnteredPhoneNumber.isEmpty() -> CommonUtils.showSnackbar(it, "Please enter mobile number")
                    it.mEnteredPhoneNumber.length != 10 -> CommonUtils.showSnackbar(it, "Please enter valid mobile number")
                    !CommonUtils.isValidString(it.mEnteredPhoneNumber, patternPhoneNumber) -> CommonUtils.showSnackbar(it, "Please enter valid mobile number")
                    else -> {
                        // The OTP request runs in viewModelScope, so it is cancelled when the view
                        // model is cleared, not when this fragment's view is destroyed.
                        it.mForgotPasswordViewModel.viewModelScope.launch(
                            block = OtpRequestAction(it.mForgotPasswordViewModel, it.mEnteredPhoneNumber, null)
                        )
                    }
                }
            }
            5 -> (target as PrivacyPolicyFragment).let {
                it.navController.popBackStack()
            }
            6 -> (target as LoginByOtpFragment).let {
                it.mobileNumber = it.binding.mobileNumberInput.text.toString().trim()
                // mobileNumber was just assigned a non-null trimmed string, so the !! assertions
                // here cannot throw.
                if (it.mobileNumber!!.isEmpty()) {
                    CommonUtils.showSnackbar(it,"Please enter mobile number")
                } else if (it.mobileNumber!!.length != 10) {
                    CommonUtils.showSnackbar(it, "Please enter valid mobile number")
                } else if (!CommonUtils.isValidString(it.mobileNumber!!, patternPhoneNumber)) {
                    CommonUtils.showSnackbar(it, "Invalid mobile number")
                    CommonUtils.showSnackbar(it,"Please enter valid mobile number")
                } else {
                    // After the trim and the ten-character check, this condition is always true,
                    // so the else message below is never reached.
                    if (it.mobileNumber != "" && it.mobileNumber != " ") {
                        it.mLoginByOtpViewModel.viewModelScope.launch(
                            block = RequestOtpCoroutine(it.mLoginByOtpViewModel, it.mobileNumber!!, null)
                        )
                    } else {
                        CommonUtils.showSnackbar(it,"Please enter mobile number")
                    }
                }
            }
            7 -> (target as OnboardingNewPhoneNumberFragment).let {
                it.phoneNumber = it.binding!!.mobileNumberInput.text.toString().trim()
                when {
                    it.phoneNumber.isEmpty() -> CommonUtils.showSnackbar(it, "Please enter mobile number")
                    // The literal "NA" is rejected with the "enter" message, ahead of the length
                    // check that would otherwise report it as an invalid number.
                    it.phoneNumber == "NA" -> CommonUtils.showSnackbar(it, "Please enter mobile number")
                    it.phoneNumber.length != 10 -> CommonUtils.showSnackbar(it, "Please enter valid mobile number")
                    !CommonUtils.isValidString(it.phoneNumber, patternPhoneNumber) -> CommonUtils.showSnackbar(it, "Please enter valid mobile number")
                    else -> {
                        // submitPhoneNumberLambda is an extension on the view model and runs
                        // inside its scope, matching the launch pattern used by codes 4 and 6.
                        it.mSelectPhoneNumberViewModel.viewModelScope.launch {
                            it.mSelectPhoneNumberViewModel.submitPhoneNumberLambda(it.phoneNumber)
                        }
                    }
                }
            }
            8 -> (target as OnboardingVehicleDetailsFragment).let {
                // Starts HomeActivity from the vehicle-details screen; any back-stack handling is
                // left to CommonUtils.startNewActivity.
                CommonUtils.startNewActivity(it.requireActivity(), HomeActivity::class.java)
            }
            9 -> (target as PaymentNowFragment).let {
                // fragmentName picks one of three checkout setups. They differ in the key string
                // resource and the description. The "revieworder" branch also leaves out
                // account_id. Any other value, including an empty one, falls through to the
                // booking setup.
                var options: JSONObject

                if (it.args.fragmentName == "revieworderacc") {
                    // The cast requires the fragment to be hosted in HomeActivity; any other host
                    // throws before the try block is entered.
                    val activity = it.activity as HomeActivity
                    val co = Checkout()
                    // setKeyID and setImage sit outside the try, so a missing resource here is not
                    // turned into a snackbar.
                    co.setKeyID(it.getString(R.string.RAZORPAY_ACC_KEY))
                    co.setImage(R.mipmap.ic_app_logo)
                    try {
                        options = JSONObject()
                        // Each option value is read from the view model's LiveData at click time;
                        // a value that has not been posted yet is null.
                        options.put("name", it.mPaymentViewModel.order.value)
                        options.put("description", "Final Bill Amount Acc")
                        options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png")
                        options.put("theme.color", "#05141F")
                        options.put("currency", "INR")
                        options.put("account_id", it.mPaymentViewModel.amount.value)
                        options.put("order_id", it.mPaymentViewModel.merchant.value)
                        val prefill = JSONObject()
                        prefill.put("email", it.mPaymentViewModel.receipt.value)
                        // The prefill contact comes from the phone number stored in shared
                        // preferences, not from any field on this screen.
                        prefill.put("contact", SharedPreferenceManager.getStringValue("pref_phone"))
                        options.put("prefill", prefill)
                        // open hands off to Razorpay's checkout UI. Any exception thrown while
                        // building the options or opening checkout is caught and shown to the user
                        // with its message.
                        co.open(activity, options)
                    } catch (e: Exception) {
                        CommonUtils.showSnackbar(it,"Error in payment: " + e.message)
                        e.message
                        e.printStackTrace()
                    }
                }else if (it.args.fragmentName == "revieworder") {
                    val activity = it.activity as HomeActivity
                    val co = Checkout()
                    co.setKeyID(it.getString(R.string.RAZORPAY_COV_KEY))
                    co.setImage(R.mipmap.ic_app_logo)
                    try {
                        options = JSONObject()
                        options.put("name", it.mPaymentViewModel.order.value)
                        options.put("description", "Final Bill Amount Cov")
                        options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png")
                        options.put("theme.color", "#05141F")
                        options.put("currency", "INR")
                        // Unlike the other two setups, this options object carries no account_id
                        // entry.
                        options.put("order_id", it.mPaymentViewModel.merchant.value)
                        it.getString(R.string.RAZORPAY_COV_KEY).let { key ->
                            options.toString()
                        }
                        val prefill = JSONObject()
                        prefill.put("email", it.mPaymentViewModel.receipt.value)
                        prefill.put("contact", SharedPreferenceManager.getStringValue("pref_phone"))
                        options.put("prefill", prefill)
                        co.open(activity, options)
                    } catch (e: Exception) {
                        CommonUtils.showSnackbar(it,"Error in payment: " + e.message)
                        e.message
                        e.printStackTrace()
                    }
                } else {
                    val activity = it.activity as HomeActivity
                    val co = Checkout()
                    // This default branch uses a third key resource and the "Booking Amount"
                    // description; its options match the "revieworderacc" set apart from the key
                    // and the description.
                    co.setKeyID(it.getString(R.string.RAZORPAY_KEY))
                    co.setImage(R.mipmap.ic_app_logo)
                    try {
                        options = JSONObject()
                        options.put("name", it.mPaymentViewModel.order.value)
                        options.put("description", "Booking Amount")
                        options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png")
                        options.put("theme.color", "#05141F")
                        options.put("currency", "INR")
                        options.put("account_id", it.mPaymentViewModel.amount.value)
                        options.put("order_id", it.mPaymentViewModel.merchant.value)
                        val prefill = JSONObject()
                        prefill.put("email", it.mPaymentViewModel.receipt.value)
                        prefill.put("contact", SharedPreferenceManager.getStringValue("pref_phone"))
                        options.put("prefill", prefill)
                        co.open(activity, options)
                    } catch (e: Exception) {
                        CommonUtils.showSnackbar(it,"Error in payment: " + e.message)
                        e.printStackTrace()
                    }
                }
                // Existing observers are removed before a new PaymentNowObserver is attached.
                // Without this, every tap would add one more observer, and a single message event
                // would be handled once per earlier tap.
                it.homeViewModel.messageEventLive.removeObservers(it.viewLifecycleOwner)
                it.homeViewModel.messageEventLive.observe(
                    it.viewLifecycleOwner,
                    PaymentNowObserver(it,3)
                )
            }
            10 -> (target as ThankYouBookKiaFragment).let {
                // Each branch first checks that the nav controller is still on
                // nav_thank_you_payment. A second quick tap after navigating would otherwise try
                // the action from the wrong destination, and the navigation library throws
                // IllegalArgumentException in that case.
                if (it.navArgs.strMyconvi == "myconviacc") {
                    val currentDestination = it.navController.currentDestination
                    if (currentDestination != null && currentDestination.id == R.id.nav_thank_you_payment) {
                        // The map always contains the key, so the bundle always carries
                        // "ownership" and the "not" fallback is never used.
                        val parameters = hashMapOf("str_sales_or_convi" to "ownership")
                        val bundle = Bundle()
                        bundle.putString("str_sales_or_convi", if (parameters.containsKey("str_sales_or_convi")) {
                            parameters["str_sales_or_convi"]
                        } else "not")
                        NavHostFragment.findNavController(it).navigate(R.id.action_nav_thank_you_payment_to_nav_dashboard_sales_ownership, bundle, null)
                    }
                } else if (it.navArgs.strMyconvi == "myconvi") {
                    // The "myconvi" branch does exactly the same as "myconviacc": it goes to the
                    // sales ownership dashboard with the same bundle.
                    val currentDestination = it.navController.currentDestination
                    if (currentDestination != null && currentDestination.id == R.id.nav_thank_you_payment) {
                        val parameters = hashMapOf("str_sales_or_convi" to "ownership")
                        val bundle = Bundle()
                        bundle.putString("str_sales_or_convi", if (parameters.containsKey("str_sales_or_convi")) {
                            parameters["str_sales_or_convi"]
                        } else "not")
                        NavHostFragment.findNavController(it).navigate(R.id.action_nav_thank_you_payment_to_nav_dashboard_sales_ownership, bundle, null)
                    }
                } else if (it.navArgs.strMyconvi == "dashboardpay") {
                    val currentDestination = it.navController.currentDestination
                    if (currentDestination != null && currentDestination.id == R.id.nav_thank_you_payment) {
                        // The "dashboardpay" case and the default case behave the same, popping
                        // back to the navigation root.
                        CommonUtils.popToRoot(it.navController)
                    }
                }else {
                    val currentDestination = it.navController.currentDestination
                    if (currentDestination != null && currentDestination.id == R.id.nav_thank_you_payment) {
                        CommonUtils.popToRoot(it.navController)
                    }
                }
            }
            11 -> (target as ThankYouTestDriveFragment).let {
                val currentDestination = it.navController.currentDestination
                // The destination guard stops a repeated tap from popping to root again after the
                // first pop has already left this screen.
                if (currentDestination != null && currentDestination.id == R.id.nav_thank_test_drive) {
                    CommonUtils.popToRoot(it.navController)
                }
            }
            12 -> (target as TopUpSummaryFragment).let {
                it.navController.popBackStack()
            }
            13 -> (target as TrackMapFragment).let {
                // navController is nullable on this fragment; when it is null, the tap does
                // nothing.
                it.navController?.popBackStack()
            }
            14 -> (target as TrackServiceAdapter).let {
                // A row whose VIN is null, empty or only whitespace is ignored. Otherwise the
                // dealer code, repair order number and VIN are handed to onOrderSelected, in that
                // order.
                val vin = it.vinNo
                if (!vin.isNullOrBlank()) {
                    val dealerCode = it.dlrNo
                    val orderNumber = it.roNo
                    it.onOrderSelected(dealerCode, orderNumber, vin)
                }
            }
            15 -> (target as TrackServiceFragment).let {
                it.navController.popBackStack()
            }
            16 -> (target as FeedbackViewComplaintDetailsFragment).let {
                it.navController.popBackStack()
            }
            17 -> (target as ThankYouTransactionFragment).let {
                val currentDestination = it.navController.currentDestination
                // The same double-tap guard as codes 10 and 11, keyed to
                // nav_thankyou_transaction_fragment.
                if (currentDestination != null && currentDestination.id == R.id.nav_thankyou_transaction_fragment) {
                    try {
                        val currentScreen = it.args.name
                        // An empty name arg means there is no session to continue, so the user is
                        // sent to the wallet with an empty bundle.
                        if(currentScreen.isEmpty()){
                            it.navController.navigate(
                                R.id.action_nav_thankyou_transaction_fragment_to_nav_wallet,
                                Bundle(),
                                null
                            )
                        }else {
                            val htmlResponse = it.args.response
                            val reqBody = it.args.name
                            val current_screen = it.args.address
                            val paytmOrderId = it.args.id
                            // The directions class takes its four nav args by position: response,
                            // name, address and id, in that order.
                            val action =
                                ActionNavThankyouTransactionToChargingSession(
                                    htmlResponse,
                                    reqBody,
                                    current_screen,
                                    paytmOrderId
                                )
                            it.navController.navigate(action)
                            }
                        } catch (exception: IllegalArgumentException) {
                        // Only IllegalArgumentException is caught, which the navigation library
                        // throws for an unreachable action. The failure is printed and the user
                        // stays on the current screen.
                        exception.printStackTrace()
                    }
                }
            }
            else -> CommonUtils.invokeClickAction(target as () -> Unit, v)

        }
    }

}
