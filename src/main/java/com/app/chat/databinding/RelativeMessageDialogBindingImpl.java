/*
 * Binds a message dialog built on a RelativeLayout with one text view and two buttons, and no
 * bound variables. The constructor reads four slots, clears the root's tag, stores itself under
 * R.id.dataBinding, sets one dirty bit and calls i(). After that, b() only clears the bit, c()
 * reports whether it is still set, and g() handles no change.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tormefen.mykia.R;

public final class RelativeMessageDialogBindingImpl extends VcBaseBinding {
    /**
     * Slot 0 is the RelativeLayout root; slots 1 to 3 are the text, the negative button and the
     * positive button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.message_tv, 1);
        sViewsWithIds.put(R.id.neg_btn, 2);
        sViewsWithIds.put(R.id.pos_btn, 3);
    }

    public RelativeMessageDialogBindingImpl(View view) {
        this(view, androidx.databinding.m.f(view, 4, sViewsWithIds));
    }

    private RelativeMessageDialogBindingImpl(View view, Object[] objArr) {
        super(null, view);
        MaterialTextView materialTextView = (MaterialTextView) objArr[1];
        MaterialButton materialButton = (MaterialButton) objArr[2];
        MaterialButton materialButton2 = (MaterialButton) objArr[3];
        ((RelativeLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This single bit is the only flag, and b() clears it.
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
        // No fields are observed, so the result is always false.
        return false;
    }
}
