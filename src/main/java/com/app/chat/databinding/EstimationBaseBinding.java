/*
 * Abstract holder for the views of an estimation message. It holds an action button, a select-all
 * checkbox, title, date and status texts, a receiver layout, separate part and labour lists, and
 * the grand-total label and value, all final and set once by a subclass constructor.
 */
package com.app.chat.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class EstimationBaseBinding extends androidx.databinding.m {
    public static final int NO_ID;
    public final MaterialButton actionButton;
    public final CheckBox selectAllCheckBox;
    public final AppCompatTextView dateView;
    public final TextView grandTotalValueView;
    public final TextView grandTotalView;
    public final RecyclerView labourListView;
    public final AppCompatTextView statusView;
    public final RelativeLayout receiverLayout;
    public final RecyclerView partListView;
    public final AppCompatTextView titleView;

    static {
        NO_ID = 0;
    }

    /**
     * Argument order differs from field order: the AppCompatTextViews go to titleView, dateView
     * and statusView in that order, and the first RecyclerView goes to partListView and the second
     * to labourListView.
     */
    public EstimationBaseBinding(View view, MaterialButton materialButton, AppCompatTextView appCompatTextView, CheckBox checkBox, AppCompatTextView appCompatTextView2, RelativeLayout relativeLayout, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, AppCompatTextView appCompatTextView3) {
        super(0, view, null);
        this.actionButton = materialButton;
        this.titleView = appCompatTextView;
        this.selectAllCheckBox = checkBox;
        this.dateView = appCompatTextView2;
        this.receiverLayout = relativeLayout;
        this.partListView = recyclerView;
        this.labourListView = recyclerView2;
        this.grandTotalView = textView;
        this.grandTotalValueView = textView2;
        this.statusView = appCompatTextView3;
    }
}
