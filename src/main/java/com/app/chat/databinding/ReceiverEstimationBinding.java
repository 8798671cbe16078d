/*
 * Concrete binding for the received-estimation layout. The public constructor asks for twenty
 * slots keyed by viewIdMap, and the private constructor casts ten of them into
 * EstimationBaseBinding. It then clears the tag on the slot-0 RelativeLayout, stores this binding
 * on the root view, sets the dirty flag to 1 and calls i(). b() zeroes the flag and c() reports
 * whether it is nonzero; both hold the same instance lock as the constructor write.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.tormefen.mykia.R;

public final class ReceiverEstimationBinding extends EstimationBaseBinding {
    /**
     * Nineteen ids go to slots 1 to 19; slot 0 has no id entry and is the RelativeLayout cast in
     * the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The -1 initializer runs after the superclass constructor returns, and the constructor body
     * then overwrites it with 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.remote_user_name_tv, 1);
        viewIdMap.put(R.id.tv_remote_time_stamp, 2);
        viewIdMap.put(R.id.rv_receiver_estimation_layout, 3);
        viewIdMap.put(R.id.sender_name, 4);
        viewIdMap.put(R.id.ll_receiver_table_header, 5);
        viewIdMap.put(R.id.checkbox_select_all, 6);
        viewIdMap.put(R.id.tv_receiver_estimation_part_list_header, 7);
        viewIdMap.put(R.id.rv_receiver_estimation_part_list, 8);
        viewIdMap.put(R.id.tv_receiver_estimation_labour_list_header, 9);
        viewIdMap.put(R.id.rv_receiver_estimation_labour_list, 10);
        viewIdMap.put(R.id.rv_approval_status_receiver, 11);
        viewIdMap.put(R.id.tv_estimate_status_receiver, 12);
        viewIdMap.put(R.id.rv_estimation_approval_layout, 13);
        viewIdMap.put(R.id.ll_estimation_total, 14);
        viewIdMap.put(R.id.tv_grand_total, 15);
        viewIdMap.put(R.id.tv_grand_total_value, 16);
        viewIdMap.put(R.id.ll_estimation_submit_layout, 17);
        viewIdMap.put(R.id.btn_reject_estimation, 18);
        viewIdMap.put(R.id.btn_approve_estimation, 19);
    }

    @Override
    public final boolean g(int i_2, int i_3, Object obj) {
        return false;
    }

    public ReceiverEstimationBinding(View view) {
        // 20 is the highest mapped slot, 19, plus one for slot 0.
        this(view, androidx.databinding.m.f(view, 20, viewIdMap));
    }

    // Views are mapped before the superclass constructor runs
    private ReceiverEstimationBinding(View view, Object[] mapBindings) {
        // Ten views are passed by slot in base-constructor order. Slot 19 (btn_approve_estimation)
        // becomes actionButton, slot 6 the select-all checkbox, slot 16 the grand total value and
        // slot 12 (tv_estimate_status_receiver) statusView. The remaining slots are mapped but not passed.
        super(view, (MaterialButton) mapBindings[19], (AppCompatTextView) mapBindings[18], (CheckBox) mapBindings[6], (AppCompatTextView) mapBindings[1], (RelativeLayout) mapBindings[13], (RecyclerView) mapBindings[10], (RecyclerView) mapBindings[8], (TextView) mapBindings[2], (TextView) mapBindings[16], (AppCompatTextView) mapBindings[12]);
        ((RelativeLayout) mapBindings[0]).setTag(null);
        // Stores this binding under a keyed tag on the root view, separate from the plain tag
        // cleared just above.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 before i() so that c() returns true until b() runs.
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
            // Returns true for the 1 set at construction and for any other nonzero value; only 0,
            // written by b(), gives false.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
