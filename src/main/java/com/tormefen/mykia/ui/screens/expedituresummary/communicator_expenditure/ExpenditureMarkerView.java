/*
 * Chart marker for the expenditure summary that positions its popup relative to a highlighted
 * point; it holds a formatter and a whole-number DecimalFormat and looks up its text view once, at
 * construction.
 */
package com.tormefen.mykia.ui.screens.expedituresummary.communicator_expenditure;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.tormefen.mykia.R;

import java.text.DecimalFormat;

public final class ExpenditureMarkerView extends MarkerView {

    public final TextView contentView;
    public final ValueFormatter formatter;
    public final DecimalFormat decimalFormat;

    public ExpenditureMarkerView(FragmentActivity activity, ExpenditureValueFormatter formatter) {
        super(activity);
        this.formatter = formatter;
        this.contentView = (TextView) findViewById(R.id.tvContent);
        this.decimalFormat = new DecimalFormat("####");
    }

    @Override
    public com.github.mikephil.charting.utils.MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height so it sits centered
        // above the point; a 121 by 40 view gives (-60, -40), since int division truncates.
        return new com.github.mikephil.charting.utils.MPPointF(-(getWidth() / 2), -getHeight());
    }
}
