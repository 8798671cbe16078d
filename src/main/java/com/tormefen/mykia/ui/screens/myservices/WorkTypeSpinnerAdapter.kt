/*
 * Serves two roles: given a string list it backs the work-type spinner, showing each string in an
 * item_spinner row's tv_name; given date bounds and a listener it opens a date picker limited to
 * those bounds, with an empty list. Rows are reused through convertView, keeping a MyViewHolder in
 * the tag.
 */
package com.tormefen.mykia.ui.screens.myservices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tormefen.mykia.R

class WorkTypeSpinnerAdapter(
    activity: FragmentActivity,
    private val workTypeList: ArrayList<String>
) : BaseAdapter() {

    private val context: Context = activity

    override fun getCount(): Int = workTypeList.size

    override fun getItem(position: Int): Any? = workTypeList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder: MyViewHolder
        // A null convertView means nothing to recycle, so a row is inflated without attaching to
        // parent and tagged with its holder.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_spinner, parent, false)
            holder = MyViewHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as MyViewHolder
        }
        view.findViewById<TextView>(R.id.tv_name).text = getItem(position) as String
        return view
    }

    // The date-range picker the my-services screen opens through this type: the earliest and
    // latest selectable days (yyyy-MM-dd) and the listener that gets the chosen day.
    private var activity: FragmentActivity = activity
    private var minDate: String? = null
    private var maxDate: String? = null
    private var resultListener: com.tormefen.mykia.ui.common.ResultListener? = null

    constructor(
        activity: FragmentActivity,
        minDate: String,
        maxDate: String,
        listener: com.tormefen.mykia.ui.common.ResultListener
    ) : this(activity, ArrayList<String>()) {
        // This body runs after the property initializers, so these values replace the null
        // defaults; with the primary constructor they stay null and the picker is unbounded.
        this.minDate = minDate
        this.maxDate = maxDate
        this.resultListener = listener
    }

    /** The chosen day reaches the listener as "dd MMM, yyyy" under result code mode. */
    fun showDatePickerDialog(mode: Int) {
        val helper = com.tormefen.mykia.ui.dialogs.DatePickerHelper(activity)
        helper.dateAndTimeListener = resultListener
        // The dialog opens on today's date; Calendar.MONTH is zero-based, as DatePickerDialog
        // expects.
        val calendar = java.util.GregorianCalendar()
        val dialog = android.app.DatePickerDialog(
            context, R.style.DatePicker,
            com.tormefen.mykia.ui.dialogs.DatePickerListener(calendar, helper, mode, 0),
            calendar.get(java.util.Calendar.YEAR),
            calendar.get(java.util.Calendar.MONTH),
            calendar.get(java.util.Calendar.DAY_OF_MONTH)
        )
        // Bounds must be yyyy-MM-dd text, or parse throws ParseException; a null bound leaves that
        // side open, and Locale.US keeps parsing independent of the device locale.
        val format = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
        minDate?.let { format.parse(it) }?.let { dialog.datePicker.minDate = it.time }
        maxDate?.let { format.parse(it) }?.let { dialog.datePicker.maxDate = it.time }
        dialog.show()
    }
}
