/*
 * Reacts to a chip being checked or unchecked on the schedule screen and writes the choice back
 * into shared fragment fields. Time chips store their text in contactLabel and clear the other two
 * time groups, so only one chip across morning, afternoon and evening stays checked. Delivery
 * chips set liveStreamingStatus to Y or N and mark the matching deliveryOptions item. Any other
 * chip looks up the matching advisorList entry, stores its id and description, and refreshes
 * live-streaming visibility.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

/**
 * caseIndex picks the branch. For 0 to 2, checking a chip calls a() on the other two time groups.
 * 3 handles delivery chips. Any other value matches chips against the work types (advisorList).
 */
class ChipCheckedListener(
    private val fragment: ScheduleAppointmentFragment,
    private val chip: Chip,
    private val caseIndex: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (caseIndex) {
            // Case 0 clears morning and afternoon; an uncheck event leaves contactLabel and the
            // other groups as they were.
            0 -> {
                if (isChecked) {
                    fragment.contactLabel = chip.text.toString()
                    fragment.binding!!.chipGroupMorning.clearCheck()
                    fragment.binding!!.chipGroupAfternoon.clearCheck()
                }
                return
            }

            1 -> {
                if (isChecked) {
                    fragment.contactLabel = chip.text.toString()
                    fragment.binding!!.chipGroupEvening.clearCheck()
                    fragment.binding!!.chipGroupAfternoon.clearCheck()
                }
                return
            }

            2 -> {
                if (isChecked) {
                    fragment.contactLabel = chip.text.toString()
                    fragment.binding!!.chipGroupMorning.clearCheck()
                    fragment.binding!!.chipGroupEvening.clearCheck()
                }
                return
            }

            3 -> {
                // Unchecking the chip whose text is exactly YES resets the status to N; the
                // comparison is case-sensitive.
                if (!isChecked && buttonView!!.text.toString() == "YES") {
                    fragment.liveStreamingStatus = "N"
                } else if (fragment.deliveryOptions != null && fragment.deliveryOptions!!.isNotEmpty() && isChecked) {
                    fragment.deliveryOptions!!.forEachIndexed { _, item ->
                        if (buttonView!!.text.toString() == item.description) {
                            // Reads the constructor's chip rather than buttonView; the status
                            // becomes Y only when that chip is checked and the matched description
                            // is YES.
                            if (chip.isChecked) {
                                if (item.description.equals("YES", false)) {
                                    fragment.liveStreamingStatus = "Y"
                                } else {
                                    fragment.liveStreamingStatus = "N"
                                }
                            } else {
                                fragment.liveStreamingStatus = "N"
                            }
                            // The flag mirrors isChecked, which is always true on this branch.
                            item.isSelected = isChecked
                        }
                    }
                }
                return
            }

            else -> {
                val selectedDescription = buttonView!!.text.toString()
                // Unchecking the chip that matches the stored liveStreamingMode clears
                // morningIndex; unchecking any other chip changes nothing.
                if (!isChecked && buttonView.text.toString() == fragment.liveStreamingMode) {
                    fragment.morningIndex = null
                } else if (fragment.advisorList != null && fragment.advisorList!!.isNotEmpty() && isChecked) {
                    fragment.advisorList!!.forEachIndexed { _, item ->
                        if (buttonView.text.toString() == item.description) {
                            if (chip.isChecked) {
                                // The description is kept in liveStreamingMode so that a later
                                // uncheck of this same chip is recognised by the branch above.
                                fragment.morningIndex = item.id
                                fragment.liveStreamingMode = item.description.toString()
                                fragment.updateLiveStreamingVisibility()
                            } else {
                                fragment.morningIndex = null
                            }
                            item.isSelected = isChecked
                        }
                    }
                }
            }
        }
    }
}
