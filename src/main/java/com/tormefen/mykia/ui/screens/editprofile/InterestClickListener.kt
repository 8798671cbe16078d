/*
 * Handles the buttons of the interest edit screen. The send path rebuilds the whole profile from
 * the stored customer details plus the current interest selection and passes it to
 * updateProfileAction in the customer profile view model's scope.
 */
package com.tormefen.mykia.ui.screens.editprofile

import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestEditProfile
import com.tormefen.mykia.data.network.model.request.RequestEditProfileCustomer
import com.tormefen.mykia.data.network.model.request.RequestEditProfileInterest
import com.tormefen.mykia.ui.screens.customerprofile.updateProfileAction
import kotlinx.coroutines.launch

/**
 * clickType 0 and 1 both call navController.popBackStack(). Every other value builds and sends the profile
 * update.
 */
class InterestClickListener (
    private val fragment: EditProfileInterestFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                fragment.navController.popBackStack()
            }
            1 -> {
                fragment.navController.popBackStack()
            }
            else -> {
                // The tap does nothing when customerDetails is null, because every customer field
                // is copied from it.
                if (fragment.customerDetails != null) {
                    val requestEditProfileInterest = arrayListOf<RequestEditProfileInterest>()
                    // Each selected item becomes an interest entry with an empty first field, its
                    // id and its description; a null or empty selection sends an empty interest
                    // list.
                    if (fragment.selectedItems != null && fragment.selectedItems!!.isNotEmpty()) {
                        for ((index, item) in fragment.selectedItems!!.withIndex()) {
                            val code: String = if (item.code != null) {
                                item.code!!.toString()
                            } else {
                                ""
                            }
                            val requestEditProfile2 = RequestEditProfileInterest(
                                "",
                                item.id,                        item.description
                            )
                            requestEditProfileInterest.add(requestEditProfile2)
                        }

                    }
                    // The customer part is copied field by field from customerDetails, with an
                    // empty fourth argument, so only the interest list reflects this screen's
                    // choices.
                    val requestEditProfileCustomer = RequestEditProfileCustomer(
                        fragment.customerDetails?.contactDay,
                        fragment.customerDetails?.contactTime,
                        fragment.customerDetails?.contactType,
                        "",
                        fragment.customerDetails?.dateOfBirth,
                        fragment.customerDetails?.email,
                        fragment.customerDetails?.genderId,
                        fragment.customerDetails?.id,
                        fragment.customerDetails?.incomeRangeId,
                        fragment.customerDetails?.industry,
                        fragment.customerDetails?.name,
                        fragment.customerDetails?.occupationId,
                        fragment.customerDetails?.username
                    )
                    val requestEditProfile = RequestEditProfile(requestEditProfileCustomer,requestEditProfileInterest)
                    // The update is launched in the view model's scope, not tied to the click, and
                    // updateProfileAction receives both the view model and the built request.
                    fragment.mCustomerProfileViewModel.viewModelScope.launch {
                        updateProfileAction(fragment.mCustomerProfileViewModel,requestEditProfile)
                    }
                }

            }
        }
    }
}
