/*
 * Concrete binding for a feedback dialog layout, built from its root view. The public constructor
 * gets an eleven-slot array keyed by viewIdMap. The private constructor casts slots into the base
 * constructor, clears the plain tag of the slot-0 RelativeLayout, stores this binding on the root
 * view, marks it dirty and calls i(). b() and c() then clear and test the same dirty flag under
 * the instance lock.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.R;

public final class FeedbackDialogBinding extends FeedbackBaseBinding {
    /**
     * Ten ids map to slots 1 to 10; slot 0 has no id entry and is read as the RelativeLayout whose
     * tag is cleared.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.keyboard_listener, 1);
        viewIdMap.put(R.id.pb_feed_back, 2);
        viewIdMap.put(R.id.rl_rate_us_layout, 3);
        viewIdMap.put(R.id.tv_title_feedback, 4);
        viewIdMap.put(R.id.rv_rating_list, 5);
        viewIdMap.put(R.id.btn_cancel_feed_back, 6);
        viewIdMap.put(R.id.btn_submit_feed_back, 7);
        viewIdMap.put(R.id.card_api_failure, 8);
        viewIdMap.put(R.id.tv_failure_message, 9);
        viewIdMap.put(R.id.btn_go_back, 10);
    }

    /**
     * Returns false whatever the arguments.
     */
    @Override
    public final boolean g(int i_2, int i_3, Object obj) {
        return false;
    }

    public FeedbackDialogBinding(View view) {
        // 11 covers slot 0 plus the ten mapped slots 1 to 10.
        this(view, androidx.databinding.m.f(view, 11, viewIdMap));
    }

    // Views are mapped before the superclass constructor runs
    private FeedbackDialogBinding(View view, Object[] mapBindings) {
        // Slot 4 (tv_title_feedback) and slot 9 (tv_failure_message) are mapped but not passed.
        // Slot 6 goes in as a plain Button, while slots 10 and 7 go in as MaterialButtons.
        super(view, (Button) mapBindings[6], (MaterialButton) mapBindings[10], (MaterialButton) mapBindings[7], (MaterialCardView) mapBindings[8], (View) mapBindings[1], (ProgressBar) mapBindings[2], (RelativeLayout) mapBindings[3], (RecyclerView) mapBindings[5]);
        ((RelativeLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Written under the lock before i() runs, so c() reports true until b() sets the flag
            // back to 0.
            this.dirtyFlags = 2;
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
            // Any nonzero value counts as dirty, so the -1 initial value would count as well.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
