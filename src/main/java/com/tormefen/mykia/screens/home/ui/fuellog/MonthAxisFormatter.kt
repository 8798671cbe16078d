/*
 * Turns chart axis values 1 to 12 into short month labels when the chart library asks for each
 * axis label.
 */
package com.tormefen.mykia.screens.home.ui.fuellog

/** Turns the chart's month number (1-12) into a short month label. */
class MonthAxisFormatter : com.github.mikephil.charting.formatter.ValueFormatter() {


    override fun getAxisLabel(value: Float, axis: com.github.mikephil.charting.components.AxisBase): String {
        // Values matching no month, such as 0f, 13f or 2.5f, return this empty label.
        var month: String = ""
        // The three separate if/else chains test disjoint values, so at most one assignment runs:
        // 5f passes the first chain, matches "May" in the second and passes the third.
        if (value == 1f) {
            month = "Jan"
        }else if (value == 2f) {
            month = "Feb"
        }else if(value == 3f) {
            month = "Mar"
        }
        if (value == 4f) {
            month = "Apr"
        }else if (value == 5f) {
            month = "May"
        }else if(value == 6f) {
            month = "Jun"
        }
        if (value == 7f) {
            month = "Jul"
        }else if (value == 8f) {
            month = "Aug"
        }else if(value == 9f) {
            // Unlike the other three-letter labels, September is written "Sept".
            month = "Sept"
        }
        if (value == 10f) {
            month = "Oct"
        }else if (value == 11f) {
            month = "Nov"
        }else if(value == 12f) {
            month = "Dec"
        }
        return month
    }
}
