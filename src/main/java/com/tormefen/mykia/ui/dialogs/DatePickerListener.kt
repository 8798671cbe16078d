/*
 * Receives the day picked in a DatePickerHelper dialog and writes it into the given calendar. It
 * then sends the text formatted by the helper to the helper's current listener, together with
 * fieldId.
 */
package com.tormefen.mykia.ui.dialogs

import android.app.DatePickerDialog
import android.widget.DatePicker

import java.util.Calendar
import java.util.GregorianCalendar

class DatePickerListener(calendar: GregorianCalendar, private val dialog: DatePickerHelper, private val fieldId: Int, private val mode: Int
) : DatePickerDialog.OnDateSetListener {

    private val calendar: Calendar = calendar

    override fun onDateSet(datePicker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        when (mode) {
            0 -> {
                // Only year, month and day change, and the time of day stays as it was when the
                // calendar was created; monthOfYear is zero-based, so 0 is January.
                calendar.set(year, monthOfYear, dayOfMonth)
                val formatForDate = calendar.time
                dialog.dateAndTimeListener?.onResult(fieldId,dialog.dateFormat.format(formatForDate))
            }
            else -> {
                calendar.set(year, monthOfYear, dayOfMonth)
                val formatForDate = calendar.time
                dialog.dateAndTimeListener?.onResult(fieldId,dialog.dateFormat.format(formatForDate))
            }
        }
    }
}
