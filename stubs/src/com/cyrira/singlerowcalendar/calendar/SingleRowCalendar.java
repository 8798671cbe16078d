// Stand-in for the single-row calendar widget library (outside code): a horizontal row of selectable days.
package com.cyrira.singlerowcalendar.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrira.singlerowcalendar.selection.CalendarSelectionManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SingleRowCalendar extends RecyclerView {
    private CalendarViewManager calendarViewManager;
    private CalendarChangesObserver calendarChangesObserver;
    private CalendarSelectionManager calendarSelectionManager;
    private final List<Date> dates = new ArrayList<>();
    private boolean includeCurrentDate;
    private int selectedPosition = -1;
    private final Tracker selectionTracker = new Tracker();

    public SingleRowCalendar(Context context) {
        this(context, null);
    }

    public SingleRowCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // as the widget: a changed day is redrawn in place, with no animation between two cells
        setItemAnimator(null);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public CalendarViewManager getCalendarViewManager() {
        return calendarViewManager;
    }

    public void setCalendarViewManager(CalendarViewManager calendarViewManager) {
        this.calendarViewManager = calendarViewManager;
    }

    public CalendarChangesObserver getCalendarChangesObserver() {
        return calendarChangesObserver;
    }

    public void setCalendarChangesObserver(CalendarChangesObserver calendarChangesObserver) {
        this.calendarChangesObserver = calendarChangesObserver;
    }

    public CalendarSelectionManager getCalendarSelectionManager() {
        return calendarSelectionManager;
    }

    public void setCalendarSelectionManager(CalendarSelectionManager calendarSelectionManager) {
        this.calendarSelectionManager = calendarSelectionManager;
    }

    public List<Date> getDates() {
        return dates;
    }

    /** New dates drop the selection (its observer hears the day deselected), as the widget's do. */
    public void setDates(List<Date> newDates) {
        select(-1);
        dates.clear();
        dates.addAll(newDates);
    }

    public boolean getIncludeCurrentDate() {
        return includeCurrentDate;
    }

    public void setIncludeCurrentDate(boolean includeCurrentDate) {
        this.includeCurrentDate = includeCurrentDate;
    }

    /** Builds the row from the dates and managers set so far. */
    public void r0() {
        setAdapter(new SingleRowCalendarAdapter(this));
    }

    // Days before today to show; the dates given through setDates are what is shown here.
    private int pastDaysCount;

    /** How many days before today the row may show; the row shows the dates it is given. */
    public void setPastDaysCount(int count) {
        pastDaysCount = count;
    }

    public int getPastDaysCount() {
        return pastDaysCount;
    }

    /** The same as r0, under the library's name. */
    public void init() {
        r0();
    }

    public Tracker getSelectionTracker() {
        return selectionTracker;
    }

    /** True while the row is laying out its days (no redraw may be asked then). */
    public boolean getV1() {
        return isComputingLayout();
    }

    /** Redraws every day of the row. */
    public void q0() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The selected dates: none or one. */
    public List<Date> getSelectedDates() {
        List<Date> selected = new ArrayList<>();
        if (selectedPosition >= 0 && selectedPosition < dates.size()) {
            selected.add(dates.get(selectedPosition));
        }
        return selected;
    }

    boolean isSelected(int position) {
        return position == selectedPosition;
    }

    void toggle(int position) {
        if (position == selectedPosition) {
            select(-1);
        } else {
            select(position);
        }
    }

    private void select(int position) {
        if (position >= 0 && calendarSelectionManager != null
                && !calendarSelectionManager.canBeItemSelected(position, dates.get(position))) {
            return;
        }
        int old = selectedPosition;
        selectedPosition = position;
        Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            Runnable redraw = () -> {
                if (old >= 0) adapter.notifyItemChanged(old);
                if (position >= 0) adapter.notifyItemChanged(position);
            };
            // a day picked while the row lays its days out (a view manager picking one as it is drawn) is redrawn after
            if (isComputingLayout()) post(redraw);
            else redraw.run();
        }
        if (calendarChangesObserver != null) {
            if (old >= 0) calendarChangesObserver.whenSelectionChanged(false, old, dates.get(old));
            if (position >= 0) calendarChangesObserver.whenSelectionChanged(true, position, dates.get(position));
        }
    }

    /** Selects days by key (the day's position). */
    public final class Tracker {
        /** Clears the selection; true when a day was selected. */
        public boolean c() {
            boolean had = selectedPosition >= 0;
            select(-1);
            return had;
        }

        public boolean n(long key) {
            int position = (int) key;
            if (position < 0 || position >= dates.size() || position == selectedPosition) {
                return false;
            }
            select(position);
            return selectedPosition == position;
        }
    }
}
