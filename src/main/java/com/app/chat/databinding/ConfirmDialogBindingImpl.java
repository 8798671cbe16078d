/*
 * Creates a ConfirmDialogBinding for a root view. A static table maps four view ids to slots 1 to
 * 4, and the public constructor passes that table and a slot count of 5 to m.f. The private
 * constructor casts the returned slots into the four view fields, stores this binding on the root
 * view and sets a dirty flag before calling i().
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ConfirmDialogBindingImpl extends ConfirmDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Set to 1 by the constructor and to 0 by b(); c() returns true while it is nonzero.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.tormefen.mykia.R.id.header_tv, 1);
        sViewsWithIds.put(com.tormefen.mykia.R.id.message_tv, 2);
        sViewsWithIds.put(com.tormefen.mykia.R.id.neg_btn, 3);
        sViewsWithIds.put(com.tormefen.mykia.R.id.pos_btn, 4);
    }

    public ConfirmDialogBindingImpl(View view) {
        // 5 is slot 0 plus the four table entries; slot 0 has no id in the table and is cast to
        // ConstraintLayout below.
        this(view, androidx.databinding.m.f(view, 5, sViewsWithIds));
    }

    private ConfirmDialogBindingImpl(View root, Object[] bindings) {
        super(root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4]);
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
