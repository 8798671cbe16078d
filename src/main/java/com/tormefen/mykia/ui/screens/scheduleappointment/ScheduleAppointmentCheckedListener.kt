/*
 * Reacts to check changes on the scheduling screen's toggles and writes the result into the
 * fragment's shared fields and layout. ScheduleAppointmentClickListener later reads those same
 * fields when it validates the form and builds the booking request. Each instance serves one kind
 * of toggle, and the actionType fixed at construction picks the branch. The drive-type branch also
 * shows or hides the address sections. That choice rests on keywords in the chosen description and
 * on whether the fragment's fallbackDate is today or tomorrow.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import android.text.format.DateUtils
import android.view.View
import android.widget.CompoundButton
import com.tormefen.mykia.utils.CommonUtils
import java.util.Locale

/**
 * Listener for this screen's toggles. 0 mirrors the pickup address into the drop address. 1 sets
 * eveningIndex and selectedDate from driveTypeList. Any other value sets afternoonIndex and
 * appointmentTypeLabel from serviceTypeList.
 */
class ScheduleAppointmentCheckedListener (private val fragment: ScheduleAppointmentFragment, private val actionType:Int):
    CompoundButton.OnCheckedChangeListener{

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean)
    {
        when (actionType) {

            0 -> fragment.run {
                when (isChecked) {
                    true -> {
                        // Mirroring happens only when a pickup address exists. Otherwise the tick
                        // is undone and the drop field is left empty and editable, so the box can
                        // never stay checked over a blank address.
                        if (!binding!!.pickupAddressInput.text.isNullOrEmpty()) {
                            binding!!.dropAddressInput.run {
                                // The drop field is disabled while mirrored so the user cannot
                                // edit it away from the pickup copy. Unchecking the box enables it
                                // again.
                                isEnabled = false
                                // The copy is trimmed, so a pickup entered as "  12 Main Rd "
                                // lands in the drop field as "12 Main Rd".
                                setText(binding!!.pickupAddressInput.text.toString().trim())
                            }
                        } else {
                            binding!!.run {
                                dropAddressInput.isEnabled = true
                                sameAsPickupCheckBox.isChecked = false
                                dropAddressInput.setText("")
                            }
                            CommonUtils.showSnackbar(this, "Please enter Pickup Address first")
                        }
                    }

                    else -> {
                        // Unchecking wipes the mirrored text rather than keeping it, so the user
                        // must type a drop address or tick the box again.
                        binding!!.dropAddressInput.run {
                            setText("")
                            isEnabled = true
                        }
                    }
                }
            }

            1 -> fragment.run {

                // Unchecking the button that holds the current selection clears only eveningIndex
                // and leaves selectedDate in place. That is enough to make the click listener's
                // validation stop at the pick-and-drop message. Unchecking any other button falls
                // through both branches and changes nothing.
                if (!isChecked && buttonView!!.text.toString() == selectedDate) {
                    eveningIndex = null
                }

                else if (driveTypeList != null && driveTypeList!!.isNotEmpty() && isChecked) {
                    // Entries are matched by exact equality of button text to description. If no
                    // entry matches, nothing changes; if several share a description, the last one
                    // wins.
                    for ((counter, advisorModal) in driveTypeList!!.withIndex()) {

                        if (isChecked) {

                            if (buttonView!!.text.toString() == advisorModal.description) {
                                eveningIndex = advisorModal.id
                                selectedDate = advisorModal.description

                                // Matching is upper-cased with Locale.ROOT, so it ignores case.
                                // The PICK-and-DROP test must come before the PICK-only test,
                                // because a label such as "Pick and Drop" also contains PICK and
                                // would otherwise get the pickup-only layout.
                                if (selectedDate.toString().uppercase(Locale.ROOT).contains("PICK") && selectedDate.toString()
                                        .uppercase(Locale.ROOT)
                                        .contains("DROP")
                                ) {
                                    // Choosing pick-and-drop unticks same-as-pickup, so the drop
                                    // address has to be mirrored or entered again for the new
                                    // choice.
                                    binding!!.sameAsPickupCheckBox.isChecked = false

                                    if (fallbackDate != null) {
                                        // With a fallbackDate of today or tomorrow, both address
                                        // sections are hidden. The slots-full dialog then opens
                                        // whenever the id just stored in eveningIndex is non-null.
                                        if (ScheduleAppointmentFragment.isTomorrow(fallbackDate!!) || DateUtils.isToday(fallbackDate!!.time)) {
                                            binding!!.run {
                                                dropAddressLayout.visibility = View.GONE
                                                pickupAddressLayout.visibility = View.GONE
                                            }
                                            if (eveningIndex != null) {
                                                if (fallbackDate != null) {
                                                    fallbackDate.toString()
                                                }

                                                showSlotsFullDialog()
                                            }
                                        } else {
                                            // For a fallbackDate later than tomorrow, both address
                                            // sections are shown.
                                            binding!!.run {
                                                dropAddressLayout.visibility = View.VISIBLE
                                                pickupAddressLayout.visibility = View.VISIBLE
                                            }
                                        }
                                    } else {
                                        // With no fallbackDate there is no date rule to apply, so
                                        // both sections are shown.
                                        binding!!.run {
                                            dropAddressLayout.visibility = View.VISIBLE
                                            pickupAddressLayout.visibility = View.VISIBLE
                                        }
                                    }
                                } else if (selectedDate.toString().uppercase(Locale.ROOT).contains(
                                        "SELF DRIVE"
                                    )
                                ) {
                                    // Self drive needs no address. This matches the click
                                    // listener, which skips the pickup check for any label
                                    // containing SELF DRIVE.
                                    binding!!.run {
                                        pickupAddressLayout.visibility = View.GONE
                                        dropAddressLayout.visibility = View.GONE
                                    }
                                    if (fallbackDate != null) {
                                        fallbackDate.toString()
                                    }
                                } else if (selectedDate.toString().uppercase(Locale.ROOT).contains("PICK")) {
                                    // Pickup-only follows the same today-or-tomorrow rule as
                                    // pick-and-drop, but on later dates or with no date it shows
                                    // only the pickup section.
                                    if (fallbackDate != null) {
                                        if (ScheduleAppointmentFragment.isTomorrow(fallbackDate!!) || DateUtils.isToday(fallbackDate!!.time)) {
                                            binding!!.run {
                                                pickupAddressLayout.visibility = View.GONE
                                                dropAddressLayout.visibility = View.GONE
                                            }
                                            if (eveningIndex != null) {
                                                showSlotsFullDialog()
                                            }
                                        } else {
                                            binding!!.run {
                                                pickupAddressLayout.visibility = View.VISIBLE
                                                dropAddressLayout.visibility = View.GONE
                                            }
                                        }
                                    } else {
                                        binding!!.run {
                                            pickupAddressLayout.visibility = View.VISIBLE
                                            dropAddressLayout.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> fragment.run {
                buttonView!!.text.toString()

                // This works the same way as the drive-type branch, but against serviceTypeList
                // and without any layout change. The description is stored through toString, so
                // appointmentTypeLabel is always a non-null string.
                if (!isChecked && buttonView.text.toString() == appointmentTypeLabel) {
                    afternoonIndex = null
                } else if (serviceTypeList != null && serviceTypeList!!.isNotEmpty() && isChecked) {

                    serviceTypeList!!.forEachIndexed { counter, dealerModal ->
                        if (buttonView.text.toString() == dealerModal.description) {
                            afternoonIndex = dealerModal.id
                            appointmentTypeLabel = dealerModal.description.toString()
                        }
                    }
                }
            }
        }
    }
}
