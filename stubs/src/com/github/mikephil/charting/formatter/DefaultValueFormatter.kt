// Stand-in for MPAndroidChart's DefaultValueFormatter (served by no registry).
package com.github.mikephil.charting.formatter

import java.text.DecimalFormat

/** Formats values with one decimal. */
class DefaultValueFormatter : ValueFormatter() {
    private val format = DecimalFormat("###,###,##0.0")
    override fun getFormattedValue(value: Float): String = format.format(value)
}
