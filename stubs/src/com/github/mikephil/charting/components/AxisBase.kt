// Stand-in for MPAndroidChart's AxisBase (served by no registry): keeps the settings, draws nothing.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * An axis: [mEnabled] enabled, [mTextColor] text colour, [mAxisValueFormatter] label formatter,
 * [mGranularity] granularity and [mGranularityEnabled] whether it applies, [mDrawGridLines] grid lines,
 * [mDrawAxisLine] axis line, [mDrawLabels] labels drawn, [mCenterAxisLabels] centred labels.
 */
open class AxisBase {
    @JvmField var mEnabled: Boolean = true
    @JvmField var mTextColor: Int = Color.BLACK
    @JvmField var mAxisValueFormatter: ValueFormatter? = null
    @JvmField var mGranularity: Float = 1f
    @JvmField var mGranularityEnabled: Boolean = false
    @JvmField var mDrawGridLines: Boolean = true
    @JvmField var mDrawAxisLine: Boolean = true
    @JvmField var mDrawLabels: Boolean = true
    @JvmField var mCenterAxisLabels: Boolean = false

    /** Number of labels. */
    var labelCount: Int = 6
        private set
    var axisMinimum: Float? = null
        private set
    var axisMaximum: Float? = null
        private set

    /** Sets the number of labels. */
    fun setLabelCount(count: Int) {
        labelCount = count
    }

    /** Sets the lowest value shown. */
    fun setAxisMinimum(minimum: Float) {
        axisMinimum = minimum
    }

    /** Sets the highest value shown. */
    fun setAxisMaximum(maximum: Float) {
        axisMaximum = maximum
    }
}
