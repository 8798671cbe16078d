/*
 * Binds the screen-share dialog by mapping eight view ids to slots 1 to 8. The four buttons (slots
 * 2, 3, 4, 6) and two Groups (slots 7, 8) go to the base class, and the message texts in slots 1
 * and 5 are only cast. The binding stores itself on the root view and keeps a lock-guarded
 * dirtyFlags word that starts nonzero. c() reports it, b() clears it, g() returns false, and
 * executeBindings has an empty body.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.m;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tormefen.mykia.R;

public final class ScreenShareDialogBinding extends ScreenShareBaseBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_screen_share_msg, 1);
        viewIdMap.put(R.id.btn_cancel, 2);
        viewIdMap.put(R.id.btn_cancel_remove_fragment, 3);
        viewIdMap.put(R.id.btn_start_screen_share, 4);
        viewIdMap.put(R.id.tv_screen_share_msg_ongoing, 5);
        viewIdMap.put(R.id.btn_stop_screen_share, 6);
        viewIdMap.put(R.id.screen_share_main_layout, 7);
        viewIdMap.put(R.id.stop_screen_share_main_layout, 8);
    }

    public ScreenShareDialogBinding(View rootView) {
        // this(...) lets m.f return the nine-slot array (eight ids plus slot 0) before the base
        // constructor, which needs six of those views as arguments.
        this(rootView, m.f(rootView, 9, viewIdMap));
    }

    private ScreenShareDialogBinding(View rootView, Object[] bindings) {
        // Slot 5, a MaterialTextView, sits between the start button in slot 4 and the stop button
        // in slot 6, so the button arguments skip it.
        super(rootView,
                (MaterialButton) bindings[2],
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[6],
                (Group) bindings[7],
                (Group) bindings[8]);
        MaterialTextView screenShareMsg = (MaterialTextView) bindings[1];
        MaterialTextView screenShareMsgOngoing = (MaterialTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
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

    @Override
    public final void executeBindings() {

    }
}
