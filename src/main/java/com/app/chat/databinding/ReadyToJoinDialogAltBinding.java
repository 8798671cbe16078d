/*
 * Binds a ready-to-join dialog with a logo image, a message view and two buttons mapped to slots 1
 * to 4, around a root ConstraintLayout in slot 0. The constructor calls VcBaseBinding with the
 * root view and 0, gets the slot array, stores itself on the root view and sets dirtyFlags
 * nonzero. c() returns whether that word is nonzero, b() clears it, and g() returns false for
 * every change.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tormefen.mykia.R;

public final class ReadyToJoinDialogAltBinding extends VcBaseBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_ready_to_join_logo, 1);
        viewIdMap.put(R.id.message_tv, 2);
        viewIdMap.put(R.id.neg_btn, 3);
        viewIdMap.put(R.id.pos_btn, 4);
    }

    public ReadyToJoinDialogAltBinding(View rootView) {
        super(rootView, 0);
        // Five slots: the highest mapped index, 4, plus one for slot 0.
        final Object[] bindings = m.f(rootView, 5, viewIdMap);
        ShapeableImageView readyToJoinLogo = (ShapeableImageView) bindings[1];
        MaterialTextView messageTv = (MaterialTextView) bindings[2];
        MaterialButton negBtn = (MaterialButton) bindings[3];
        MaterialButton posBtn = (MaterialButton) bindings[4];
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
