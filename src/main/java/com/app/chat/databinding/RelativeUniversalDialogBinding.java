/*
 * Binds the universal dialog layout, built on a RelativeLayout, to the views held by
 * UniversalDialogBinding: a title, a logo, a message and two buttons. There are no bound
 * variables. The constructor reads six slots, passes them up in the order the base constructor
 * expects, clears the root's tag, stores itself under R.id.dataBinding, sets one dirty bit and
 * calls i(). b() only clears that bit.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tormefen.mykia.R;

public final class RelativeUniversalDialogBinding extends UniversalDialogBinding {
    /**
     * Slot 0 is the root. Slots 1 to 5 are the title, the logo, the message, the negative button
     * and the positive button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.iv_dialog_logo, 2);
        sViewsWithIds.put(R.id.tv_dialog_message, 3);
        sViewsWithIds.put(R.id.btn_negative, 4);
        sViewsWithIds.put(R.id.btn_positive, 5);
    }

    public RelativeUniversalDialogBinding(View view) {
        this(view, androidx.databinding.m.f(view, 6, sViewsWithIds));
    }

    private RelativeUniversalDialogBinding(View view, Object[] objArr) {
        // Slots are reordered to fit the base parameters: 4 and 5 are the buttons, 2 is the logo,
        // 3 is the message and 1 is the title.
        super(view, (MaterialButton) objArr[4], (MaterialButton) objArr[5], (ShapeableImageView) objArr[2], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[1]);
        ((RelativeLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag, and c() stays true until b() clears it.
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
