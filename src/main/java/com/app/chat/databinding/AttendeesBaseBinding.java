/*
 * Holds a divider view and a RecyclerView as final fields, set once by the constructor, which
 * passes the root view up to m.
 */
package com.app.chat.databinding;

import android.view.View;

import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AttendeesBaseBinding extends m {
    public final View lineDivider;
    public final RecyclerView dataList;

    public AttendeesBaseBinding(View view, View lineDivider, RecyclerView dataList) {
        super(0, view, null);
        this.lineDivider = lineDivider;
        this.dataList = dataList;
    }

}
