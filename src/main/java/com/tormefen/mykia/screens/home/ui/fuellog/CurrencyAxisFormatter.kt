package com.tormefen.mykia.screens.home.ui.fuellog

/** Labels the chart's amount scale in rupees, as whole numbers: 1500 becomes "₹1500". */
class CurrencyAxisFormatter : com.github.mikephil.charting.formatter.ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: com.github.mikephil.charting.components.AxisBase): String =
        "₹" + value.toInt()
}
