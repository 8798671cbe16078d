/*
 * Abstract base that holds nine views of a message row as final fields: five RelativeLayouts
 * (root, message, file, document, status), three ImageViews and a divider. The constructor assigns
 * each field once from its arguments and passes the root view up to m. Subclasses must supply
 * executeBindings.
 */
package com.app.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.m;

public abstract class MessageRowBaseBinding extends m {
    public final RelativeLayout rootLayout;
    public final ImageView avatarImage;
    public final RelativeLayout messageLayout;
    public final RelativeLayout fileLayout;
    public final View dividerView;
    public final RelativeLayout docLayout;
    public final ImageView docIcon;
    public final RelativeLayout statusLayout;
    public final ImageView statusIcon;

    /**
     * Arguments are stored in the order given, so a subclass must pass its views in exactly this
     * parameter order. Swapping two RelativeLayouts would compile but bind the wrong view to the
     * field.
     */
    public MessageRowBaseBinding(View view, RelativeLayout rootLayout, ImageView avatarImage,
                                 RelativeLayout messageLayout, RelativeLayout fileLayout,
                                 View dividerView, RelativeLayout docLayout, ImageView docIcon,
                                 RelativeLayout statusLayout, ImageView statusIcon) {
        super(0, view, null);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.messageLayout = messageLayout;
        this.fileLayout = fileLayout;
        this.dividerView = dividerView;
        this.docLayout = docLayout;
        this.docIcon = docIcon;
        this.statusLayout = statusLayout;
        this.statusIcon = statusIcon;
    }

    public abstract void executeBindings();
}
