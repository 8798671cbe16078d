/*
 * Binds the attendees layout by mapping three view ids to slots 1 to 3. It hands the divider and
 * list slots to the base class and stores itself on the root view. A dirtyFlags word, guarded by
 * the instance lock, is set nonzero at construction; c() reports it, b() clears it, and g()
 * returns false for every change.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tormefen.mykia.R;

public final class AttendeesBinding extends AttendeesBaseBinding {

    /**
     * The constructor replaces the initial -1L before i() runs, and every write and read in this
     * class happens under synchronized (this).
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.line_divider_for_participants, 1);
        viewIdMap.put(R.id.tv_attending, 2);
        viewIdMap.put(R.id.rv_data, 3);
    }

    public AttendeesBinding(View rootView) {
        // Delegating through this(...) lets m.f return the array before super(...) runs, since the
        // base constructor needs slots 1 and 3 as arguments.
        this(rootView, m.f(rootView, 4, viewIdMap));
    }

    private AttendeesBinding(View rootView, Object[] bindings) {
        super(rootView, (View) bindings[1], (RecyclerView) bindings[3]);
        MaterialTextView attendingTv = (MaterialTextView) bindings[2];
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
}
