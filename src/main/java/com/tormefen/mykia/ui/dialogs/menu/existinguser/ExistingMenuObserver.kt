/*
 * Updates the menu dialog from LiveData changes, taking its branch from the mode fixed at
 * construction. Mode 0 copies customer details into the menu view model and fetches FAQ group
 * names, and the other modes set the header labels.
 */
package com.tormefen.mykia.ui.dialogs.menu.existinguser

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestFaqGroupNames
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

class ExistingMenuObserver(private val dialog: ExistingMenuDialog,
                           private val mode: Int): Observer<Any?> {

    override fun onChanged(state: Any?) {
        when (mode) {
            0 -> {
                // A null state is ignored, and a non-null value of another type makes the cast
                // throw.
                state as DataGetCustomerDetails?
                state?.let {
                    // Only non-null fields are written, so a missing field leaves the earlier text
                    // in place.
                    if (it.name != null) {
                        dialog.mMenuViewModel.textOne.value = it.name
                    }
                    if (it.model != null) {
                        dialog.mMenuViewModel.textTwo.value = it.model
                    }
                    if (it.registrationNo != null) {
                        dialog.mMenuViewModel.textThree.value = it.registrationNo
                    }

                    val groupNames = RequestFaqGroupNames("TB00011")
                    val faqViewModel = dialog.mFAQ_ViewModel
                    // A fetch is launched for every non-null details update, and its result is
                    // observed through the FAQ view model's errorState.
                    faqViewModel.viewModelScope.launch {
                        faqViewModel.fetchFaqGroupNames(groupNames)
                    }
                    dialog.mFAQ_ViewModel.errorState.observe(dialog.viewLifecycleOwner, ExistingMenuResultObserver(dialog))
                }
            }
            1 -> {(state as String?)
                state?.let {
                    // A null or empty name leaves the label unchanged; otherwise the label shows
                    // "Welcome, " followed by the camel-cased name.
                    if (state != "") {
                        val name ="Welcome, " + CommonUtils.toCamelCase(it)
                        dialog.binding.userName.text = name
                    }
                }
            }
            // Mode 2 sets the vehicle name, and every other mode, including 3, sets the
            // registration label.
            2 -> {
                (state as String?)?.let {   dialog.binding.vehicleName.text = it }
            }
            else -> {
                (state as String?)?.let {   dialog.binding.vehicleRegistration.text = it }
            }
        }
    }
}
