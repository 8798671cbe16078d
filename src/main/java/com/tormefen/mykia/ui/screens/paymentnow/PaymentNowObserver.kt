/*
 * Fills the payment screen and carries out the post-payment updates, reacting to LiveData values.
 * messageType decides how the untyped value is cast and what is done with it. Codes 0 to 2 fill
 * views from the thank-you message resource, the order id and the amount. Code 3 receives the
 * payment outcome and, depending on args.fragmentName, builds an update request from values stored
 * in SharedPreferenceManager, starts it, and registers a new observer of this class with code 4,
 * 5, 6 or 7 for its response. Those follow-up codes toggle the HomeActivity progress bar, navigate
 * to the thank-you screen or show a snackbar, and every branch expects the fragment's binding,
 * view model and nav controller to exist.
 */
package com.tormefen.mykia.ui.screens.paymentnow

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToUpdateAccessoriesPayment
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToUpdatePayment
import com.tormefen.mykia.data.network.model.response.review_order.payment.ResponseThankyouPaymentMessage
import com.tormefen.mykia.data.network.model.response.review_order.payment.updateaccpayment.ResponseUpdateAccPayment
import com.tormefen.mykia.data.network.model.response.review_order.payment.updatepayment.ResponseUpdatePayment
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.CommonUtils.handleApiError
import com.tormefen.mykia.utils.CommonUtils.showSnackbar
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

/**
 * Observer used by [PaymentNowFragment]; [messageType] selects which live data value is handled.
 */
class PaymentNowObserver(private val paymentNowFragment: PaymentNowFragment, private val messageType: Int) : Observer<Any?> {

