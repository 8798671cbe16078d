/*
 * Handles clicks on the track booking screen, with the action chosen by the kind given at
 * construction. Kind 0 goes back through the fragment's navController, 1 and 2 dial the first
 * phone number, and 3 or any other value dials the second.
 */
package com.tormefen.mykia.ui.screens.dashboard.bookinghistory

import android.annotation.SuppressLint
import android.view.View

/**
 * One instance is made per button; the fragment supplies binding, navController and callPhone.
 */
class BookingHistoryClickListener(
    val fragment: TrackBookingHistoryFragment,
    val kind: Int,
    ) : View.OnClickListener {

    @SuppressLint("SuspiciousIndentation")
    override fun onClick(view: View?) {
        when(kind){
            0 -> {
                fragment.navController.navigateUp()
            }
            1 -> {
                fragment.apply {
                    // A call is placed only when the number text is non-empty and is not the '-'
                    // text.
                    if (!binding.txtPhoneNumber.text.isNullOrEmpty() && binding.txtPhoneNumber.text != "-") {
                        with(binding) {
                            callPhone(
                                txtPhoneNumber.text.toString()
                            )
                        }
                    }
                }
            }
            // Kind 2 repeats kind 1 exactly, so both buttons dial txtPhoneNumber.
            2 -> {
                fragment.apply {
                    if (!binding.txtPhoneNumber.text.isNullOrEmpty() && binding.txtPhoneNumber.text != "-") {
                        with(binding) {
                            callPhone(
                                txtPhoneNumber.text.toString()
                            )
                        }
                    }
                }
            }
            3 -> {
                fragment.apply {
                    // This is the same check as above, but for the second phone number; kind 3 and
                    // every other value behave identically.
                    if (!binding.txtSecondPhoneNumber.text.isNullOrEmpty() && binding.txtSecondPhoneNumber.text != "-") {
                        with(binding) {
                            callPhone(
                                txtSecondPhoneNumber.text.toString()
                            )
                        }
                    }
                }
            }
            else -> {
                fragment.apply {
                    if (!binding.txtSecondPhoneNumber.text.isNullOrEmpty() && binding.txtSecondPhoneNumber.text != "-") {
                        with(binding) {
                            callPhone(
                                txtSecondPhoneNumber.text.toString()
                            )
                        }
                    }
                }
            }

        }
    }
}
