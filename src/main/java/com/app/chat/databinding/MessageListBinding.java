/*
 * Holds the views that the message screen bindings share, plus the DialogViewModel they display,
 * and leaves setMessage to each subclass. Subclasses pass in their resolved views and can pass
 * null for views their layout does not have, as MessageFragmentBinding does for btnSaveChat and
 * ivBack.
 */
package com.app.chat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.app.onclick.message.DialogViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class MessageListBinding extends androidx.databinding.m {
    public final ShapeableImageView btnAttachFile;
    public final MaterialButton btnSaveChat;
    public final ShapeableImageView btnSendMessage;
    public final AppCompatEditText etMessage;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivEmoji;
    /**
     * Set by the subclasses' setMessage and read in their b() to find eventLiveData. It may be
     * null.
     */
    public DialogViewModel mMessage;
    public final RecyclerView rvData;
    public final Toolbar toolBar;

    public MessageListBinding(View view, ShapeableImageView shapeableImageView, MaterialButton materialButton, ShapeableImageView shapeableImageView2, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, Toolbar toolbar, RecyclerView recyclerView) {
        super(1, view, null);
        this.btnAttachFile = shapeableImageView;
        this.btnSaveChat = materialButton;
        this.btnSendMessage = shapeableImageView2;
        this.etMessage = appCompatEditText;
        // The fifth view parameter becomes ivEmoji and the sixth becomes ivBack, the opposite of
        // the order in which the fields are declared.
        this.ivEmoji = appCompatImageView;
        this.ivBack = appCompatImageView2;
        this.toolBar = toolbar;
        this.rvData = recyclerView;
    }

    /**
     * Both implementations store the model, set dirty bit 2 and call i(), so the views change only
     * on the next b().
     */
    public abstract void setMessage(DialogViewModel dialogViewModel);
}
