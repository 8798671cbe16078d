/*
 * Builds the update dialog binding in the same steps as UpdateDialogBinding: it maps four ids into
 * a five-slot array and passes only the root view to VcBaseBinding. It clears the slot-0 tag,
 * registers itself on the root view, sets the dirty flag to 1 and calls i(). b() and c() then
 * reset and test that flag under the instance lock.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.tormefen.mykia.R;

public final class UpdateDialogCopyBinding extends VcBaseBinding {
    /**
     * Holds the same four ids at the same slots 1 to 4 as UpdateDialogBinding.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tv_dialog_title, 1);
        viewIdMap.put(R.id.tv_dialog_message, 2);
        viewIdMap.put(R.id.tv_cancel_button, 3);
        viewIdMap.put(R.id.btn_update, 4);
    }

    @Override
    public final boolean g(int i_2, int i_3, Object obj) {
        return false;
    }

    public UpdateDialogCopyBinding(View view) {
        // 5 covers slot 0 plus the four mapped slots.
        this(view, androidx.databinding.m.f(view, 5, viewIdMap));
    }

    // Views are mapped before the superclass constructor runs
    private UpdateDialogCopyBinding(View view, Object[] mapBindings) {
        // Slots 1 to 4 are filled but never reach the parent or any field here.
        super(view);
        ((RelativeLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Dirty until b() runs, so c() returns true right after construction.
            this.dirtyFlags = 1;
        }
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
