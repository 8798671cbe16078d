/*
 * Concrete binding for the self-sent estimation layout. The public constructor asks for fourteen
 * slots keyed by viewIdMap, and the private constructor passes seven of them to
 * SelfEstimationBaseBinding, clears the slot-0 tag, stores itself on the root view, sets the dirty
 * flag to 1 and calls i(). b() and c() reset and test that flag under the instance lock.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tormefen.mykia.R;

public final class SelfEstimationBinding extends SelfEstimationBaseBinding {
    /**
     * Thirteen ids fill slots 1 to 13; slot 0 has no entry and is cast to RelativeLayout in the
     * constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.user_name_tv, 1);
        viewIdMap.put(R.id.self_layout_estimation, 2);
        viewIdMap.put(R.id.sender_user_name, 3);
        viewIdMap.put(R.id.ll_self_table_header, 4);
        viewIdMap.put(R.id.tv_checkbox_title, 5);
        viewIdMap.put(R.id.tv_estimation_part_list_header, 6);
        viewIdMap.put(R.id.rv_estimation_part_list, 7);
        viewIdMap.put(R.id.tv_estimation_labour_list_header, 8);
        viewIdMap.put(R.id.rv_estimation_labour_list, 9);
        viewIdMap.put(R.id.rv_approval_status, 10);
        viewIdMap.put(R.id.tv_estimate_status, 11);
        viewIdMap.put(R.id.tv_local_msg_status, 12);
        viewIdMap.put(R.id.tv_time_stamp_self, 13);
    }

    @Override
    public final boolean g(int i_2, int i_3, Object obj) {
        return false;
    }

    public SelfEstimationBinding(View view) {
        // 14 is the highest slot, 13, plus one for slot 0.
        this(view, androidx.databinding.m.f(view, 14, viewIdMap));
    }

    // Views are mapped before the superclass constructor runs
    private SelfEstimationBinding(View view, Object[] mapBindings) {
        // Slots 2, 3, 4, 6, 8 and 10 are mapped but not passed, so this binding keeps no reference
        // to those views.
        super(view, (RecyclerView) mapBindings[9], (RecyclerView) mapBindings[7], (TextView) mapBindings[5], (TextView) mapBindings[11], (AppCompatTextView) mapBindings[12], (AppCompatTextView) mapBindings[13], (TextView) mapBindings[1]);
        ((RelativeLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Written under the lock so that c() sees 1 until b() clears it.
            this.dirtyFlags = 1;
        }
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            // Only the 0 written by b() counts as clean.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
