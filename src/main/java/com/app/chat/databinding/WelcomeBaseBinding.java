/*
 * Abstract holder for a welcome screen's continue button and message text, both final and set once
 * by the constructor, with an abstract refresh() that subclasses must supply.
 */
package com.app.chat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

public abstract class WelcomeBaseBinding extends androidx.databinding.m {
    public final MaterialButton continueButton;
    public final AppCompatTextView messageView;

    /**
     * The button argument comes first, then the text view.
     */
    public WelcomeBaseBinding(View view, MaterialButton materialButton, AppCompatTextView appCompatTextView) {
        super(0, view, null);
        this.continueButton = materialButton;
        this.messageView = appCompatTextView;
    }

    public abstract void refresh();
}
