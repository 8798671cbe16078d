/*
 * Handles clicks on the edit contact profile screen, with caseId choosing the action. Cases 0 and
 * 1 only navigate up. Any other case checks the three contact selections. If all are set, it
 * builds a RequestEditProfile from the fragment's fields and the loaded customer details and
 * submits it through the fragment's view model.
 */
package com.tormefen.mykia.ui.screens.editprofile

import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestEditProfile
import com.tormefen.mykia.data.network.model.request.RequestEditProfileCustomer
import com.tormefen.mykia.data.network.model.request.RequestEditProfileInterest
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

class EditContactProfileClickListener(
    private val fragment: EditContactProfileFragment, private val caseId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                fragment.navController.navigateUp()
            }
            1 -> {
                fragment.navController.navigateUp()
            }
            else -> {
                // The selections are checked one at a time, and only the first missing one shows a
                // snackbar. If any selection is missing, nothing is sent.
                var isfilled: Boolean = true
                if (fragment.contactDayName == null) {
                    isfilled = false
                    CommonUtils.snackbar(
                        fragment.binding.root, "Please select Contact Type"
                    )
                } else if (fragment.contactTimeName == null) {
                    CommonUtils.snackbar(
                        fragment.binding.root, "Please select Contact Day"
                    )
                    isfilled = false
                } else if (fragment.contactTypeName == null) {
                    CommonUtils.snackbar(
                        fragment.binding.root, "Please select Contact Time"
                    )
                    isfilled = false
                }

                if (isfilled) {
                    // Each stored contact option becomes one interest that carries its id and
                    // description. With no options, the request carries an empty list.
                    val interests = ArrayList<RequestEditProfileInterest>()
                    if (fragment.contactOptions.isNotEmpty()) {
                        for (filt in fragment.contactOptions) {
                            val code = if (filt.code != null) filt.code else ""
                            interests.add(RequestEditProfileInterest("", filt.id, filt.description))
                        }
                    }
                    // customerDetails may be null. Then every field read from it goes as null,
                    // genderId included, which also goes as null when it is absent.
                    val customer = fragment.customerDetails.let {
                        // The selection ids, phone, names and contact id come from the fragment.
                        // Birth date, gender, income range, industry and occupation come from the
                        // loaded customer details.
                        RequestEditProfileCustomer(
                            fragment.contactTimeId, fragment.contactTypeId, fragment.contactDayId, "", it?.dateOfBirth, fragment.contactPhone, it?.genderId?.toString(), fragment.contactIdValue, it?.incomeRangeId, it?.industry, fragment.customerName , it?.occupationId, fragment.contactNameValue
                        )
                    }

                    val requestBody = RequestEditProfile(customer, interests)
                    // Submission is launched in the view model's scope, so it is cancelled only
                    // when the view model is cleared, not when the click handling returns.
                    fragment.mEditContactProfileViewModel.viewModelScope.launch {
                        fragment.mEditContactProfileViewModel.submitProfile(requestBody)
                    }

                }

            }
        }
    }

}
