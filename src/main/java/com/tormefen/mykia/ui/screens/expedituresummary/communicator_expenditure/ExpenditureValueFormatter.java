/*
 * Formats chart values and axis labels as whole numbers with the "####" pattern, which has no
 * fraction digits and no grouping, so 12345.6 prints as "12346".
 */
package com.tormefen.mykia.ui.screens.expedituresummary.communicator_expenditure;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public final class ExpenditureValueFormatter extends ValueFormatter {

    public final DecimalFormat decimalFormat;

    public ExpenditureValueFormatter() {
        this.decimalFormat = new DecimalFormat("####");
    }

    @Override
    public final String getAxisLabel(float value, com.github.mikephil.charting.components.AxisBase axis) {
        // Every branch calls the same format, so Y-axis and other labels and positive and negative
        // values come out alike; DecimalFormat rounds half-even by default, so 2.5 prints "2".
        return axis instanceof YAxis ? this.decimalFormat.format(value) : value > 0.0f ? this.decimalFormat.format(value) : this.decimalFormat.format(value);
    }

    @Override
    public final String getFormattedValue(float value) {
        return this.decimalFormat.format(value);
    }

}
