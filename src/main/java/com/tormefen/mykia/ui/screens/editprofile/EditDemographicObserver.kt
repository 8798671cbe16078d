/*
 * Drives the edit-demographic-profile screen from LiveData results. One observer class is built
 * with a branch number, and each branch casts the emitted value to a Resource and reacts to
 * Loading, Success and Failure, toggling the host activity's progress bar. Branch 0 shows the
 * message of a ResponseEditProfileAll result and moves to the customer profile screen. Branches 1
 * to 4 fill the gender, income, occupation and industry spinners from lookup lists stored on the
 * fragment. Success in branch 4 starts PhoneCheckCoroutine and subscribes a branch-5 observer to
 * navigateEvent, which pre-selects those spinners and fills the interest list; all shared state
 * lives on the fragment, which this class reads and writes directly.
 */
package com.tormefen.mykia.ui.screens.editprofile

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseEditProfileAll
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameAll
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.ResponseGetNewUserDetails
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

// branch selects which of the fragment's LiveData results this observer handles
class EditDemographicObserver(private val fragment: EditDemographicProfileFragment, private val branch: Int) : Observer<Any?> {
    /**
     * Branches 0 to 4 cast with a nullable type, so a null emission reaches their else arm and
     * does nothing. The final arm serves every other branch number, which is 5 where this class
     * creates itself. Each arm assumes the host activity is HomeActivity, and the cast throws if
     * it is not.
     */
    override fun onChanged(it: Any?) {
        when (branch) {
            0 -> {
                when (val resource = it as Resource<*>?) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.snackbar(
                            fragment.binding.root,
                            (resource.data as ResponseEditProfileAll?)?.message!!
                        )
                        // navigate with an action id throws IllegalArgumentException when that
                        // action is not reachable from the current destination. The call therefore
                        // runs only while this screen is still the current one, not after the user
                        // has left it or after an earlier success has already navigated away.
                        if (fragment.navController.currentDestination?.id == R.id.nav_edit_demographic_profile)
                            fragment.navController.navigate(
                                R.id.nav_edit_demographic_profile_to_nav_customer_profile,
                                null
                            )
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(
                        true
                    )
                    is Resource.Failure -> {
                        // On failure the shared API error handler runs first, then the progress
                        // bar is hidden and the raw errorBody text is shown; branches 1 to 4
                        // repeat the same order.
                        CommonUtils.handleApiError(fragment, resource)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.snackbar(
                            fragment.binding.root,
                            resource.errorBody.toString()
                        )
                    }
                    else -> {}
                }
            }
            1 -> {
                when (val resource = it as Resource<*>?) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The fetched list is kept on the fragment because the branch-5 handler
                        // later scans genders by index to pre-select the user's value. Adapter and
                        // list must therefore stay in the same order.
                        fragment.genders = resource.data as ResponseGetByGroupNameAll
                        fragment.genderAdapter =
                            GenericSpinnerAdapter(fragment.requireActivity(), fragment.genders, 1)
                        fragment.binding.genderSpinner.adapter = fragment.genderAdapter
                        // The number given to SpinnerSelectionListener2 is 0 here, 1 for income, 3
                        // for occupation and 2 for industry, so it does not follow the branch
                        // numbers; keep these pairs in step when changing either side.
                        fragment.binding.genderSpinner.onItemSelectedListener =
                            SpinnerSelectionListener2(fragment, 0)
                        // Branches 1 to 3 each end their success path by passing a different fixed
                        // code to saveProfile; the code is the only difference between these three
                        // calls.
                        fragment.editDemographicProfileViewModel.saveProfile("DSZ0002")
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(
                        true
                    )
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, resource)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.snackbar(
                            fragment.binding.root,
                            resource.errorBody.toString()
                        )
                    }
                    else -> {}
                }
            }
            2 -> {
                when (val resource = it as Resource<*>?) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        fragment.incomes = resource.data as ResponseGetByGroupNameAll
                        fragment.incomeAdapter =
                            GenericSpinnerAdapter(fragment.requireActivity(), fragment.incomes, 1)
                        fragment.binding.incomeSpinner.adapter = fragment.incomeAdapter
                        fragment.binding.incomeSpinner.onItemSelectedListener =
                            SpinnerSelectionListener2(fragment, 1)
                        fragment.editDemographicProfileViewModel.saveProfile("DC00092")
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(
                        true
                    )
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, resource)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.snackbar(
                            fragment.binding.root,
                            resource.errorBody.toString()
                        )
                    }
                    else -> {}
                }
            }
            3 -> {
                when (val resource = it as Resource<*>?) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        fragment.occupations = resource.data as ResponseGetByGroupNameAll
                        fragment.occupationAdapter =
                            GenericSpinnerAdapter(fragment.requireActivity(), fragment.occupations, 1)
                        fragment.binding.occupationSpinner.adapter = fragment.occupationAdapter
                        fragment.binding.occupationSpinner.onItemSelectedListener =
                            SpinnerSelectionListener2(fragment, 3)
                        fragment.editDemographicProfileViewModel.saveProfile("DC00033")
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(
                        true
                    )
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, resource)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.snackbar(
                            fragment.binding.root,
                            resource.errorBody.toString()
                        )
                    }
                    else -> {}
                }
            }
            4 -> {
                when (val resource = it as Resource<*>?) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        fragment.industries = resource.data as ResponseGetByGroupNameAll
                        fragment.industryAdapter =
                            GenericSpinnerAdapter(fragment.requireActivity(), fragment.industries, 1)
                        fragment.binding.industrySpinner.adapter = fragment.industryAdapter
                        fragment.binding.industrySpinner.onItemSelectedListener =
                            SpinnerSelectionListener2(fragment, 2)
                        // Branch 4 ends differently: instead of calling saveProfile it starts
                        // PhoneCheckCoroutine in viewModelScope, so that job is cancelled when the
                        // view model is cleared, not when the fragment view goes away.
                        fragment.editDemographicProfileViewModel.viewModelScope.launch(
                            block = PhoneCheckCoroutine(
                                fragment.editDemographicProfileViewModel
                            )
                        )

                        // The branch-5 observer is registered only here, once industries has been
                        // assigned. It is tied to viewLifecycleOwner, so it stops receiving values
                        // when the fragment's view is destroyed.
                        fragment.editDemographicProfileViewModel.navigateEvent.observe(
                            fragment.viewLifecycleOwner,
                            EditDemographicObserver(fragment, 5)
                        )
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(
                        true
                    )
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, resource)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.snackbar(
                            fragment.binding.root,
                            resource.errorBody.toString()
                        )
                    }
                    else -> {}
                }
            }
            else -> {
                when (val value = it as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Success data is read as ResponseGetNewUserDetails. Customer and interest
                        // data are bound only when its status equals "I"; any other status leads
                        // to the message branch further down.
                        if ((value.data as ResponseGetNewUserDetails).status == "I") {

                            // Bind Demographics
                            (value.data as ResponseGetNewUserDetails).data?.customerDetails?.let { customer ->
                                fragment.customerDetails = customer
                                // The customer object is stored whole on the fragment, and four of
                                // its fields are copied to fragment properties outside the try
                                // below, so date or spinner errors do not undo them.
                                fragment.maritalStatus = customer.name
                                fragment.industryId = customer.id!!
                                fragment.occupationName = customer.username
                                fragment.occupationId = customer.email

                                // Everything inside this try is skipped from the first exception
                                // on, and the exception is discarded. For example, if date
                                // conversion or parsing throws, none of the four spinners below is
                                // pre-selected.
                                try {

                                    // Set Date-of-birth
                                    if (customer.dateOfBirth.isNullOrEmpty()) {
                                        // A null or empty dateOfBirth shows a dash and leaves the
                                        // age field untouched.
                                        fragment.binding.dobEditText.setText("-")
                                    } else {
                                        fragment.binding.dobEditText.setText(
                                            CommonUtils.dateFormatConvert(
                                                customer.dateOfBirth,
                                                "yyyy-MM-dd",
                                                "dd MMM, yyyy"
                                            )
                                        )

                                        // Age comes from parsing the same yyyy-MM-dd string to a
                                        // Date and passing its epoch milliseconds to calculateAge.
                                        // If parse returns null, setText receives null, which a
                                        // TextView shows as empty text.
                                        fragment.binding.ageEditText.setText(
                                            CommonUtils.dateFormat("yyyy-MM-dd")
                                                .parse(customer.dateOfBirth)?.let { date ->
                                                    EditDemographicProfileFragment.calculateAge(date.time).toString()
                                                }
                                        )
                                    }

                                    // Gender
                                    if (customer.genderId != null) for (i in fragment.genders.indices) {
                                        // genderId is compared against each item's id converted to
                                        // a string. With ids 1, 2, 3 and genderId "2", index 1 is
                                        // selected. The loop has no break, so when ids repeat, the
                                        // last matching index stays selected.
                                        if (customer.genderId == fragment.genders[i].id?.toString()) {
                                            fragment.binding.genderSpinner.setSelection(i)
                                        }
                                    }

                                    // Income
                                    for (i in fragment.incomes.indices) {
                                        // This loop runs without a null check, so a null
                                        // incomeRangeId selects only an item whose id is also
                                        // null. As in the other loops, the last match wins.
                                        if (customer.incomeRangeId == fragment.incomes[i].id) {
                                            fragment.binding.incomeSpinner.setSelection(i)
                                        }
                                    }

                                    // Occupation
                                    if (customer.occupationId != null) {
                                        for (i in fragment.occupations.indices) {
                                            // Occupation and industry ids are compared with == on
                                            // the raw values, so both sides must hold the same
                                            // type and value for a selection to happen. When
                                            // nothing matches, the spinner keeps its current
                                            // position.
                                            if (customer.occupationId == fragment.occupations[i].id) {
                                                fragment.binding.occupationSpinner.setSelection(i)
                                            }
                                        }
                                    }

                                    // Industry
                                    if (customer.industry != null) {
                                        for (i in fragment.industries.indices) {
                                            if (customer.industry == fragment.industries[i].id) {
                                                fragment.binding.industrySpinner.setSelection(i)
                                            }
                                        }
                                    }
                                } catch (ignored: Exception) {
                                }
                            }

                            // Bind Interests
                            (value.data as ResponseGetNewUserDetails).data?.interestDetails?.let { interests ->
                                fragment.ageOptions.clear()
                                // ageOptions is cleared first so that a repeated emission replaces
                                // the list instead of appending to it. Each interest becomes one
                                // item, with its interestId passed as both the first and third
                                // constructor arguments and 0 and false as the last two. Two
                                // interests therefore leave exactly two items.
                                for (interest in interests) {
                                    fragment.ageOptions.add(
                                        ResponseGetByGroupNameItem(
                                            interest.interestId,
                                            interest.description,
                                            interest.interestId,
                                            0,
                                            false
                                        )
                                    )
                                }
                            }
                        } else {
                            val message = (value.data as ResponseGetNewUserDetails).message
                            // A null message shows nothing, so the screen stays as it was, with
                            // only the progress bar hidden.
                            if (message != null) {
                                CommonUtils.snackbar(fragment.binding.root, message)
                            }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(
                        true
                    )
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Unlike branches 0 to 4, failure here only hides the progress bar and
                        // runs the shared error handler; no snackbar with the error body is shown.
                        CommonUtils.handleApiError(
                            fragment,
                            value
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
