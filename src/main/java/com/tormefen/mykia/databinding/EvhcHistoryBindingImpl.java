/*
 * Concrete binding for the history listing. It collects the layout's views into an array indexed
 * through sViewsWithIds, passes them to the base constructor, and keeps a dirty flag that b clears
 * and c reports.
 */
package com.tormefen.mykia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

import com.tormefen.mykia.R;

public final class EvhcHistoryBindingImpl extends EvhcHistoryBaseBinding {
    public long mDirtyFlags = -1L;
    /**
     * Maps each view id to its slot in the array the constructor reads; slot 0 has no id entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_layout, 1);
        sparseIntArray.put(R.id.sp_work_type, 2);
        sparseIntArray.put(R.id.start_date, 3);
        sparseIntArray.put(R.id.end_date, 4);
        sparseIntArray.put(R.id.rv_evhc_history, 5);
        sparseIntArray.put(R.id.rl_no_data_available, 6);
        sparseIntArray.put(R.id.info_icon, 7);
    }

    public EvhcHistoryBindingImpl(View rootView) {
        // 8 is the array length: the private constructor reads slots 0 through 7.
        this(rootView, m.f(rootView, 8, sViewsWithIds));
    }

    // The views are mapped once and indexed as registered in sViewsWithIds.
    private EvhcHistoryBindingImpl(View rootView, Object[] bindings) {
        // Argument order follows the base constructor, not slot order; for example, end_date in
        // slot 4 comes before start_date in slot 3.
        super(rootView,
                (EditText) bindings[4],
                (RelativeLayout) bindings[6],
                (RecyclerView) bindings[5],
                (AppCompatSpinner) bindings[2],
                (EditText) bindings[3],
                bindings[1] != null ?
                        ToolbarMainCommonBinding.bind(
                                (View) bindings[1]) : null
        );
        // The info icon is only type-checked, not kept.
        ImageView infoIcon = (ImageView) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root as a tag under R.id.dataBinding.
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty after setup, so c returns true until b runs.
            this.mDirtyFlags = 1L;
        }
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            // Both this and c lock on this, so they never see a half-done update from another
            // thread.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean g(int i10, int i11, Object obj) {
        // Returns false for every input.
        return false;
    }
}
