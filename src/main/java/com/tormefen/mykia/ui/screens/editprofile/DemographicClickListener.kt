/*
 * Handles the buttons of the demographic edit screen, with clickType fixed per listener: types 0
 * and 2 pop the back stack, type 1 checks the form and sends the update, and any other type opens
 * a date picker. The checks and the request read fields that the fragment holds, some of which
 * SpinnerSelectionListener2 fills in. The send path builds the request here and publishes the
 * result through the fragment view model's nameState.
 */
package com.tormefen.mykia.ui.screens.editprofile

import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestEditProfile
import com.tormefen.mykia.data.network.model.request.RequestEditProfileCustomer
import com.tormefen.mykia.data.network.model.request.RequestEditProfileInterest
import com.tormefen.mykia.ui.dialogs.DatePickerHelper
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch
import java.util.Calendar

class  DemographicClickListener(
    private val fragment: EditDemographicProfileFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                fragment.navController.popBackStack()
            }
            1 -> {
                // The checks run in a fixed order and stop at the first gap: the date text, then
                // ageText, genderName, incomeName and industryName. Each failed check shows its
                // own snackbar and yields false, so one tap shows one message.
                val isValidate  =  if (fragment.binding!!.dobEditText.text.isNullOrEmpty()) {
                    CommonUtils.snackbar(fragment.binding!!.f(),"Please select date of birth")
                    false
                } else if (fragment.ageText == null) {
                    CommonUtils.snackbar(fragment.binding!!.f(),"Please select gender")
                    false
                } else if (fragment.genderName == null) {
                    CommonUtils.snackbar(fragment.binding!!.f(),"Please select income range")
                    false
                } else if (fragment.incomeName == null) {
                    CommonUtils.snackbar(fragment.binding!!.f(),"Please select occupation")
                    false
                } else fragment.industryName != null || run {
                    CommonUtils.snackbar(fragment.binding!!.f(),"Please select industry")
                    false
                }
                if (isValidate) {
                    val requestEditProfileInterest = arrayListOf<RequestEditProfileInterest>()
                    // Each ageOptions entry becomes an interest entry with an empty first field,
                    // its code and its description; a null or empty ageOptions sends an empty
                    // interest list.
                    if (fragment.ageOptions != null && fragment.ageOptions!!.isNotEmpty()) {
                        fragment.ageOptions!!.forEachIndexed { _, response ->
                            val requestEditProfile2 = RequestEditProfileInterest(
                                "",
                                response.code,
                                response.description
                            )
                            requestEditProfileInterest.add(requestEditProfile2)
                        }
                    }
                    // Contact day, time and type are read from customerDetails, so they are null
                    // when customerDetails is null; the other values come from fragment fields and
                    // the date text.
                    val requestEditProfileCustomer = RequestEditProfileCustomer(
                        fragment.customerDetails?.contactDay,
                        fragment.customerDetails?.contactTime,
                        fragment.customerDetails?.contactType,
                        "",
                        CommonUtils.dateFormatConvert(fragment.binding!!.dobEditText.text.toString(),"dd MMM, yyyy","yyyy-MM-dd"),
                        fragment.occupationId,
                          fragment.dateOfBirth,
                        fragment.industryId,
                        fragment.ageValue,
                        fragment.industryCode,
                        fragment.maritalStatus,
                        fragment.genderId,
                        fragment.occupationName
                    )
                    val requestEditProfile = RequestEditProfile(requestEditProfileCustomer,requestEditProfileInterest)
                    // The call runs in the view model's scope, not the click's. Loading is set
                    // before the repository call suspends, so observers see the wait before the
                    // result replaces it.
                    fragment.editDemographicProfileViewModel.viewModelScope.launch {
                        fragment.editDemographicProfileViewModel.nameState.value = Resource.Loading
                        fragment.editDemographicProfileViewModel.nameState.value =
                            fragment.editDemographicProfileViewModel.userRepository.editProfile(requestEditProfile)
                    }
                }
            }
            2 -> {
                fragment.navController.popBackStack()
            }
            else -> {
                // The latest day the picker allows is today minus 18 years: a tap on 10 June of
                // year Y allows dates up to 10 June of Y minus 18.
                val maxYear: Calendar = Calendar.getInstance() // Get the current date
                maxYear.add(Calendar.YEAR, -18)
                val maxAllowedDate = maxYear.time
                DatePickerHelper(fragment.requireActivity()).showDatePickerWithId(1, maxAllowedDate,fragment)
            }
        }
    }
}
