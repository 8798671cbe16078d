/*
 * Binds a dialog layout whose message view and negative and positive buttons sit in slots 1 to 3
 * around a root ConstraintLayout in slot 0. After calling VcBaseBinding with null and the root
 * view, the constructor casts the slots, keeps itself under the R.id.dataBinding tag and sets
 * dirtyFlags nonzero. c() tests that word, b() zeroes it, and g() always returns false.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tormefen.mykia.R;

public final class ConfirmDialogBinding2 extends VcBaseBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.message_tv, 1);
        viewIdMap.put(R.id.neg_btn, 2);
        viewIdMap.put(R.id.pos_btn, 3);
    }

    public ConfirmDialogBinding2(View rootView) {
        super(null, rootView);
        // The size 4 is the highest mapped slot, 3, plus one for the root layout in slot 0.
        final Object[] bindings = m.f(rootView, 4, viewIdMap);
        MaterialTextView messageTv = (MaterialTextView) bindings[1];
        MaterialButton negBtn = (MaterialButton) bindings[2];
        MaterialButton posBtn = (MaterialButton) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        i();
    }


    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean g(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
