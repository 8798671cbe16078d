/*
 * Creates an ItemLocalMessageBinding for a root view from a static table that maps seven view ids
 * to slots 1 to 7. The private constructor casts the returned slots into the superclass fields and
 * reads the barrier and guideline slots into locals it does not keep. It then stores this binding
 * on the root view and sets the dirty flag before calling i().
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ItemLocalMessageBindingImpl extends ItemLocalMessageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.tormefen.mykia.R.id.bg, 1);
        sViewsWithIds.put(com.tormefen.mykia.R.id.local_user_name_tv, 2);
        sViewsWithIds.put(com.tormefen.mykia.R.id.local_message_tv, 3);
        sViewsWithIds.put(com.tormefen.mykia.R.id.tv_local_time_stamp, 4);
        sViewsWithIds.put(com.tormefen.mykia.R.id.tv_local_msg_status, 5);
        sViewsWithIds.put(com.tormefen.mykia.R.id.local_barrier, 6);
        sViewsWithIds.put(com.tormefen.mykia.R.id.local_msg_guide_line, 7);
    }

    public ItemLocalMessageBindingImpl(View view) {
        // 8 counts slot 0, which is absent from the table and cast below to ConstraintLayout, plus
        // the seven mapped slots.
        this(view, androidx.databinding.m.f(view, 8, sViewsWithIds));
    }

    private ItemLocalMessageBindingImpl(View root, Object[] bindings) {
        // Argument order is the superclass's: slot 3 becomes localMessageTv, slot 2
        // localUserNameTv, slot 5 tvLocalMsgStatus and slot 4 tvLocalTimeStamp.
        super(root, (View) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        // Views with ids that this binding does not keep
        Barrier localBarrier = (Barrier) bindings[6];
        Guideline localMsgGuideLine = (Guideline) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.tormefen.mykia.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
