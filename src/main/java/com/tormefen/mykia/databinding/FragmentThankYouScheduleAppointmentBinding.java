/*
 * Wraps the fragment_thank_you_schedule_appointment layout: a LinearLayout root, two buttons, an
 * animated image and a message text. inflate creates the view tree and hands it to bind. bind
 * resolves the four children in order and either builds the binding with every field set or
 * throws, naming the first id it failed to find.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of fragment_thank_you_schedule_appointment that callers use. */
public final class FragmentThankYouScheduleAppointmentBinding {
    public final LinearLayout rootView;
    public final AppCompatButton btnBckToHome;
    public final AppCompatButton btnScheduleVC;
    public final ImageView imgTnkUAnimated;
    public final TextView txtMessage;

    public FragmentThankYouScheduleAppointmentBinding(LinearLayout rootView, AppCompatButton btnBckToHome, AppCompatButton btnScheduleVC, ImageView imgTnkUAnimated, TextView txtMessage) {
        this.rootView = rootView;
        this.btnBckToHome = btnBckToHome;
        this.btnScheduleVC = btnScheduleVC;
        this.imgTnkUAnimated = imgTnkUAnimated;
        this.txtMessage = txtMessage;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentThankYouScheduleAppointmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentThankYouScheduleAppointmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent is used for layout parameters only, and attaching is done explicitly
        // afterwards. viewGroup must be non-null when attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_thank_you_schedule_appointment, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static FragmentThankYouScheduleAppointmentBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id set to the id just tried. If only
        // txt_message were absent, the three earlier lookups succeed and the exception names
        // R.id.txt_message.
        missingId: {
            id = R.id.btn_bck_to_home;
            // The cast is checked against the found view's real class, so a child with this id but
            // a different widget type throws ClassCastException rather than reaching the
            // missing-view path.
            AppCompatButton btnBckToHome = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBckToHome == null) {
                break missingId;
            }
            id = R.id.btn_schedule_vc;
            AppCompatButton btnScheduleVC = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnScheduleVC == null) {
                break missingId;
            }
            id = R.id.img_tnk_u_animated;
            ImageView imgTnkUAnimated = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgTnkUAnimated == null) {
                break missingId;
            }
            id = R.id.txt_message;
            TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }
            // All four lookups succeeded at this point. The root must itself be a LinearLayout for
            // the cast to hold.
            return new FragmentThankYouScheduleAppointmentBinding((LinearLayout) rootView, btnBckToHome, btnScheduleVC, imgTnkUAnimated, txtMessage);
        }
        // Only reached through a break, so id is the one that failed, and its resource name is put
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
