/*
 * Handles values observed for the digital-connect thank-you screen; kind tells it how to read the
 * untyped value. Kinds 0 and 1 cast the value to customer details or to a stored new-user record,
 * then copy a non-null name into the view model's statusText. Any other kind reads the value as a
 * string and writes a greeting into titleText. Every kind ignores a null value.
 */
package com.tormefen.mykia.ui.screens.thankyou

import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.persisitence.entity.EntityNewUserDetails
import com.tormefen.mykia.utils.CommonUtils

class ThankYouDigiConnectObserver(private val fragment: ThankYouDigiConnectFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        when (kind) {
            0 -> any?.let {
                // The cast throws ClassCastException if the LiveData emits another type, so kind
                // must match the source this observer is registered on.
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
                // An empty string leaves the title as it is. Otherwise the title becomes "Dear "
                // followed by the name passed through CommonUtils.toCamelCase. fragment.binding
                // must be set, or the !! throws.
                if (it.isNotEmpty()) {
                    val userName = "Dear " + CommonUtils.toCamelCase(it)
                    fragment.binding!!.titleText.text = userName
                }
                Unit
            }
        }
    }
}
