/*
 * Supplies the day cells of a single-row calendar widget for several booking screens. It picks
 * each date's layout, fills its text, says whether a date can be chosen and reacts when one is
 * picked. `variant` decides which fragment type `fragment` is cast to in each callback, and that
 * fragment's fields (holiday lists, pending pick, chosen date, time-slot chips) are the state read
 * and written here. Layout and selectability use the same holiday lookup on the same slash-joined
 * date string, so a holiday gets the special layout and is also refused.
 */
package com.tormefen.mykia.ui.screens.digiconnect

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.scheduleappointment.ScheduleAppointmentFragment
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.SelectScheduleVCFragment
import com.tormefen.mykia.ui.screens.testdrive.BookTestDriveFragment
import com.tormefen.mykia.utils.CommonUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Each callback casts `fragment` to the type its `variant` branch expects; a fragment of another
 * type makes that cast throw ClassCastException.
 */
class CalendarDateHandler(
    val fragment: Fragment,
    val variant: Int
) : com.cyrira.singlerowcalendar.calendar.a, com.cyrira.singlerowcalendar.calendar.b,
    com.cyrira.singlerowcalendar.selection.c {

    /**
     * Returns the layout resource for the cell at `position`. Under variant 0 and
     * `defaultSelection` it may also call `selectionTracker.n` with that position while choosing
     * the layout.
     */
    override fun a(position: Int, date: Date, isSelected: Boolean): Int {
        val calendar = Calendar.getInstance().apply { time = date }
        // Joins f.m, f.p and f.u with "/" in that order, the same form `whenSelectionChanged`
        // builds, and hands it to the holiday lookups.
        val dateStr = "${androidx.work.impl.model.f.m(date)}/${androidx.work.impl.model.f.p(date)}/${androidx.work.impl.model.f.u(date)}"
        return when (variant) {
            0 -> {
                val frag = fragment as ScheduleAppointmentFragment
                // Auto-select the booked date when it belongs to the current dealer
                if (frag.bookingFromDetails) {
                    // Uses the same three parts in reverse order (u, p, m) with no separators, so
                    // it can only match a `bkngDate` kept in that compact form, never the slash
                    // form of `dateStr`.
                    val bookingDate = "${androidx.work.impl.model.f.u(date)}${androidx.work.impl.model.f.p(date)}${androidx.work.impl.model.f.m(date)}"
                    // datServiceDetails is lateinit; an unset value skips the auto-selection
                    val sd = try {
                        frag.datServiceDetails
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    // All three checks must pass. A null `sd` or a null `dealerId` fails the first
                    // one, so nothing is selected.
                    if (sd?.dealerId != null && sd.dealerId == frag.pendingCount && sd.bkngDate == bookingDate) {
                        // Runs each time the widget makes the matching date's cell (it asks its
                        // layout then, not on a rebind) while bookingFromDetails stays true.
                        frag.mSingleCalendar.selectionTracker.n(position.toLong())
                    }
                }
                // A selected cell always gets the selected layout, and the holiday lookup is not
                // run for it.
                if (isSelected) {
                    calendar.get(Calendar.DAY_OF_WEEK)
                    R.layout.lyt_calendar_selected_item
                } else {
                    val holidays = frag.holidayList
                    // Every DAY_OF_WEEK value is listed, so each unselected date reaches the
                    // holiday check.
                    when (calendar.get(Calendar.DAY_OF_WEEK)) {
                        Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
                        Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY,
                        Calendar.SUNDAY -> {
                            // A null or empty holiday list skips the lookup, and the date gets the
                            // plain layout.
                            if (holidays?.isNotEmpty() == true) {
                                val shouldDisplay = ScheduleAppointmentFragment.isHolidayDate(frag, dateStr)
                                if (shouldDisplay) {
                                    // This `return` leaves `a` itself, not just the `when`, and
                                    // gives the holiday layout.
                                    return R.layout.first_special_calendar_item
                                }
                            }
                            R.layout.lyt_calendar_item
                        }
                        else -> R.layout.lyt_calendar_item
                    }
                }
            }
            else -> {
                // Every variant other than 0 lands here, so any such variant needs a
                // SelectScheduleVCFragment.
                val frag = fragment as SelectScheduleVCFragment
                // While `defaultSelection` is true, a cell whose compact u-p-m string equals
                // `selectedDate` is passed to the tracker as it is laid out.
                if (frag.defaultSelection) {
                    val sd = "${androidx.work.impl.model.f.u(date)}${androidx.work.impl.model.f.p(date)}${androidx.work.impl.model.f.m(date)}"
                    if (frag.selectedDate == sd) {
                        frag.mSingleCalendar.selectionTracker.n(position.toLong())
                    }
                }
                if (isSelected) {
                    calendar.get(Calendar.DAY_OF_WEEK)
                    R.layout.lyt_calendar_selected_item
                } else {
                    val holidays = frag.holidays
                    when (calendar.get(Calendar.DAY_OF_WEEK)) {
                        Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
                        Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY,
                        Calendar.SUNDAY -> {
                            if (holidays?.isNotEmpty() == true) {
                                // Same rule as variant 0, but the lookup is the fragment's own
                                // `isHoliday` rather than the static helper.
                                val shouldDisplay = frag.isHoliday(dateStr)
                                if (shouldDisplay) {
                                    return R.layout.first_special_calendar_item
                                }
                            }
                            R.layout.lyt_calendar_item
                        }
                        else -> R.layout.lyt_calendar_item
                    }
                }
            }
        }
    }

    /**
     * Fills a bound cell: the date text from f.m, and the weekday ("EE") and month ("MMM") in the
     * device locale. In an English locale a Monday in January shows "Mon" and "Jan". The month
     * view is made visible before its text is set.
     */
    override fun b(view: com.cyrira.singlerowcalendar.calendar.CalendarViewHolder, date: Date) {
        view.itemView.findViewById<TextView>(R.id.tv_month_calendar_item).visibility = View.VISIBLE
        view.itemView.findViewById<TextView>(R.id.tv_date_calendar_item).text = androidx.work.impl.model.f.m(date)
        val dayFmt: DateFormat = SimpleDateFormat("EE", Locale.getDefault())
        view.itemView.findViewById<TextView>(R.id.tv_day_calendar_item).text = dayFmt.format(date)
        val monthFmt: DateFormat = SimpleDateFormat("MMM", Locale.getDefault())
        view.itemView.findViewById<TextView>(R.id.tv_month_calendar_item).text = monthFmt.format(date)
    }

    /**
     * A day picked on the digital-connect form (0), the consultation slot screen (2) or the test-drive
     * form (3): the form keeps it as "dd/MM/yyyy" ("NA" once unpicked) and its time slots (for a
     * consultation, that day's advisors) open.
     */
    override fun whenSelectionChanged(isSelected: Boolean, position: Int, date: Date) {
        // Any deselection gives "NA" rather than a date string.
        val picked = if (isSelected) "${androidx.work.impl.model.f.m(date)}/${androidx.work.impl.model.f.p(date)}/${androidx.work.impl.model.f.u(date)}" else "NA"
        // Variant 1 and any other unlisted value leave this callback doing nothing.
        when (variant) {
            0 -> {
                val frag = fragment as DigiConnectFormFragment
                frag.selectedCity = picked
                // Every chip in all three groups is enabled on a pick and disabled on a
                // deselection, so slots cannot be chosen without a date.
                listOf(frag.binding.chipGroupMorning, frag.binding.chipGroupAfternoon, frag.binding.chipGroupEvening)
                    .forEach { group -> for (i in 0 until group.childCount) CommonUtils.enable(group.getChildAt(i), isSelected) }
            }
            // Deselection is ignored here: `selectedDate` keeps the last pick and advisors are not
            // reloaded.
            2 -> if (isSelected) {
                val frag = fragment as SelectScheduleVCFragment
                frag.selectedDate = picked
                // Runs only after `selectedDate` already holds the new pick.
                frag.loadAdvisors()
            }
            3 -> {
                val frag = fragment as BookTestDriveFragment
                frag.selectedState = picked
                // The cast to ViewGroup is what gives access to `childCount` and `getChildAt`; a
                // binding view that is not a ViewGroup throws here.
                val group = frag.binding.chipGroupTimeSlot1 as ViewGroup
                for (i in 0 until group.childCount) CommonUtils.enable(group.getChildAt(i), isSelected)
            }
        }
    }

    /**
     * Passes its five arguments unchanged to com.google.firebase.a.W.
     */
    override fun c(eventName: String, screenName: String, itemId: String, itemName: String, date: Date) {
        com.google.firebase.a.W(eventName, screenName, itemId, itemName, date)
    }

    /**
     * Tells whether `date` may be chosen. It returns false only when the holiday list is non-empty
     * and the lookup on `dateStr` reports a holiday. With an empty or null list, every date
     * returns true.
     */
    override fun e(date: Date): Boolean {
        val calendar = Calendar.getInstance().apply { time = date }
        val dateStr = "${androidx.work.impl.model.f.m(date)}/${androidx.work.impl.model.f.p(date)}/${androidx.work.impl.model.f.u(date)}"
        return when (variant) {
            0 -> {
                val frag = fragment as ScheduleAppointmentFragment
                val holidays = frag.holidayList
                when (calendar.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
                    Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY,
                    Calendar.SUNDAY -> {
                        if (holidays?.isNotEmpty() == true) {
                            val shouldDisable = ScheduleAppointmentFragment.isHolidayDate(frag, dateStr)
                            if (shouldDisable) {
                                return false
                            }
                        }
                        return true
                    }
                    else -> true
                }
            }
            else -> {
                val frag = fragment as SelectScheduleVCFragment
                val holidays = frag.holidays
                // As in `a`, all seven days are listed, so the holiday check covers every date for
                // variants other than 0.
                when (calendar.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
                    Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY,
                    Calendar.SUNDAY -> {
                        if (holidays?.isNotEmpty() == true) {
                            val shouldDisable = frag.isHoliday(dateStr)
                            if (shouldDisable) {
                                return false
                            }
                        }
                        return true
                    }
                    else -> true
                }
            }
        }
    }
}
