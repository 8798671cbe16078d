/*
 * Stores the filter sheet's selections in fields on FilterBottomSheet and, on apply or close,
 * sends them back to the previous screen. Selection buttons only overwrite selectedCapacity or
 * selectedStatus. Apply and close put those two values and selectedRadius into a Bundle, place it
 * under "keyToUpdate" in the previous back stack entry's SavedStateHandle, then navigate up. Reset
 * changes only the sheet's fields and views, so Apply must be pressed afterward to send the
 * defaults.
 */
package com.tormefen.mykia.ui.screens.cms

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

/**
 * Click handler for the filter sheet. [action] picks the handled button: 0-2 set the
 * capacity, 3-5 set the status, 6 applies, 7 closes, anything else resets the filter.
 */
class FilterSheetClickListener(private val filterSheet: FilterBottomSheet, private val action: Int): View.OnClickListener{
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Capacity is one comma-separated string, so the three capacity buttons replace
                // each other rather than adding up.
                filterSheet.selectedCapacity = "L1,L2,L3"
            }

            1 -> {
                filterSheet.selectedCapacity = "L1,L2"
            }

            2 -> {
                filterSheet.selectedCapacity = "L3"
            }

            3 -> {
                filterSheet.selectedStatus = "Available"
            }

            4 -> {
                filterSheet.selectedStatus = ""
            }

            5 -> {
                filterSheet.selectedStatus = "Busy"
            }

            6 -> {
                // The receiver reads the selections under these four keys, so renaming one here
                // breaks that screen unless it changes too.
                val resultBundle = bundleOf(Pair("PREF_IS_FILTER_APPLIED", true), Pair(
                    "PREF_KEY_CMS_FILTER_CAPACITY", filterSheet.selectedCapacity), Pair(
                    "PREF_KEY_CMS_FILTER_STATUS", filterSheet.selectedStatus), Pair(
                    "PREF_KEY_CMS_FILTER_PROXIMITY", filterSheet.selectedRadius
                )
                )

                // If there is no previous entry, the safe calls skip storing the result, but
                // navigateUp still runs.
                filterSheet.findNavController().previousBackStackEntry?.savedStateHandle?.set("keyToUpdate",resultBundle)
                filterSheet.navController.navigateUp()
            }

            7 -> {
                // Close sends the current selections as well, with the applied flag false, so the
                // receiver can tell a close from an apply.
                val resultBundle = bundleOf(Pair("PREF_IS_FILTER_APPLIED",false),Pair(
                    "PREF_KEY_CMS_FILTER_CAPACITY", filterSheet.selectedCapacity), Pair(
                    "PREF_KEY_CMS_FILTER_STATUS", filterSheet.selectedStatus), Pair(
                    "PREF_KEY_CMS_FILTER_PROXIMITY", filterSheet.selectedRadius
                )
                )

                filterSheet.findNavController().previousBackStackEntry?.savedStateHandle?.set("keyToUpdate",resultBundle)
                filterSheet.navController.navigateUp()
            }
            else -> {
                // binding!! throws if the sheet's view has already been destroyed.
                with(filterSheet.binding!!) {
                    (leftChipGroup as com.google.android.material.chip.ChipGroup).clearCheck()
                    // Only the in-memory fields are reset here; the previous screen still holds
                    // the last applied values until Apply is pressed.
                    filterSheet.selectedRadius = "20"
                    filterSheet.selectedStatus = ""
                    filterSheet.selectedCapacity = ""

                    (rightChipGroup as com.google.android.material.chip.ChipGroup).check(rowView.id)
                    (slider as com.google.android.material.slider.Slider).value = (slider as com.google.android.material.slider.Slider).valueFrom
                    Toast.makeText(
                        headerView.context,
                        "Filter set to default, click on Apply to set",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
