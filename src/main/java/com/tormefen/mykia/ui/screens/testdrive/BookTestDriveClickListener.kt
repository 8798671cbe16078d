/*
 * Handles taps on the test-drive booking screen, picking its action from the clickFrom code fixed
 * at construction: 0 pops back to the root, 1 validates the form and submits a booking, 2 opens
 * the terms page and any other value opens the privacy page in a dialog destination. Validation
 * reads selection fields and views straight from BookTestDriveFragment and stops at the first
 * failing check with a snackbar. A passing form becomes a RequestSubmitTestDrive that
 * SubmitTestDriveCoroutine runs in the view model's scope, while a BookTestDriveObserver on
 * submitData receives the result. The page actions choose a dark-screen URL when the NightMode
 * preference is true.
 */
package com.tormefen.mykia.ui.screens.testdrive

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestSubmitTestDrive
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.patternPhoneNumber
import kotlinx.coroutines.launch

/**
 * Each button gets its own instance, so one listener always performs the same action, chosen by
 * clickFrom.
 */
class BookTestDriveClickListener(
    private val mFragment: BookTestDriveFragment,
    private val clickFrom: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickFrom) {
            0 -> {
                CommonUtils.popToRoot(mFragment.navController)
            }
            1 -> {
                when {
                    // The four "NA" checks run in this order; the first field still equal to "NA"
                    // shows its message and ends the tap without building a request.
                    mFragment.selectedDealer == "NA" -> {
                        CommonUtils.showSnackbar(
                            mFragment,
                            "Please Select Vehicle Model"
                        )
                    }
                    mFragment.selectedTimeSlot == "NA" -> {
                        CommonUtils.showSnackbar(
                            mFragment,
                            "Please Select State"
                        )
                    }
                    mFragment.selectedVehicleId == "NA" -> {
                        CommonUtils.showSnackbar(
                            mFragment,
                            "Please Select City"
                        )
                    }
                    mFragment.selectedVehicleName == "NA" -> {
                        CommonUtils.showSnackbar(
                            mFragment,
                            "Please Select Dealer's Name"
                        )
                    }
                    else -> {
                        // The binding is force-unwrapped, so this throws if the fragment's view
                        // binding is null; trimming means surrounding spaces do not count, e.g. "
                        // 9876543210 " becomes 10 characters and passes the length check.
                        val checkPalTextE = (mFragment.binding!!.checkRow as EditText).text.toString().trim()
                        when {
                            checkPalTextE.isEmpty() -> {
                                CommonUtils.showSnackbar(
                                    mFragment,
                                    "Please Enter Mobile Number"
                                )
                            }
                            // The length test runs before the pattern test, so a 9-digit entry is
                            // rejected here and never reaches isValidString.
                            checkPalTextE.length != 10 -> {
                                CommonUtils.showSnackbar(
                                    mFragment,
                                    "Please Enter Valid Mobile Number"
                                )
                            }
                            !CommonUtils.isValidString(checkPalTextE, patternPhoneNumber) -> {
                                CommonUtils.showSnackbar(
                                    mFragment,
                                    "Please Enter Valid Mobile Number"
                                )
                            }
                            // Any selectedState of 3 or more characters passes; shorter values,
                            // including an empty string, stop the submission.
                            mFragment.selectedState.length < 3 -> {
                                CommonUtils.showSnackbar(
                                    mFragment,
                                    "Please Select Date"
                                )
                            }
                            mFragment.selectedTime == "NA" -> {
                                CommonUtils.showSnackbar(
                                    mFragment,
                                    "Please Select Time Slot or Choose Another Date"
                                )
                            }
                            // Submission needs the checkbox ticked; this is the last check before
                            // the request is built.
                            !(mFragment.binding!!.secondaryButton as CheckBox).isChecked -> {
                                CommonUtils.showSnackbar(
                                    mFragment,
                                    "Please Accept Terms & Conditions"
                                )
                            }
                            else -> {
                                // termsStatus is set before the request is built because the
                                // constructor reads it as one of its arguments.
                                mFragment.termsStatus = "Y"
                                // Arguments are positional, so their order must match
                                // RequestSubmitTestDrive's constructor exactly; selectedCity fills
                                // two slots and the literals are fixed values sent with every
                                // booking.
                                val mRequestSubmitTestDrive = RequestSubmitTestDrive(
                                    null,
                                    mFragment.selectedDealerCode,
                                    "NA",
                                    mFragment.selectedTime,
                                    mFragment.selectedState,
                                    mFragment.selectedVehicleId,
                                    "Yes",
                                    mFragment.selectedTimeSlot,
                                    mFragment.selectedCity,
                                    mFragment.selectedCity,
                                    mFragment.selectedVehicleModel,
                                    mFragment.mBookTestDriveViewModel.modelTextData.value,
                                    mFragment.selectedVehicleName,
                                    "NA",
                                    checkPalTextE,
                                    null,
                                    mFragment.mBookTestDriveViewModel.stateTextData.value,
                                    mFragment.termsStatus,
                                    "web.example",
                                    mFragment.selectedPhoneNumber,
                                    "NA",
                                    "MYAPP",
                                    "Test Drive"
                                )
                                val viewModel = mFragment.mBookTestDriveViewModel
                                // The submission runs asynchronously in viewModelScope, so the
                                // call returns at once and the result arrives only through
                                // submitData.
                                viewModel.viewModelScope.launch {
                                    com.tormefen.mykia.ui.screens.testdrive.SubmitTestDriveCoroutine(
                                        viewModel, mRequestSubmitTestDrive
                                    ).run()
                                }
                                // Repeated taps would otherwise add one observer per tap and
                                // handle every result several times; tying it to
                                // viewLifecycleOwner removes it when the fragment's view is
                                // destroyed, and LiveData still delivers a value already posted
                                // before observe is called.
                                if (!mFragment.mBookTestDriveViewModel.submitData.hasObservers()) {
                                    mFragment.mBookTestDriveViewModel.submitData.observe(
                                        mFragment.viewLifecycleOwner,
                                        BookTestDriveObserver(mFragment, 2)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Both branches differ only in the URL passed to the dialog; NightMode picks the
            // dark-screen page.
            2 -> if (SharedPreferenceManager.getBooleanValue("NightMode")) {
                // The tap is dropped unless the controller found from the view is currently on the
                // booking screen, which stops a second quick tap from navigating again after the
                // dialog has opened.
                val getNavigated = BookMyKiaUtils.findNavController(v, v)
                // Only navigate while this screen is the current destination
                if (getNavigated == null || getNavigated.id != R.id.navi_book_test_drive) {
                    return
                }
                // navigate throws IllegalArgumentException when the action cannot be resolved from
                // the current destination; the catch logs it and asks the user to retry instead of
                // crashing.
                try {
                    val bundle = Bundle()
                    // The dialog reads the page address from the "str_url" key, so the key must
                    // match what that destination expects.
                    bundle.putString("str_url", "https://portal.example/portal/#/user/terms-of-use-darkscreen")
                    mFragment.navController.navigate(
                        R.id.action_nav_book_test_drive_to_nav_terms_and_con_dialog,
                        bundle,
                        null
                    )
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    CommonUtils.showSnackbar(
                        mFragment,
                        "Please Try Again Later"
                    )
                }
            } else {
                val getNavigated = BookMyKiaUtils.findNavController(v, v)
                if (getNavigated == null || getNavigated.id != R.id.navi_book_test_drive) {
                    return
                }
                try {
                    val bundle = Bundle()
                    bundle.putString("str_url", "https://portal.example/portal/#/user/terms-of-use")
                    mFragment.navController.navigate(
                        R.id.action_nav_book_test_drive_to_nav_terms_and_con_dialog,
                        bundle,
                        null
                    )
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    CommonUtils.showSnackbar(
                        mFragment,
                        "Please Try Again Later"
                    )
                }
            }
            else -> if (SharedPreferenceManager.getBooleanValue("NightMode")) {
                val getNavigated3 = BookMyKiaUtils.findNavController(v, v)
                // Same current-destination guard as the terms branch, so a repeated tap after
                // navigation does nothing.
                if (getNavigated3 == null || getNavigated3.id != R.id.navi_book_test_drive) {
                    return
                }
                // Failures are handled the same way as in the terms branch: logged, then a retry
                // snackbar.
                try {
                    val bundle = Bundle()
                    bundle.putString("str_url", "https://portal.example/portal/#/user/privacy-policy-darkscreen")
                    mFragment.navController.navigate(
                        R.id.action_nav_book_test_drive_to_nav_terms_and_con_dialog,
                        bundle,
                        null
                    )
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    CommonUtils.showSnackbar(
                        mFragment,
                        "Please Try Again Later"
                    )
                }
            } else {
                val getNavigated3 = BookMyKiaUtils.findNavController(v, v)
                if (getNavigated3 == null || getNavigated3.id != R.id.navi_book_test_drive) {
                    return
                }
                try {
                    val bundle = Bundle()
                    bundle.putString("str_url", "https://portal.example/portal/#/user/privacy-policy")
                    mFragment.navController.navigate(
                        R.id.action_nav_book_test_drive_to_nav_terms_and_con_dialog,
                        bundle,
                        null
                    )
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    CommonUtils.showSnackbar(
                        mFragment,
                        "Please Try Again Later"
                    )
                }
            }
        }
    }
}
