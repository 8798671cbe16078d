/*
 * Keeps the views of a file-message row as final public fields assigned once by the constructor:
 * the bg and bgFile views, plus text views for the file doc label, file type, user name, message
 * status and timestamp. The root view goes to the superclass constructor with 0 and null. Callers
 * must pass the views in parameter order, because all five text views share one type and a swap
 * would still compile.
 */
package com.app.chat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemLocalFileMessageBinding extends androidx.databinding.m {

    public final View bg;
    public final View bgFile;
    public final AppCompatTextView localFileDocTv;
    public final AppCompatTextView localFileTypeTv;
    public final AppCompatTextView localUserNameTv;
    public final AppCompatTextView tvLocalMsgStatus;
    public final AppCompatTextView tvLocalTimeStamp;

    public ItemLocalFileMessageBinding(View view
        , View bg
        , View bgFile
        , AppCompatTextView localFileDocTv
        , AppCompatTextView localFileTypeTv
        , AppCompatTextView localUserNameTv
        , AppCompatTextView tvLocalMsgStatus
        , AppCompatTextView tvLocalTimeStamp
    ) {
        super(0, view, null);
        this.bg = bg;
        this.bgFile = bgFile;
        this.localFileDocTv = localFileDocTv;
        this.localFileTypeTv = localFileTypeTv;
        this.localUserNameTv = localUserNameTv;
        this.tvLocalMsgStatus = tvLocalMsgStatus;
        this.tvLocalTimeStamp = tvLocalTimeStamp;
    }

    public static final int DEFAULT_VIEW_ID = 0;

}
