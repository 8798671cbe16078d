// Stand-in for MPAndroidChart's IndexAxisValueFormatter (served by no registry).
package com.github.mikephil.charting.formatter

/** Labels axis position n with the n-th of [labels] (blank outside the list). */
class IndexAxisValueFormatter(labels: Collection<String?>?) : ValueFormatter() {
    private val labels: List<String?> = labels?.toList() ?: emptyList()

    constructor(labels: Array<String?>?) : this(labels?.toList())

    override fun getFormattedValue(value: Float): String {
        val index = Math.round(value)
        return if (index >= 0 && index < labels.size) labels[index] ?: "" else ""
    }
}
