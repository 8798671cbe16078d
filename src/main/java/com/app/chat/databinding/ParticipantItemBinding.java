/*
 * Binds a participant row in which three view ids map to slots 1 to 3. The mic (slot 3) and name
 * (slot 2) go to the base class, and the image in slot 1 is only type-checked. The binding is
 * stored on the root view, dirtyFlags starts nonzero for c() to report, b() clears it, and g()
 * returns false.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;

import com.tormefen.mykia.R;

public final class ParticipantItemBinding extends ParticipantBaseBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.img_participant, 1);
        viewIdMap.put(R.id.tv_participant_name, 2);
        viewIdMap.put(R.id.img_participant_mic, 3);
    }

    public ParticipantItemBinding(View rootView) {
        this(rootView, m.f(rootView, 4, viewIdMap));
    }

    private ParticipantItemBinding(View rootView, Object[] bindings) {
        // Argument order follows the base constructor, not the slot order: slot 3 becomes
        // participantMic and slot 2 becomes participantName.
        super(rootView, (ImageView) bindings[3], (TextView) bindings[2]);
        ImageView participantImage = (ImageView) bindings[1];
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
