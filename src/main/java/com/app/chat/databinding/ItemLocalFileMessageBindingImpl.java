/*
 * Creates an ItemLocalFileMessageBinding for a root view. A static table maps nine view ids to
 * slots 1 to 9, and the public constructor passes it with a count of 10 to m.f. The private
 * constructor casts the returned slots into the superclass fields and reads the barrier and
 * guideline slots into locals it does not keep. It then stores this binding on the root and marks
 * itself dirty before calling i().
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ItemLocalFileMessageBindingImpl extends ItemLocalFileMessageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.tormefen.mykia.R.id.bg, 1);
        sViewsWithIds.put(com.tormefen.mykia.R.id.local_user_name_tv, 2);
        sViewsWithIds.put(com.tormefen.mykia.R.id.bg_file, 3);
        sViewsWithIds.put(com.tormefen.mykia.R.id.local_file_type_tv, 4);
        sViewsWithIds.put(com.tormefen.mykia.R.id.local_file_doc_tv, 5);
        sViewsWithIds.put(com.tormefen.mykia.R.id.tv_local_time_stamp, 6);
        sViewsWithIds.put(com.tormefen.mykia.R.id.tv_local_msg_status, 7);
        sViewsWithIds.put(com.tormefen.mykia.R.id.local_barrier, 8);
        sViewsWithIds.put(com.tormefen.mykia.R.id.local_msg_guide_line, 9);
    }

    public ItemLocalFileMessageBindingImpl(View view) {
        // 10 is slot 0, which has no id in the table and is read as a ConstraintLayout, plus the
        // nine mapped slots.
        this(view, androidx.databinding.m.f(view, 10, sViewsWithIds));
    }

    private ItemLocalFileMessageBindingImpl(View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not in slot order: slot 5 becomes
        // localFileDocTv, slot 4 localFileTypeTv, slot 7 tvLocalMsgStatus and slot 6
        // tvLocalTimeStamp.
        super(root, (View) bindings[1], (View) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6]);
        // Views with ids that this binding does not keep
        Barrier localBarrier = (Barrier) bindings[8];
        Guideline localMsgGuideLine = (Guideline) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.tormefen.mykia.R.id.dataBinding, this);
        synchronized (this) {
            // Stays 1 until b() clears it, so c() reports true until then.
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
