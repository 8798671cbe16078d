/*
 * Keeps the views of a confirmation dialog (a header text, a message text, and negative and
 * positive buttons) in final public fields that the constructor assigns once. It hands the root
 * view to the superclass constructor with 0 and null.
 */
package com.app.chat.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ConfirmDialogBinding extends androidx.databinding.m {

    public final MaterialTextView headerTv;
    public final MaterialTextView messageTv;
    public final MaterialButton negBtn;
    public final MaterialButton posBtn;

    public ConfirmDialogBinding(View view
        , MaterialTextView headerTv
        , MaterialTextView messageTv
        , MaterialButton negBtn
        , MaterialButton posBtn
    ) {
        super(0, view, null);
        this.headerTv = headerTv;
        this.messageTv = messageTv;
        this.negBtn = negBtn;
        this.posBtn = posBtn;
    }

    public static final int DEFAULT_VIEW_ID = 0;

}
