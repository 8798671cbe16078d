// Stand-in for MPAndroidChart's HorizontalBarChart (served by no registry): a plain view, the drawing is not rebuilt.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet

/** A bar chart with horizontal bars. */
open class HorizontalBarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BarChart(context, attrs)
