/*
 * Keeps one time slot checked across two chip groups: mode 0 listens on chips of the first group
 * and clears the second, and other modes do the reverse. Checking a chip stores its text as
 * selectedTimeSlot; unchecking leaves the stored slot unchanged.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

class TimeSlotCheckedListener(
    val fragment: SelectScheduleVCFragment,
    val chip: Chip,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, couldIt: Boolean) {

        when (mode) {
            0 -> {
                // The clearCheck on the other group fires that group's listeners with false, which
                // this check ignores.
                if (couldIt) {
                    fragment.selectedTimeSlot = chip.text.toString()
                    fragment.binding?.chipGroupTwo!!.clearCheck()
                }
            }

            else -> {
                if (couldIt) {
                    fragment.selectedTimeSlot = chip.text.toString()
                    fragment.binding?.chipGroupOne!!.clearCheck()
                }
            }
        }

    }
}
