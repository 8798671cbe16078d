/*
 * Binds a remote text-message row laid out in a ConstraintLayout and hands its background,
 * message, user name and time stamp views to RemoteMessageBaseBinding. There are no bound
 * variables. The constructor reads eight slots, keeps the status text, the barrier and the
 * guideline only as locals, clears the root's tag, stores itself under R.id.dataBinding, sets one
 * dirty bit and calls i(). b() only clears the bit.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tormefen.mykia.R;

public final class RemoteTextMessageBinding extends RemoteMessageBaseBinding {
    /**
     * Slot 0 is the root. Slots 1 to 7 are the background, user name, message, time stamp, status,
     * barrier and guideline.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.remote_user_name_tv, 2);
        sViewsWithIds.put(R.id.remote_message_tv, 3);
        sViewsWithIds.put(R.id.tv_remote_time_stamp, 4);
        sViewsWithIds.put(R.id.tv_remote_msg_status, 5);
        sViewsWithIds.put(R.id.remote_barrier, 6);
        sViewsWithIds.put(R.id.remote_msg_guide_line, 7);
    }

    public RemoteTextMessageBinding(View view) {
        // The count of 8 covers the root plus slots 1 to 7.
        this(view, androidx.databinding.m.f(view, 8, sViewsWithIds));
    }

    private RemoteTextMessageBinding(View view, Object[] objArr) {
        // Slots are reordered for the base parameters: background (1), message (3), user name (2),
        // time stamp (4).
        super(view, (View) objArr[1], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[4]);
        Barrier barrier = (Barrier) objArr[6];
        Guideline guideline = (Guideline) objArr[7];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[5];
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag, so c() is true only until the first b().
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
