/*
 * Abstract base holding a participant's mic ImageView and name TextView as final fields, assigned
 * once by the constructor, which passes the root view up to m.
 */
package com.app.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.m;

public abstract class ParticipantBaseBinding extends m {
    public final ImageView participantMic;
    public final TextView participantName;

    public ParticipantBaseBinding(View view, ImageView participantMic, TextView participantName) {
        super(0, view, null);
        this.participantMic = participantMic;
        this.participantName = participantName;
    }

}