    /**
     * Dispatches on messageType, not on the runtime type of value, so each code must be paired
     * with LiveData of the matching type. The generic casts below are unchecked, and a null or
     * wrong-type value makes the cast throw.
     */
    override fun onChanged(value: Any?) {
        when (messageType) {
            0 -> {
                // Code 0 expects a Resource of the thank-you payment message.
                val resource = (value as Resource<ResponseThankyouPaymentMessage>)
                // Success and Failure hide the progress bar and Loading shows it; any other
                // Resource subtype is ignored. This branch uses !! on the activity, so it throws
                // when the fragment has no HomeActivity, while codes 4 and above then just skip
                // the progress bar.
                when (val resource1 = resource) {
                    is Resource.Success -> {
                        (paymentNowFragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val signInResponse = resource1.data
                        // Only status "I" with a non-null message changes the two bound views.
                        // Status "I" with a null message changes nothing.
                        if (signInResponse.status == "I") {
                            if (signInResponse.message != null) {
                                (paymentNowFragment.binding!!.c as TextView).text = "Proceed to Pay Now"
                                (paymentNowFragment.binding!!.m as TextView).visibility = View.GONE
                            }
                        } else {
                            // Any status other than "I" shows the server's message, and a null
                            // message shows nothing.
                            signInResponse.message?.let { paymentNowFragment.showSnackbar(it) }
                        }
                    }
                    is Resource.Loading -> {
                        (paymentNowFragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (paymentNowFragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        paymentNowFragment.handleApiError(resource1)
                    }
                    else -> {
                    }
                }
            }

            // Code 1 shows the order id with a fixed prefix; a null value leaves the view as it
            // is.
            1 -> {
                val orderIdValue = value as String?
                if (orderIdValue != null) {
                    val kia = "KIA"
                    // For example, an id of 12345 becomes "KIA 12345".
                    val orderId = "$kia $orderIdValue"
                    (paymentNowFragment.binding!!.m as TextView).text = orderId
                }
            }

            // Code 2 shows the amount; a null value leaves the view unchanged.
            2 -> {
                val number = value as Int?
                if (number != null) {
                    val currencyFormat = CommonUtils.getCurrencyFormat(number)
                    // Zero is shown as "-" even though it was formatted; any other number,
                    // negative included, shows the CommonUtils.getCurrencyFormat result.
                    val amount = if (number == 0) "-" else "$currencyFormat"
                    (paymentNowFragment.binding!!.g as TextView).text = amount
                }
            }

            // Code 3 receives whether the payment went through and needs a non-null Boolean. Which
            // update runs, if any, depends on args.fragmentName.
            3 -> {
                if (value as Boolean) {
                    // payment succeeded: update the stored order, then open the thank-you screen
                    if (paymentNowFragment.args.fragmentName == "revieworderacc") {
                        // The accessories update starts only when both the stored accessories
                        // order id and transaction id exist; otherwise nothing happens for this
                        // fragment name.
                        if (SharedPreferenceManager.getStringValue("orderid_acc") != null &&
                            SharedPreferenceManager.getStringValue("transcationid_acc") != null
                        ) {
                            // getStringValue can return null here, and Kotlin's nullable
                            // String.equals then returns false. A missing delivery value therefore
                            // takes the "0" branch, as does any value other than exactly "99",
                            // compared case-sensitively.
                            if (SharedPreferenceManager.getStringValue("delivery").equals("99", false)) {
                                // Carries the stored accessories transaction id, order id and
                                // invoice number, with delivery code "99".
                                val requestToUpdateAccessoriesPayment = RequestToUpdateAccessoriesPayment(
                                    SharedPreferenceManager.getStringValue("transcationid_acc"),
                                    SharedPreferenceManager.getStringValue("orderid_acc"),
                                    SharedPreferenceManager.getStringValue("invoice_no_acc"), "99"
                                )
                                requestToUpdateAccessoriesPayment.toString()
                                // The response is expected on paymentError, which the observer
                                // registered below handles as code 4.
                                paymentNowFragment.mPaymentViewModel.updateAccessoriesPayment(requestToUpdateAccessoriesPayment)
                            } else {
                                // Same request with delivery code "0".
                                val requestToUpdateAccessoriesPayment = RequestToUpdateAccessoriesPayment(
                                    SharedPreferenceManager.getStringValue("transcationid_acc"),
                                    SharedPreferenceManager.getStringValue("orderid_acc"),
                                    SharedPreferenceManager.getStringValue("invoice_no_acc"), "0"
                                )
                                requestToUpdateAccessoriesPayment.toString()
                                paymentNowFragment.mPaymentViewModel.updateAccessoriesPayment(requestToUpdateAccessoriesPayment)
                            }
                            // Each time this branch runs, another observer is added on
                            // paymentError, bound to the view lifecycle. A newly added observer
                            // also receives the latest value already held, if any.
                            paymentNowFragment.mPaymentViewModel.paymentError.observe(paymentNowFragment.viewLifecycleOwner, PaymentNowObserver(paymentNowFragment, 4))
                        }
                    }

                    if (paymentNowFragment.args.fragmentName == "revieworder") {
                        // The guard checks only the stored ownership transaction id before the
                        // eight stored values are read into the request.
                        if (SharedPreferenceManager.getStringValue("transcationid_cov") != null &&
                            SharedPreferenceManager.getStringValue("transcationid_cov") != null
                        ) {
                            val requestToUpdatePayment = RequestToUpdatePayment(
                                SharedPreferenceManager.getStringValue("ewTrfId"),
                                SharedPreferenceManager.getStringValue("invoice_no_cov"),
                                SharedPreferenceManager.getStringValue("mcTrfId"),
                                SharedPreferenceManager.getStringValue("mcfTrfId"),
                                SharedPreferenceManager.getStringValue("mcpTrfId"),
                                SharedPreferenceManager.getStringValue("orderid_cov"),
                                SharedPreferenceManager.getStringValue("purchased_programs"),
                                SharedPreferenceManager.getStringValue("transcationid_cov"),)

                            SharedPreferenceManager.getStringValue("ewTrfId")
                            SharedPreferenceManager.getStringValue("invoice_no_cov")
                            SharedPreferenceManager.getStringValue("mcTrfId")
                            SharedPreferenceManager.getStringValue("mcfTrfId")
                            SharedPreferenceManager.getStringValue("mcpTrfId")
                            SharedPreferenceManager.getStringValue("orderid_cov")
                            SharedPreferenceManager.getStringValue("purchased_programs")
                            SharedPreferenceManager.getStringValue("transcationid_cov")
                            val paymentViewModel = paymentNowFragment.mPaymentViewModel
                            paymentViewModel.viewModelScope.launch {
                                // viewModelScope runs on the main dispatcher, which lets these
                                // assignments set value directly instead of using postValue.
                                // Loading is set first so that the code 5 observer shows the
                                // progress bar before the result arrives.
                                paymentViewModel.paymentSuccess.value = Resource.Loading
                                // repository.updatePayment suspends; paymentSuccess holds Loading
                                // until it returns.
                                paymentViewModel.paymentSuccess.value = paymentViewModel.repository.updatePayment(requestToUpdatePayment)
                            }
                            // The observer is added after launch, but as a new LiveData observer
                            // it still receives the latest value, so the Loading state is not
                            // missed.
                            paymentNowFragment.mPaymentViewModel.paymentSuccess.observe(paymentNowFragment.viewLifecycleOwner, PaymentNowObserver(paymentNowFragment, 5))
                        }
                    }

                    // The booking and dashboard flows send no update and go straight to the
                    // thank-you screen.
                    if (paymentNowFragment.args.fragmentName == "bookkia") {
                        val navController = paymentNowFragment.navController
                        // Navigating only while the payment screen is the current destination
                        // keeps the action valid, because Navigation throws when an action is used
                        // from a destination that lacks it. It also stops a repeated true value
                        // from pushing the thank-you screen twice.
                        if (navController.currentDestination?.id == R.id.nav_payment_now) {
                            val safeArgs = hashMapOf("str_myconvi" to "bookkia")
                            val bundle = Bundle()
                            // The map was built with this key just above, so the bundle always
                            // carries str_myconvi = "bookkia".
                            if (safeArgs.containsKey("str_myconvi")) bundle.putString("str_myconvi", safeArgs["str_myconvi"])
                            navController.navigate(R.id.action_nav_payment_now_to_thank_you_payment, bundle, null)
                        }
                    } else if (paymentNowFragment.args.fragmentName == "dashboardpay") {
                        val navController = paymentNowFragment.navController
                        if (navController.currentDestination?.id == R.id.nav_payment_now) {
                            val safeArgs = hashMapOf("str_myconvi" to "dashboardpay")
                            val bundle = Bundle()
                            // Same navigation with str_myconvi = "dashboardpay".
                            if (safeArgs.containsKey("str_myconvi")) bundle.putString("str_myconvi", safeArgs["str_myconvi"])
                            navController.navigate(R.id.action_nav_payment_now_to_thank_you_payment, bundle, null)
                        }
                    }
                } else {
                    // payment failed: report the failed order
                    SharedPreferenceManager.getStringValue("orderid_acc")
                    SharedPreferenceManager.getStringValue("orderid_cov")

                    // On failure, the accessories report needs the same fragment name and stored
                    // ids as on success. It reuses the delivery rule: exactly "99" sends "99", and
                    // anything else, null included, sends "0".
                    if (paymentNowFragment.args.fragmentName == "revieworderacc" &&
                        SharedPreferenceManager.getStringValue("orderid_acc") != null &&
                        SharedPreferenceManager.getStringValue("transcationid_acc") != null
                    ) {
                        if (SharedPreferenceManager.getStringValue("delivery").equals("99", false)) {
                            val requestToUpdateAccessoriesPayment = RequestToUpdateAccessoriesPayment(
                                SharedPreferenceManager.getStringValue("transcationid_acc"),
                                SharedPreferenceManager.getStringValue("orderid_acc"),
                                SharedPreferenceManager.getStringValue("invoice_no_acc"), "99"
                            )
                            requestToUpdateAccessoriesPayment.toString()
                            paymentNowFragment.mPaymentViewModel.updateAccessoriesPayment(requestToUpdateAccessoriesPayment)
                        } else {
                            val requestToUpdateAccessoriesPayment = RequestToUpdateAccessoriesPayment(
                                SharedPreferenceManager.getStringValue("transcationid_acc"),
                                SharedPreferenceManager.getStringValue("orderid_acc"),
                                SharedPreferenceManager.getStringValue("invoice_no_acc"), "0"
                            )
                            requestToUpdateAccessoriesPayment.toString()
                            paymentNowFragment.mPaymentViewModel.updateAccessoriesPayment(requestToUpdateAccessoriesPayment)
                        }
                        // The response is handled as code 6, which reports the failure update
                        // instead of navigating.
                        paymentNowFragment.mPaymentViewModel.paymentError.observe(paymentNowFragment.viewLifecycleOwner, PaymentNowObserver(paymentNowFragment, 6))
                    }

                    // Here the ownership report is sent without any null check on the stored ids,
                    // unlike the success path.
                    if (paymentNowFragment.args.fragmentName == "revieworder") {
                        val requestToUpdatePayment = RequestToUpdatePayment(
                            SharedPreferenceManager.getStringValue("ewTrfId"),
                            SharedPreferenceManager.getStringValue("invoice_no_cov"),
                            SharedPreferenceManager.getStringValue("mcTrfId"),
                            SharedPreferenceManager.getStringValue("mcfTrfId"),
                            SharedPreferenceManager.getStringValue("mcpTrfId"),
                            SharedPreferenceManager.getStringValue("orderid_cov"),
                            SharedPreferenceManager.getStringValue("purchased_programs"),
                            SharedPreferenceManager.getStringValue("transcationid_cov"),)

                        SharedPreferenceManager.getStringValue("ewTrfId")
                        SharedPreferenceManager.getStringValue("invoice_no_cov")
                        SharedPreferenceManager.getStringValue("mcTrfId")
                        SharedPreferenceManager.getStringValue("mcfTrfId")
                        SharedPreferenceManager.getStringValue("mcpTrfId")
                        SharedPreferenceManager.getStringValue("orderid_cov")
                        SharedPreferenceManager.getStringValue("purchased_programs")
                        SharedPreferenceManager.getStringValue("transcationid_cov")
                        requestToUpdatePayment.toString()

                        val paymentViewModel = paymentNowFragment.mPaymentViewModel
                        // Same launch-then-observe order as on success: Loading, then the update
                        // result, is posted to paymentSuccess.
                        paymentViewModel.viewModelScope.launch {
                            paymentViewModel.paymentSuccess.value = Resource.Loading
                            paymentViewModel.paymentSuccess.value = paymentViewModel.repository.updatePayment(requestToUpdatePayment)
                        }
                        // Code 7 falls to the else branch below, which reads paymentSuccess values
                        // as update-payment resources.
                        paymentNowFragment.mPaymentViewModel.paymentSuccess.observe(paymentNowFragment.viewLifecycleOwner, PaymentNowObserver(paymentNowFragment, 7))
                    }
                }
            }

            // Code 4 handles the accessories update sent after a successful payment.
            4 -> {
                val resource = (value as Resource<ResponseUpdateAccPayment>)
                when (val resource1 = resource) {
                    is Resource.Success -> {
                        (paymentNowFragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        val signInResponse = resource1.data
                        // Only status "I" leads to the thank-you screen, with str_myconvi =
                        // "myconviacc"; other statuses show the server message, if any.
                        if (signInResponse.status == "I") {
                            val navController = paymentNowFragment.navController
                            // Same destination guard as in code 3, so a second Success value does
                            // not navigate again.
                            if (navController.currentDestination?.id == R.id.nav_payment_now) {
                                val safeArgs = hashMapOf("str_myconvi" to "myconviacc")
                                val bundle = Bundle()
                                if (safeArgs.containsKey("str_myconvi")) bundle.putString("str_myconvi", safeArgs["str_myconvi"])
                                navController.navigate(R.id.action_nav_payment_now_to_thank_you_payment, bundle, null)
                            }
                        } else {
                            signInResponse?.message?.let { paymentNowFragment.showSnackbar(it) }
                        }
                    }
                    is Resource.Loading -> {
                        (paymentNowFragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // Failure passes the resource to handleApiError and then hides the
                        // progress bar.
                        paymentNowFragment.handleApiError(resource1)
                        (paymentNowFragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {
                    }
                }
            }

            // Code 5 handles the ownership update sent after a successful payment. On status "I"
            // it opens the thank-you screen with str_myconvi = "myconvi".
            5 -> {
                val resource = (value as Resource<ResponseUpdatePayment>)
                when (val resource1 = resource) {
                    is Resource.Success -> {
                        (paymentNowFragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        val signInResponse = resource1.data
                        if (signInResponse.status == "I") {
                            val navController = paymentNowFragment.navController
                            if (navController.currentDestination?.id == R.id.nav_payment_now) {
                                val safeArgs = hashMapOf("str_myconvi" to "myconvi")
                                val bundle = Bundle()
                                if (safeArgs.containsKey("str_myconvi")) bundle.putString("str_myconvi", safeArgs["str_myconvi"])
                                navController.navigate(R.id.action_nav_payment_now_to_thank_you_payment, bundle, null)
                            }
                        } else {
                            // A null message shows nothing, so the user stays on the payment
                            // screen without feedback.
                            signInResponse?.message?.let { paymentNowFragment.showSnackbar(it) }
                        }
                    }
                    is Resource.Loading -> {
                        (paymentNowFragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        paymentNowFragment.handleApiError(resource1)
                        (paymentNowFragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {
                    }
                }
            }

            // Code 6 handles the accessories update sent after a failed payment and never
            // navigates.
            6 -> {
                val resource = (value as Resource<ResponseUpdateAccPayment>)
                when (val resource1 = resource) {
                    is Resource.Success -> {
                        (paymentNowFragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        val signInResponse = resource1.data
                        if (signInResponse.status == "I") {
                            // Status "I" shows this fixed text rather than the server's message.
                            paymentNowFragment.showSnackbar("Accessories Transaction Failed " +
                                    "" +
                                    "Updated api sucessfully"
                            )
                        } else {
                            signInResponse?.message?.let { paymentNowFragment.showSnackbar(it) }
                        }
                    }
                    is Resource.Loading -> {
                        (paymentNowFragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        paymentNowFragment.handleApiError(resource1)
                        (paymentNowFragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {
                    }
                }
            }

            else -> {
                // Reached by code 7 and by any code not listed above, so any such code must
                // deliver a Resource of the update-payment response.
                val resource = (value as Resource<ResponseUpdatePayment>)
                when (val resource1 = resource) {
                    is Resource.Success -> {
                        (paymentNowFragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        val signInResponse = resource1.data
                        if (signInResponse.status == "I") {
                            // Like code 6, this branch stays on the payment screen: status "I"
                            // shows fixed text and other statuses show the server message.
                            paymentNowFragment.showSnackbar("Ownership Transaction Failed Updated api sucessfully")
                        } else {
                            signInResponse?.message?.let { paymentNowFragment.showSnackbar(it) }
                        }
                    }
                    is Resource.Loading -> {
                        (paymentNowFragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // As in codes 4 to 6, the error is handled before the progress bar is
                        // hidden.
                        paymentNowFragment.handleApiError(resource1)
                        (paymentNowFragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {
                    }
                }
            }
        }
    }

}
