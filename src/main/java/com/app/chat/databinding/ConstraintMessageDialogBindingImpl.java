/*
 * Binds a message dialog built on a ConstraintLayout with a text view and two buttons, and no
 * bound variables. The constructor reads four slots, clears the root's tag, stores itself on the
 * view under R.id.dataBinding, sets one dirty bit and calls i(). From then on, b() just clears
 * that bit, c() says whether it is still set, and g() accepts no field changes.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tormefen.mykia.R;

public final class ConstraintMessageDialogBindingImpl extends VcBaseBinding {
    /**
     * Slot 0 is the root; slots 1 to 3 are the message text, the negative button and the positive
     * button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.message_tv, 1);
        sViewsWithIds.put(R.id.neg_btn, 2);
        sViewsWithIds.put(R.id.pos_btn, 3);
    }

    public ConstraintMessageDialogBindingImpl(View view) {
        this(view, androidx.databinding.m.f(view, 4, sViewsWithIds));
    }

    private ConstraintMessageDialogBindingImpl(View view, Object[] objArr) {
        super(null, view);
        MaterialTextView materialTextView = (MaterialTextView) objArr[1];
        MaterialButton materialButton = (MaterialButton) objArr[2];
        MaterialButton materialButton2 = (MaterialButton) objArr[3];
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag used, and the first b() clears it.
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
        // Nothing is observed, so this always returns false.
        return false;
    }
}
