// Stand-in for MPAndroidChart's MarkerView (served by no registry): a plain layout, not drawn on the chart.
package com.github.mikephil.charting.components

import android.content.Context
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.utils.MPPointF

/** A view shown over a selected value. */
open class MarkerView(context: Context) : RelativeLayout(context) {
    var chartView: BarChart? = null
        private set

    fun setChartView(chart: BarChart?) {
        chartView = chart
    }

    /** Where the marker sits relative to the value, in pixels. */
    open fun getOffset(): MPPointF = MPPointF(0f, 0f)
}
