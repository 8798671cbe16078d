/*
 * Holds a layout root and two MaterialTextViews, set by either constructor.
 */
package com.tormefen.mykia.databinding;

import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

public final class TextPairBinding {

    // The root view of the layout
    public final LinearLayout rootView;

    public final MaterialTextView firstText;

    public final MaterialTextView secondText;

    public TextPairBinding(
            LinearLayout rootView,
            MaterialTextView firstText,
            MaterialTextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Makes the same assignments as the three-argument form and ignores the int, so both
     * constructors give equal results for the same views.
     */
    public TextPairBinding(
            LinearLayout rootView,
            MaterialTextView firstText,
            MaterialTextView secondText,
            int ignored) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
