/*
 * Keeps the views of a remote message row as final public fields set once by the constructor: the
 * bg and bgFile views, plus text views for the file type, user name, file doc label and timestamp.
 * The constructor hands the root view to the superclass with 0 and null, and the views must arrive
 * in parameter order.
 */
package com.app.chat.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ItemRemoteMessageBinding extends androidx.databinding.m {

    public final View bg;
    public final View bgFile;
    public final AppCompatTextView remoteFileTypeTv;
    public final AppCompatTextView remoteUserNameTv;
    public final AppCompatTextView remoteFileDocTv;
    public final AppCompatTextView tvRemoteTimeStamp;

    public ItemRemoteMessageBinding(View view
        , View bg
        , View bgFile
        , AppCompatTextView remoteFileTypeTv
        , AppCompatTextView remoteUserNameTv
        , AppCompatTextView remoteFileDocTv
        , AppCompatTextView tvRemoteTimeStamp
    ) {
        super(0, view, null);
        this.bg = bg;
        this.bgFile = bgFile;
        this.remoteFileTypeTv = remoteFileTypeTv;
        this.remoteUserNameTv = remoteUserNameTv;
        this.remoteFileDocTv = remoteFileDocTv;
        this.tvRemoteTimeStamp = tvRemoteTimeStamp;
    }

    public static final int DEFAULT_VIEW_ID = 0;

}
