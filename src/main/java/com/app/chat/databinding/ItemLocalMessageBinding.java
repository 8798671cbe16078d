/*
 * Keeps the views of a text-message row (a bg view and text views for the message, user name,
 * message status and timestamp) as final public fields assigned once. The constructor passes the
 * root view to the superclass with 0 and null.
 */
package com.app.chat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemLocalMessageBinding extends androidx.databinding.m {

    public final View bg;
    public final AppCompatTextView localMessageTv;
    public final AppCompatTextView localUserNameTv;
    public final AppCompatTextView tvLocalMsgStatus;
    public final AppCompatTextView tvLocalTimeStamp;

    public ItemLocalMessageBinding(View view
        , View bg
        , AppCompatTextView localMessageTv
        , AppCompatTextView localUserNameTv
        , AppCompatTextView tvLocalMsgStatus
        , AppCompatTextView tvLocalTimeStamp
    ) {
        super(0, view, null);
        this.bg = bg;
        this.localMessageTv = localMessageTv;
        this.localUserNameTv = localUserNameTv;
        this.tvLocalMsgStatus = tvLocalMsgStatus;
        this.tvLocalTimeStamp = tvLocalTimeStamp;
    }

    public static final int DEFAULT_VIEW_ID = 0;

}
