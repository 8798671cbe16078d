/*
 * Handles clicks for LiveStreamingListFragment. A mode fixed at construction picks the action: 0
 * pops navigation to the root, 1 opens a past-date picker, and any other mode opens the date
 * picker with id 2, but only after a start date has been chosen.
 */
package com.tormefen.mykia.ui.screens.livestreaming

import android.view.View
import com.tormefen.mykia.ui.dialogs.DatePickerHelper
import com.tormefen.mykia.utils.CommonUtils.popToRoot
import com.tormefen.mykia.utils.CommonUtils.showSnackbar
import java.util.Calendar

class LiveStreamingClickListener(
    val fragment: LiveStreamingListFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                popToRoot(fragment.navController)
            }
            1 ->{
                DatePickerHelper(fragment.requireActivity()).showPastDatePicker(
                    null, fragment
                )
            }
            else ->{
                val c: Calendar = Calendar.getInstance()
                c.time
                when {
                    // binding is asserted non-null here, so a null binding throws
                    // NullPointerException. Null and empty start-date text both show the same
                    // prompt instead of the picker.
                    fragment.binding!!.startDate.text != null -> {
                        when {
                            fragment.binding!!.startDate.text?.isEmpty() == true -> {
                                showSnackbar(fragment, "Please Select From Date First")
                            }
                            else -> {
                                DatePickerHelper(fragment.requireActivity()).showDatePickerWithId(
                                    2, null, fragment
                                )
                            }
                        }
                    }
                    else -> {
                        showSnackbar(fragment, "Please Select From Date First")
                    }
                }
            }
        }
    }
}
