/*
 * Binds a counter layout whose root is a ScrollView and passes an arc progress view, five buttons,
 * two progress bars and three text views to the ProgressDialogBinding superclass. The public
 * constructor gets an 18-slot array through a helper given sViewsWithIds, and the private one
 * casts the slots by the indexes in that map. mDirtyFlags is the only instance state: the
 * constructor sets it to 1, b() clears it and c() reports whether it is non-zero, each under the
 * instance lock.
 */
package com.tormefen.mykia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tormefen.mykia.R;
import com.marvel999.acr.ArcProgress;

public final class CounterLayoutBinding extends ProgressDialogBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.arc_img, 2);
        sViewsWithIds.put(R.id.button_incr1, 3);
        sViewsWithIds.put(R.id.cl_new, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.text_view_progress, 6);
        sViewsWithIds.put(R.id.button_decr, 7);
        sViewsWithIds.put(R.id.button_incr, 8);
        sViewsWithIds.put(R.id.progress_bar2, 9);
        sViewsWithIds.put(R.id.text_view_progress2, 10);
        sViewsWithIds.put(R.id.button_decr2, 11);
        sViewsWithIds.put(R.id.button_incr2, 12);
        sViewsWithIds.put(R.id.progress_bar3, 13);
        sViewsWithIds.put(R.id.text_view_progress3, 14);
        sViewsWithIds.put(R.id.button_decr3, 15);
        sViewsWithIds.put(R.id.button_incr3, 16);
        sViewsWithIds.put(R.id.guideline_vert, 17);
    }

    public CounterLayoutBinding(@NonNull final View view) {
        // 18 is one more than the largest index in sViewsWithIds (17), so slots 0 to 17 exist.
        // Slot 0 has no map entry and is the one cast to the root ScrollView below.
        this(view, androidx.databinding.m.f(view, 18, sViewsWithIds));
    }

    private CounterLayoutBinding(@NonNull final View view, @NonNull final Object[] array) {
        // Slot numbers follow the static map. For example, slot 2 is arc_img cast to ArcProgress,
        // and slots 7, 11, 8, 3 and 12 are button_decr, button_decr2, button_incr, button_incr1
        // and button_incr2, in the superclass's parameter order.
        super(view, (ArcProgress)array[2], (Button)array[7], (Button)array[11], (Button)array[8], (Button)array[3], (Button)array[12], (ProgressBar)array[5], (ProgressBar)array[9], (TextView)array[1], (TextView)array[6], (TextView)array[10]);
        this.mDirtyFlags = -1L;
        ((ScrollView)array[0]).setTag(null);
        // Stores this binding on the view under the R.id.dataBinding key, so code that holds only
        // the view can get the binding back with getTag.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for every field id and object, so nothing reported through this method sets
     * mDirtyFlags.
     */
    @Override
    public final boolean g(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
