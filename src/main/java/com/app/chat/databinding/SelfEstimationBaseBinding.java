/*
 * Abstract holder for the views of a self-sent estimation: part and labour lists, name, total,
 * remote and local status, and time texts, all final and set once by the constructor.
 */
package com.app.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelfEstimationBaseBinding extends androidx.databinding.m {
    public static final int NO_ID;
    public final RecyclerView labourListView;
    public final RecyclerView listView;
    public final AppCompatTextView localStatusView;
    public final TextView nameView;
    public final AppCompatTextView statusView;
    public final TextView timeView;
    public final TextView totalView;

    static {
        NO_ID = 0;
    }

    /**
     * The first RecyclerView becomes listView and the second labourListView; of the two
     * AppCompatTextViews the first is statusView and the second localStatusView.
     */
    public SelfEstimationBaseBinding(View view, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextView textView3) {
        super(0, view, null);
        this.listView = recyclerView;
        this.labourListView = recyclerView2;
        this.nameView = textView;
        this.totalView = textView2;
        this.statusView = appCompatTextView;
        this.localStatusView = appCompatTextView2;
        this.timeView = textView3;
    }
}
