/*
 * Pushes one observed value into the thank-you screen, with the handling fixed by the kind given
 * at construction. Kinds 0 and 1 read a name from a customer-details object or a new-user entity
 * and, when that name is non-null, put it into the fragment's view model statusText. Any other
 * kind expects a string and writes a greeting to the binding.
 */
package com.tormefen.mykia.ui.screens.thankyou

import android.widget.TextView

import androidx.lifecycle.Observer

import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.persisitence.entity.EntityNewUserDetails
import com.tormefen.mykia.utils.CommonUtils

/**
 * Observes the customer details (kind 0), the new user details (kind 1)
 * or the user name (any other kind) for the thank-you screen.
 */
class ThankYouObserver(
    private val fragment: ThankYouTestDriveFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val details = t as DataGetCustomerDetails?
                details?.let { it.name?.let { it1 -> fragment.mThankYouViewModel.statusText.value = it1 } }
            }
            1 -> {
                val userDetails = t as EntityNewUserDetails?
                userDetails?.let {
                    it.name?.let { userName ->
                        fragment.mThankYouViewModel.statusText.value = userName
                    }
                }
            }
            else -> {
                // The cast fails for a value that is not a string; a null or empty name leaves the
                // greeting as it was.
                val userName = t as String?
                if (!userName.isNullOrEmpty()) {
                    (fragment.binding!!.f as TextView).text = "Dear ${CommonUtils.toCamelCase(userName)}"
                }
            }
        }
    }
}
