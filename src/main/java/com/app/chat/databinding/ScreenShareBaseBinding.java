/*
 * Abstract base holding the screen-share dialog's four MaterialButtons and two ConstraintLayout
 * Groups as final fields, assigned once by the constructor, which passes the root view up to m.
 * Subclasses must implement executeBindings.
 */
package com.app.chat.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.m;

import com.google.android.material.button.MaterialButton;

public abstract class ScreenShareBaseBinding extends m {
    public final MaterialButton cancelButton;
    public final MaterialButton cancelRemoveButton;
    public final MaterialButton startScreenShareButton;
    public final MaterialButton stopScreenShareButton;
    public final Group screenShareMainLayout;
    public final Group stopScreenShareMainLayout;

    /**
     * Each argument lands in the field at the same position, so callers must keep this order. The
     * four buttons, or the two Groups, could be swapped without a compile error.
     */
    public ScreenShareBaseBinding(View view, MaterialButton cancelButton, MaterialButton cancelRemoveButton,
                                  MaterialButton startScreenShareButton, MaterialButton stopScreenShareButton,
                                  Group screenShareMainLayout, Group stopScreenShareMainLayout) {
        super(0, view, null);
        this.cancelButton = cancelButton;
        this.cancelRemoveButton = cancelRemoveButton;
        this.startScreenShareButton = startScreenShareButton;
        this.stopScreenShareButton = stopScreenShareButton;
        this.screenShareMainLayout = screenShareMainLayout;
        this.stopScreenShareMainLayout = stopScreenShareMainLayout;
    }

    public abstract void executeBindings();
}
