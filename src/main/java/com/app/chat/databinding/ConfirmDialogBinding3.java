/*
 * Binds a layout holding a message text view and two buttons to a binding whose only state is a
 * dirty-flag word guarded by the instance lock. The constructor gathers views into an array
 * indexed by idMap, tags the root with the binding, sets one dirty bit and calls i. After that, c
 * reports the word and b clears it.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tormefen.mykia.R;

public final class ConfirmDialogBinding3 extends VcBaseBinding {
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.message_tv, 1);
        idMap.put(R.id.neg_btn, 2);
        idMap.put(R.id.pos_btn, 3);
    }

    public ConfirmDialogBinding3(View view) {
        // 4 slots: the root at index 0 plus idMap's values 1 to 3.
        this(view, androidx.databinding.m.f(view, 4, idMap));
    }

    private ConfirmDialogBinding3(View view, Object[] bindings) {
        super(null, view);

        MaterialTextView messageTv = (MaterialTextView) bindings[1];
        MaterialButton negBtn = (MaterialButton) bindings[2];
        MaterialButton posBtn = (MaterialButton) bindings[3];

        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Overwrites the -1 field initializer, which runs just after super returns.
            this.dirtyFlags = 0x1L;
        }
        i();
    }
    public long dirtyFlags = -1;

    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
