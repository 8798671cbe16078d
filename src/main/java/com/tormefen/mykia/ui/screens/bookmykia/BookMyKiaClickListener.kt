/*
 * Handles every tap on the booking screen, and the position number given at construction decides
 * what a tap does. Positions 0 and 1 open the terms dialog with a user-terms or privacy-policy
 * URL, picking the dark or light page from the "NightMode" preference. Position 2 pops the back
 * stack. Any other position checks the form in a fixed order and, if every check passes, submits a
 * booking request through the view model. It reads the selection fields held on the fragment,
 * writes zipCode and address back to it, and needs the fragment's navController, binding and view
 * model to be set in onCreateView before any tap.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestSubmitBookKia
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.patternZipcode
import kotlinx.coroutines.launch

/**
 * fragment is the screen whose fields are read and written on each tap. position is fixed for the
 * life of the listener. The fragment passes 0 and 1 for the two clickable text spans, 2 for the
 * toolbar back button and 3 for the submit button.
 */
class BookMyKiaClickListener(
    val fragment: BookMyKiaFragment,
    private val position: Int
) : View.OnClickListener {


    override
    /*
    called something is clicked in view.
    @Param view clicked view
   */
    fun onClick(view: View) {
        // The first three branches each end with an explicit return. Any position other than 0, 1
        // or 2 falls through to the form check and submit branch.
        when (position) {
            0 -> {
                val currentScreen = BookMyKiaFragment.INITIAL_STATE
                // The preference is read on every tap, so switching night mode changes the next
                // page opened without rebuilding the listener. True picks the darkscreen variant
                // of the user-terms page.
                if (SharedPreferenceManager.getBooleanValue("NightMode")) {
                    val result = BookMyKiaUtils.findNavController(view, view)
                    // Work proceeds only when the result's id equals R.id.nav_book_my_kia. A null
                    // result or any other id makes the tap do nothing.
                    if (result?.id == R.id.nav_book_my_kia) {
                        try {
                            val map = HashMap<String, String>()

                            map.put(
                                "str_url",
                                "https://app.example/portal/#/user/terms-of-use-darkscreen"
                            )
                            // Opens the terms dialog through its action and passes the page
                            // address in the bundle under the key "str_url". The map holds that
                            // one entry, so the containsKey check always passes.
                            fragment.navController.navigate(
                                R.id.action_nav_book_my_kia_to_nav_terms_and_con_dialog,
                                Bundle().also { toBundle ->
                                    if (map.containsKey("str_url")) {
                                        toBundle.putString("str_url", map["str_url"])
                                    }
                                },
                                null
                            )
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                } else {
                    // Light-mode path for position 0. It is the same check, navigation and error
                    // handling as the dark branch, but with the plain user-terms page.
                    val result = BookMyKiaUtils.findNavController(view, view)
                    if (result?.id == R.id.nav_book_my_kia) {
                        try {
                            val map = HashMap<String, String>()

                            map.put(
                                "str_url",
                                "https://app.example/portal/#/user/terms-of-use"
                            )
                            fragment.navController.navigate(
                                R.id.action_nav_book_my_kia_to_nav_terms_and_con_dialog,
                                Bundle().also { toBundle ->
                                    if (map.containsKey("str_url")) {
                                        toBundle.putString("str_url", map["str_url"])
                                    }
                                },
                                null
                            )
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }

                return
            }
            // Position 1 repeats the position 0 flow with the privacy-policy pages: the darkscreen
            // page when NightMode is true, the plain page otherwise.
            1 -> {
                val currentScreen = BookMyKiaFragment.INITIAL_STATE
                if (SharedPreferenceManager.getBooleanValue("NightMode")) {
                    val result = BookMyKiaUtils.findNavController(view, view)
                    if (result?.id == R.id.nav_book_my_kia) {
                        try {
                            val map = HashMap<String, String>()

                            map.put(
                                "str_url",
                                "https://app.example/portal/#/user/privacy-policy-darkscreen"
                            )
                            fragment.navController.navigate(
                                R.id.action_nav_book_my_kia_to_nav_terms_and_con_dialog,
                                Bundle().also { toBundle ->
                                    if (map.containsKey("str_url")) {
                                        toBundle.putString("str_url", map["str_url"])
                                    }
                                },
                                null
                            )
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                } else {
                    val result = BookMyKiaUtils.findNavController(view, view)
                    if (result?.id == R.id.nav_book_my_kia) {
                        try {
                            val map = HashMap<String, String>()

                            map.put(
                                "str_url",
                                "https://app.example/portal/#/user/privacy-policy"
                            )
                            fragment.navController.navigate(
                                R.id.action_nav_book_my_kia_to_nav_terms_and_con_dialog,
                                Bundle().also { toBundle ->
                                    if (map.containsKey("str_url")) {
                                        toBundle.putString("str_url", map["str_url"])
                                    }
                                },
                                null
                            )
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }

                return
            }
            2 -> {
                val currentScreen = BookMyKiaFragment.INITIAL_STATE
                // Returns to the previous destination. The Boolean result is ignored, so if
                // nothing can be popped the tap has no visible effect.
                fragment.navController.popBackStack()
                return
            }

            else -> {
                val currentScreen = BookMyKiaFragment.INITIAL_STATE
                // Checks run top to bottom, and only the first failing one shows its message. Each
                // selection field starts as "NA" on the fragment and counts as chosen once it
                // holds any other value. For example, with a model chosen but trim still "NA",
                // only "Please Select Trim" appears and no later check runs.
                when {
                    fragment.vehicleModel == "NA" -> {
                        CommonUtils.showSnackbar(fragment, "Please Select Vehicle Model")
                    }
                    fragment.trim == "NA" -> {
                        CommonUtils.showSnackbar(fragment, "Please Select Trim")
                    }
                    fragment.exteriorColor == "NA" -> {
                        CommonUtils.showSnackbar(fragment, "Please Select Exterior Color")
                    }
                    fragment.interiorColor == "NA" -> {
                        CommonUtils.showSnackbar(fragment, "Please Select Interior Color")
                    }
                    fragment.state == "NA" -> {
                        CommonUtils.showSnackbar(fragment, "Please Select State")
                    }
                    fragment.city == "NA" -> {
                        CommonUtils.showSnackbar(fragment, "Please Select City")
                    }
                    fragment.dealerName == "NA" -> {
                        CommonUtils.showSnackbar(fragment, "Please Select Dealer\'s Name")
                    }
                    fragment.userState == "NA" -> {
                        CommonUtils.showSnackbar(fragment, "Please Select Your State")
                    }
                    fragment.userCity == "NA" -> {
                        CommonUtils.showSnackbar(fragment, "Please Select Your City")
                    }

                    // An empty customerZipEdit blocks the flow with the name message. Only when it
                    // has text does the code go on to copy it into the view model below.
                    fragment.binding!!.customerZipEdit.getText().length == 0 -> {
                        CommonUtils.showSnackbar(fragment, "Please Enter Your Name")
                    }

                    else -> {
                        // The value goes into searchQueryData. The request built later reads
                        // searchQuery.value in two of its slots instead.
                        fragment.mBookMyKiaViewModel.searchQueryData.value =
                            fragment.binding!!.customerZipEdit.getText().toString();

                        when {
                            // The zip code checks read customerNameEdit in this order: empty,
                            // length not 6, then patternZipcode. For example, "60001" has length 5
                            // and gets "Zip Code must be a 6 Digit". A six-character value can
                            // still fail the pattern check.
                            fragment.binding!!.customerNameEdit.getText()
                                .length == 0 -> {
                                CommonUtils.showSnackbar(fragment, "Enter your zip code")
                            }
                            fragment.binding!!.customerNameEdit.getText().length != 6 -> {
                                CommonUtils.showSnackbar(fragment, "Zip Code must be a 6 Digit")
                            }
                            !CommonUtils.isValidString(
                                fragment.binding!!.customerNameEdit.getText().toString(),
                                patternZipcode
                            ) -> {
                                CommonUtils.showSnackbar(fragment, "Please enter valid Zip Code")
                            }
                            else -> {
                                // zipCode is stored only after all three checks pass. Both it and
                                // address are written to the fragment before the terms check, so
                                // they stay saved even if the terms box is unchecked.
                                fragment.zipCode = fragment.binding!!.customerNameEdit.getText().toString()
                                when {
                                    fragment.binding!!.dealerAddressEdit.getText()
                                        .length == 0 -> {
                                        CommonUtils.showSnackbar(fragment, "Enter your Address")
                                    }
                                    else -> {
                                        fragment.address = fragment.binding!!.dealerAddressEdit.getText().toString()

                                        when {
                                            // The terms checkbox is the last check. Only a checked
                                            // box lets the request be built and sent.
                                            !fragment.binding!!.termsCheckBox.isChecked -> {
                                                CommonUtils.showSnackbar(
                                                    fragment,
                                                    "Please accept Terms & Conditions"
                                                )
                                            }

                                            else -> {
                                                // Arguments are passed by position, so their order
                                                // must match the RequestSubmitBookKia constructor.
                                                // Empty strings fill the slots this screen does not
                                                // supply, and the address is trimmed of outer
                                                // spaces. The stored "pref_phone" value is asserted
                                                // non-null with !!, so a missing phone preference
                                                // throws a NullPointerException here.
                                                val request = RequestSubmitBookKia(
                                                    "",
                                                    fragment.zipCode,
                                                    fragment.userCity,
                                                    fragment.dealerCode,
                                                    "",
                                                    "Mobile",
                                                    "10",
                                                    "",
                                                    fragment.colorCode,
                                                    "",
                                                    "X",
                                                    "",
                                                    fragment.modelId,
                                                    "",
                                                    fragment.vehicleCode,
                                                    "",
                                                    fragment.userState,
                                                    "",
                                                    fragment.mBookMyKiaViewModel.email.value,
                                                    "",
                                                    "",
                                                    fragment.address.trim().toString(),
                                                    fragment.dealerName,
                                                    fragment.dealerId,
                                                    "Booking",
                                                    "TN101202112091626002800",
                                                    "",
                                                    "",
                                                    "",
                                                    SharedPreferenceManager.getStringValue(
                                                        "pref_phone"
                                                    )!!,
                                                    "",
                                                    "",
                                                    fragment.mBookMyKiaViewModel.searchQuery.value,
                                                    fragment.referenceKey,
                                                    fragment.mBookMyKiaViewModel.searchQuery.value,
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    fragment.userPhoneKey,
                                                    fragment.customerId
                                                )
                                                // The submit runs on viewModelScope, not on a
                                                // fragment scope, so it is not cancelled when the
                                                // fragment's view goes away. Its outcome is handled
                                                // through the dealers observer attached just below.
                                                fragment.mBookMyKiaViewModel.viewModelScope.launch {
                                                    fragment.mBookMyKiaViewModel.submitBookKia(request)
                                                }
                                                // Each tap that reaches this point replaces the
                                                // previous branch-3 observer on dealers. It is tied
                                                // to viewLifecycleOwner and is removed with the
                                                // view.
                                                fragment.mBookMyKiaViewModel.dealers.removeObservers(fragment.viewLifecycleOwner)
                                                fragment.mBookMyKiaViewModel.dealers.observe(
                                                    fragment.viewLifecycleOwner,
                                                    BookMyKiaObserver(
                                                        fragment,
                                                        3
                                                    )
                                                )

                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
    }


}
