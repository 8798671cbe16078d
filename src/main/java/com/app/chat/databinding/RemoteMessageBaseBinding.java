/*
 * Holds the four views that a remote text-message row exposes: its background, message text, user
 * name and time stamp.
 */
package com.app.chat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class RemoteMessageBaseBinding extends androidx.databinding.m {
    /**
     * Passed as the first base-constructor argument, with a value of 0.
     */
    public static final int sBindingFlags = 0;
    public final View background;
    public final AppCompatTextView messageText;
    public final AppCompatTextView timeStampText;
    public final AppCompatTextView userNameText;

    /**
     * Parameters arrive in the order background, message, user name, time stamp, which differs
     * from the order of the field declarations.
     */
    public RemoteMessageBaseBinding(View view, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(sBindingFlags, view, null);
        this.background = view2;
        this.messageText = appCompatTextView;
        this.userNameText = appCompatTextView2;
        this.timeStampText = appCompatTextView3;
    }
}
