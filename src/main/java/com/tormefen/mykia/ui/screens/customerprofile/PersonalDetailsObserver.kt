/*
 * Routes LiveData emissions for the personal-details screen into a PersonalDetailsFragment. The
 * constructor's type number picks which response the observer expects. Types 0, 1, 3 and 2 each
 * store a lookup list on the fragment and then start another view model request, so the loads run
 * one after another instead of together. Any other type treats the value as the user-details
 * response and fills text fields, the isLoaded flag and three chip rows from the lists stored
 * earlier. Each branch shows the activity's progress bar on Loading and hides it on Success or
 * Failure.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.android.material.chip.Chip
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.ResponseGetNewUserDetails
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

/**
 * One instance serves one response stream. type must match the LiveData this observer is attached
 * to, because each branch casts the payload to the model of that stream.
 */
class PersonalDetailsObserver(
    val fragment: PersonalDetailsFragment,
    val type: Int,
) : Observer<Any?> {

    /**
     * Null emissions are ignored in every branch. The activity cast needs the fragment to be
     * attached to a HomeActivity, and binding is dereferenced with !!, so emissions must arrive
     * while the fragment's view exists.
     */
    override fun onChanged(response: Any?) {

        // type 0 stores selectedInterests, 1 stores selectedSports, 3 stores selectedHobbies and 2
        // stores selectedNews; every other value is read as the user-details response.
        when (type) {

            0 -> {
                response?.let {

                    when (it) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // Unchecked cast: a payload that is not an ArrayList throws
                            // ClassCastException before the next request starts, and element types
                            // are not checked here.
                            fragment.selectedInterests =
                                it.data as ArrayList<ResponseGetByGroupNameItem>
                            // The follow-up request is started only from Success, so a Failure at
                            // this step ends the sequence of loads here.
                            fragment.mCustomerProfileViewModel.loadVehicleDetails("DC00077")
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            // The error handler runs before the progress bar is hidden. The
                            // snackbar then shows errorBody through string interpolation, which
                            // renders a null body as the text null.
                            CommonUtils.handleApiError(fragment, it)
                            (fragment.activity as HomeActivity).setProgressBarVisible(
                                false
                            )
                            CommonUtils.showSnackbar(fragment, "${it.errorBody}")
                        }
                    }

                }
            }
            1 -> {
                response?.let {

                    when (it) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // selectedSports is later reset and re-marked against the user's
                            // interests, and it feeds the first chip row.
                            fragment.selectedSports =
                                it.data as ArrayList<ResponseGetByGroupNameItem>
                            // As in type 0, the next request is started only after the list has
                            // been stored.
                            fragment.mCustomerProfileViewModel.loadVehicleDetails("DC00078")
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, it)
                            (fragment.activity as HomeActivity).setProgressBarVisible(
                                false
                            )
                            CommonUtils.showSnackbar(fragment, "${it.errorBody}")
                        }
                    }

                }
            }
            2 -> {
                response?.let {

                    when (it) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // The user-details request starts only after selectedNews is
                            // stored, so that list is ready when the final branch marks
                            // selections.
                            fragment.selectedNews =
                                it.data as ArrayList<ResponseGetByGroupNameItem>
                            // The fetch is launched in viewModelScope, so it is cancelled only
                            // when the view model is cleared, not when the fragment's view is
                            // recreated.
                            val viewModel = fragment.mCustomerProfileViewModel
                            viewModel.viewModelScope.launch {
                                viewModel.fetchNewUserDetails()
                            }
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, it)
                            (fragment.activity as HomeActivity).setProgressBarVisible(
                                false
                            )
                            CommonUtils.showSnackbar(fragment, "${it.errorBody}")
                        }
                    }

                }
            }
            3 -> {
                response?.let {

                    when (it) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)
                            // Besides being stored, this list is also the lookup table the
                            // user-details branch searches to resolve genderId.
                            fragment.selectedHobbies =
                                it.data as ArrayList<ResponseGetByGroupNameItem>
                            // This step also continues the sequence only on Success, with its own
                            // code argument.
                            fragment.mCustomerProfileViewModel.loadVehicleDetails("DSZ0005")
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, it)
                            (fragment.activity as HomeActivity).setProgressBarVisible(
                                false
                            )
                            CommonUtils.showSnackbar(fragment, "${it.errorBody}")
                        }
                    }

                }
            }
            else -> {
                // This branch reads the user-details response and renders it using the lists
                // stored by the other branches.
                response?.let {

                    when (it) {
                        is Resource.Success<*> -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(false)

                            // Only a status equal to "I" fills the screen. Any other status just
                            // shows the response message, when one is present.
                            if ((it.data as ResponseGetNewUserDetails).status == "I") {
                                (it.data as ResponseGetNewUserDetails).data?.customerDetails?.let { customerDetails ->

                                    fragment.binding!!.detailFour.setText(customerDetails.dateOfBirth
                                        ?: "-")

                                    // Only the date parsing and the isLoaded assignment are
                                    // guarded. If parsing throws, isLoaded keeps its previous
                                    // value, while the fields below are still filled.
                                    try {
                                        if (!customerDetails.dateOfBirth.isNullOrEmpty()) {
                                            // The pattern reads values such as 1990-05-14.
                                            // detailTwo then gets getAge applied to the parsed
                                            // date's epoch milliseconds, turned into text.
                                            val date =
                                                CommonUtils.dateFormat("yyyy-MM-dd").parse(
                                                    customerDetails.dateOfBirth
                                                )

                                            fragment.binding!!.detailTwo.setText(
                                                date?.let {
                                                    CommonUtils.getAge(date.time).toString()
                                                })
                                        }

                                        // isLoaded is true only for a non-empty password other
                                        // than "N". For example, null, "" and "N" give false, and
                                        // any other value gives true.
                                        fragment.isLoaded =
                                            if (!customerDetails.password.isNullOrEmpty() && customerDetails.password != "N") {
                                                true
                                            } else {
                                                false
                                            }
                                    } catch (e: Exception) {
                                    }

                                    // The gender text is resolved by looking up genderId among the
                                    // ids in selectedHobbies. It stays "-" when genderId is null
                                    // or that list is still empty.
                                    if (customerDetails.genderId != null && fragment.selectedHobbies.isNotEmpty()) {
                                        var gender: String? = "-"

                                        for (item in fragment.selectedHobbies) {

                                            // The numeric id is compared as a string. For example,
                                            // id 2 matches genderId "2". If several items match,
                                            // the last one wins, and a matched item with a null
                                            // description throws at the !! below.
                                            if (item.id.toString() == customerDetails.genderId) {
                                                gender = item.description!!
                                            }

                                        }

                                        fragment.binding!!.detailFive.setText("$gender")
                                    } else {
                                        fragment.binding!!.detailFive.setText("-")
                                    }

                                    // Each of the following fields shows the related description,
                                    // or "-" when the field checked in its condition is null.
                                    if (customerDetails.incomeRangeId != null) {
                                        fragment.binding!!.detailSeven.setText(customerDetails.incomeRange?.description.toString())
                                    } else {
                                        fragment.binding!!.detailSeven.setText("-")
                                    }

                                    if (customerDetails.occupationId != null) {
                                        fragment.binding!!.priceText.setText(customerDetails.occupation?.description)
                                    } else {
                                        fragment.binding!!.priceText.setText("-")
                                    }

                                    if (customerDetails.industry != null) {
                                        fragment.binding!!.footerText.setText(customerDetails.industryDetails?.description)
                                    } else {
                                        fragment.binding!!.footerText.setText("-")
                                    }

                                    if (customerDetails.contactTypeDetails != null) {
                                        fragment.binding!!.titleTwo.setText(customerDetails.contactTypeDetails?.description)
                                    } else {
                                        fragment.binding!!.titleTwo.setText("-")
                                    }

                                    if (customerDetails.contactDayDetails != null) {
                                        fragment.binding!!.titleFour.setText(customerDetails.contactDayDetails?.description)
                                    } else {
                                        fragment.binding!!.titleFour.setText("-")
                                    }

                                    if (customerDetails.contactTimeDetails != null) {
                                        fragment.binding!!.titleSix.setText(customerDetails.contactTimeDetails?.description)
                                    } else {
                                        fragment.binding!!.titleSix.setText("-")
                                    }


                                }

                                (it.data as ResponseGetNewUserDetails).data?.interestDetails?.let { interestList ->


                                    fragment.selectedSports.forEach { item ->

                                        item.isSelected = false

                                        // An item is selected when any interest's source equals
                                        // its description. For example, sources ["Football"]
                                        // against sports "Football" and "Tennis" select only
                                        // Football. This costs one comparison per item-interest
                                        // pair.
                                        interestList.forEach { interest ->


                                            if (interest.source == item.description) {
                                                item.isSelected = true
                                            }

                                        }

                                    }

                                    // The same reset-and-match pass runs over selectedNews, so
                                    // selections left from an earlier emission do not carry over.
                                    fragment.selectedNews.forEach { item ->

                                        item.isSelected = false

                                        interestList.forEach { interest ->


                                            if (interest.source == item.description) {
                                                item.isSelected = true
                                            }

                                        }

                                    }

                                    // The third pass covers selectedInterests, which completes the
                                    // flags the three chip rows read below.
                                    fragment.selectedInterests.forEach { item ->

                                        item.isSelected = false

                                        interestList.forEach { interest ->


                                            if (interest.source == item.description) {
                                                item.isSelected = true
                                            }

                                        }

                                    }

                                    val selectedSportsTemp =
                                        fragment.selectedSports

                                    // The row is cleared first, so repeated emissions replace the
                                    // chips instead of appending duplicates.
                                    fragment.binding!!.chipRowOne.removeAllViews()
                                    for (item in selectedSportsTemp) {
                                        if (item.isSelected) {
                                            // The chip is inflated with the row as parent but not
                                            // attached, so the row's layout params apply and
                                            // addView below decides where it goes. The cast
                                            // requires the layout's root to be a Chip.
                                            val chip = fragment.layoutInflater.inflate(
                                                R.layout.custom_chip_layout_profile_disable,
                                                fragment.binding!!.chipRowOne,
                                                false
                                            ) as Chip
                                            chip.text = item.description
                                            // Only selected items reach this point, so every chip
                                            // added here starts checked.
                                            chip.isChecked = item.isSelected
                                            fragment.binding!!.chipRowOne.addView(chip)

                                            chip.setOnCheckedChangeListener { _, isChecked ->
                                            }
                                        }
                                    }
                                    // An empty row swaps the scroll container for its placeholder
                                    // view, and a filled row does the reverse.
                                    if (fragment.binding!!.chipRowOne.childCount == 0) {
                                        fragment.binding!!.scrollOne.visibility = View.GONE
                                        fragment.binding!!.valueFour.visibility = View.VISIBLE
                                    } else {
                                        fragment.binding!!.scrollOne.visibility = View.VISIBLE
                                        fragment.binding!!.valueFour.visibility = View.GONE
                                    }

                                    // News chips go into chipRowThree inside scrollTwo, with
                                    // valueSix as the empty placeholder.
                                    val newsSports = fragment.selectedNews
                                    fragment.binding!!.chipRowThree.removeAllViews()
                                    for (item in newsSports) {
                                        if (item.isSelected) {
                                            val chip = fragment.layoutInflater.inflate(
                                                R.layout.custom_chip_layout_profile_disable,
                                                fragment.binding!!.chipRowThree,
                                                false
                                            ) as Chip
                                            chip.text = item.description
                                            chip.isChecked = item.isSelected
                                            fragment.binding!!.chipRowThree.addView(chip)

                                            chip.setOnCheckedChangeListener { _, isChecked ->
                                            }
                                        }
                                    }

                                    // This visibility swap is the same as for the sports row,
                                    // applied to the news row's views.
                                    if (fragment.binding!!.chipRowThree.childCount == 0) {
                                        fragment.binding!!.scrollTwo.visibility = View.GONE
                                        fragment.binding!!.valueSix.visibility = View.VISIBLE
                                    } else {
                                        fragment.binding!!.scrollTwo.visibility = View.VISIBLE
                                        fragment.binding!!.valueSix.visibility = View.GONE
                                    }

                                    // Interest chips go into chipRowTwo inside scrollThree, with
                                    // valueFive as the empty placeholder.
                                    val selectedInterestsTemp =
                                        fragment.selectedInterests
                                    fragment.binding!!.chipRowTwo.removeAllViews()
                                    for (item in selectedInterestsTemp) {
                                        if (item.isSelected) {
                                            val chip = fragment.layoutInflater.inflate(
                                                R.layout.custom_chip_layout_profile_disable,
                                                fragment.binding!!.chipRowTwo,
                                                false
                                            ) as Chip
                                            chip.text = item.description
                                            chip.isChecked = item.isSelected
                                            fragment.binding!!.chipRowTwo.addView(chip)

                                            chip.setOnCheckedChangeListener { _, isChecked ->
                                            }
                                        }
                                    }

                                    // If no interest matched, the interest row is hidden and its
                                    // placeholder is shown.
                                    if (fragment.binding!!.chipRowTwo.childCount == 0) {
                                        fragment.binding!!.scrollThree.visibility = View.GONE
                                        fragment.binding!!.valueFive.visibility = View.VISIBLE
                                    } else {
                                        fragment.binding!!.scrollThree.visibility = View.VISIBLE
                                        fragment.binding!!.valueFive.visibility = View.GONE
                                    }

                                }

                            } else {

                                (it.data as ResponseGetNewUserDetails).message?.let {
                                    // This shows the server's message for a status other than "I".
                                    // The screen's fields and chips are left as they were.
                                    CommonUtils.showSnackbar(fragment, it)
                                }

                            }

                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            (fragment.activity as HomeActivity).setProgressBarVisible(
                                false
                            )
                            // Unlike the other branches, this one hides the progress bar before
                            // handling the error and shows no snackbar of its own.
                            CommonUtils.handleApiError(fragment, it)
                        }
                    }

                }
            }

        }

    }

}
