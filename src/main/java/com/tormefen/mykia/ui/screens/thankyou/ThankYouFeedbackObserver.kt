/*
 * Handles values observed for the feedback thank-you screen, choosing how to read the untyped
 * value by kind. Kinds 0 and 1 cast the value to customer details or to a stored new-user record,
 * then put a non-null name into the view model's statusText. Any other kind reads the value as a
 * string and may greet the user in greetingText. A null value is ignored.
 */
package com.tormefen.mykia.ui.screens.thankyou

import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.persisitence.entity.EntityNewUserDetails
import com.tormefen.mykia.utils.CommonUtils

class ThankYouFeedbackObserver(private val fragment: ThankYouFeedbackFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        when (kind) {
            0 -> any?.let {
                it as DataGetCustomerDetails
                it.name?.let { name ->
                    fragment.mThankYouViewModel.statusText.value = name
                }
                Unit
            }
            1 -> any?.let {
                it as EntityNewUserDetails
                it.name?.let { name ->
                    fragment.mThankYouViewModel.statusText.value = name
                }
                Unit
            }
            else -> any?.let {
                it as String
                fragment.args.strMyconvi
                // The greeting is written only when strMyconvi is non-null and differs from each
                // of "1.0" through "5.0". For example, null or "4.0" leaves greetingText
                // unchanged. Any other string, such as "6.0", sets greetingText to "Dear " plus
                // the camel-cased name.
                if (fragment.args.strMyconvi != "1.0" && fragment.args.strMyconvi != "2.0" && fragment.args.strMyconvi != "3.0" && fragment.args.strMyconvi != "4.0" && fragment.args.strMyconvi != "5.0" && fragment.args.strMyconvi != null) {
                    val userName = "Dear " + CommonUtils.toCamelCase(it)
                    fragment.binding!!.greetingText.text = userName
                }
                Unit
            }
        }
    }
}
