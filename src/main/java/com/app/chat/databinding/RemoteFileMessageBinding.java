/*
 * Binds a remote file-message row laid out in a ConstraintLayout. It has no bound variables, so
 * its job is to hand the resolved views to ItemRemoteMessageBinding. The constructor reads ten
 * slots and passes six of them up. It reads the status text, the barrier and the guideline only
 * into locals. It then clears the root's tag, stores itself under R.id.dataBinding, sets one dirty
 * bit and calls i(). b() only clears that bit, and g() handles no change.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tormefen.mykia.R;

public final class RemoteFileMessageBinding extends ItemRemoteMessageBinding {
    /**
     * Slot 0 is the root. Slots 1 to 9 follow the row's views: background, user name, file
     * background, file type, document text, time stamp, status, barrier and guideline.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.remote_user_name_tv, 2);
        sViewsWithIds.put(R.id.bg_file, 3);
        sViewsWithIds.put(R.id.remote_file_type_tv, 4);
        sViewsWithIds.put(R.id.remote_file_doc_tv, 5);
        sViewsWithIds.put(R.id.tv_remote_time_stamp, 6);
        sViewsWithIds.put(R.id.tv_remote_msg_status, 7);
        sViewsWithIds.put(R.id.remote_barrier, 8);
        sViewsWithIds.put(R.id.remote_msg_guide_line, 9);
    }

    public RemoteFileMessageBinding(View view) {
        // The count of 10 covers the root plus slots 1 to 9.
        this(view, androidx.databinding.m.f(view, 10, sViewsWithIds));
    }

    private RemoteFileMessageBinding(View view, Object[] objArr) {
        // Slots are passed in this order: background (1), file background (3), document text (5),
        // file type (4), user name (2) and time stamp (6).
        super(view, (View) objArr[1], (View) objArr[3], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[6]);
        Barrier barrier = (Barrier) objArr[8];
        Guideline guideline = (Guideline) objArr[9];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[7];
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag, and b() resets it.
            this.mDirtyFlags = 1L;
        }
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean g(int i, int i2, Object obj) {
        return false;
    }
}
