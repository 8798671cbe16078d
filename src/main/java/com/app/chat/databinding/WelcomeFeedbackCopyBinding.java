/*
 * Welcome binding built in the same steps as WelcomeFeedbackBinding. Four ids go into a five-slot
 * array, slots 4 and 3 become the button and message text in WelcomeBaseBinding, and slot 0 has
 * its tag cleared. The binding then stores itself on the root view, sets the dirty flag to 2 and
 * calls i(). b() and c() share the flag under the instance lock, and refresh() does nothing.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.tormefen.mykia.R;

public final class WelcomeFeedbackCopyBinding extends WelcomeBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The same four ids at the same slots as WelcomeFeedbackBinding.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.pb_feed_back, 1);
        viewIdMap.put(R.id.tv_welcome_title, 2);
        viewIdMap.put(R.id.tv_welcome_text, 3);
        viewIdMap.put(R.id.btn_continue_to_vc, 4);
    }

    @Override
    public final boolean g(int i_2, int i_3, Object obj) {
        return false;
    }

    public WelcomeFeedbackCopyBinding(View view) {
        // 5 covers slot 0 plus slots 1 to 4.
        this(view, androidx.databinding.m.f(view, 5, viewIdMap));
    }

    // Views are mapped before the superclass constructor runs
    private WelcomeFeedbackCopyBinding(View view, Object[] mapBindings) {
        // Slots 1 and 2 are filled but not passed, so only the button and the message text are
        // kept.
        super(view, (MaterialButton) mapBindings[4], (AppCompatTextView) mapBindings[3]);
        ((RelativeLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set under the lock; any nonzero value makes c() return true.
            this.dirtyFlags = 2;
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

    /**
     * Empty body: calling it has no effect.
     */
    @Override
    public final void refresh() {}
}
