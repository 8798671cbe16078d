/*
 * Opens date pickers that start on today and report the picked day as formatted text. Each show
 * method stores the caller's listener in a shared field. It then builds a dialog whose
 * DatePickerListener formats the pick with dateFormat and passes it to that stored listener.
 */
package com.tormefen.mykia.ui.dialogs

import android.app.DatePickerDialog
import android.view.ViewGroup

import androidx.appcompat.app.k
import androidx.fragment.app.FragmentActivity

import com.tormefen.mykia.R
import com.tormefen.mykia.ui.common.ResultListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class DatePickerHelper(activity: FragmentActivity) : k(activity, 0) {

    val dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
    /**
     * Replaced on each show call and read only when a date is set, so the latest caller receives
     * every later result, including results from a picker opened earlier.
     */
    var dateAndTimeListener: ResultListener? = null

    /**
     * fieldId comes back with the text so one listener can serve several fields; maxDate caps the
     * picker in epoch milliseconds.
     */
    fun showDatePickerWithId(fieldId:Int, maxDate: Date?, iDateAndTimeList: ResultListener) {
        this.dateAndTimeListener = iDateAndTimeList
        // Holds the current moment, so the picker opens on today's date.
        val calendar = GregorianCalendar()
        val mPickerDialog = DatePickerDialog(context,  R.style.DatePicker, DatePickerListener(calendar, this, fieldId, 0),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH))
        mPickerDialog.datePicker
        if (maxDate != null) {
            mPickerDialog.datePicker.maxDate = maxDate.time
        }
        if (mPickerDialog.window != null) {
            mPickerDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        mPickerDialog.show()
    }

    // A non-null date only enables the limit; the latest selectable day is always today
    fun showPastDatePicker(minDate: Date?, iDateAndTimeList: ResultListener) {
        this.dateAndTimeListener = iDateAndTimeList
        val calendar = GregorianCalendar()
        // Results from this picker always carry field id 1 and mode 1.
        val mPickerDialog = DatePickerDialog(context,  R.style.DatePicker,
                DatePickerListener(calendar, this, 1, 1),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH))
        mPickerDialog.datePicker
        if (minDate != null) {
            val currentCal = GregorianCalendar()
            currentCal.time = Date()
            mPickerDialog.datePicker.maxDate = currentCal.time.time

        }
        if (mPickerDialog.window != null) {
            mPickerDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        mPickerDialog.show()
    }
}
