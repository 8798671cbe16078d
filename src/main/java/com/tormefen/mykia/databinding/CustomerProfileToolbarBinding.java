/*
 * Binds a profile toolbar meant to be included in other layouts, so there is only bind and no
 * inflate: the caller passes the already-inflated toolbar root. bind finds the back icon, the
 * profile image and three text lines in a fixed order under a LinearLayout root, and fails on the
 * first that is absent.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Views of an included layout; lookups by id, the first missing one is named in the exception. */
public final class CustomerProfileToolbarBinding {
    private final LinearLayout rootView;
    public final ImageView toolbarProfileBack;
    public final ImageView imgToolbarProfile;
    public final TextView txtToolbarProfileName;
    public final TextView txtToolbarProfileEmail;
    public final TextView txtToolbarProfilePhone;

    public CustomerProfileToolbarBinding(LinearLayout rootView, ImageView toolbarProfileBack, ImageView imgToolbarProfile, TextView txtToolbarProfileName, TextView txtToolbarProfileEmail, TextView txtToolbarProfilePhone) {
        this.rootView = rootView;
        this.toolbarProfileBack = toolbarProfileBack;
        this.imgToolbarProfile = imgToolbarProfile;
        this.txtToolbarProfileName = txtToolbarProfileName;
        this.txtToolbarProfileEmail = txtToolbarProfileEmail;
        this.txtToolbarProfilePhone = txtToolbarProfilePhone;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustomerProfileToolbarBinding bind(View rootView) {
        int id;
        // Each lookup writes its id first, so breaking out on a null leaves id set to that view;
        // if txt_toolbar_profile_email is absent, the phone lookup never runs and the email id is
        // the one reported.
        missingId: {
            id = R.id.toolbar_profile_back;
            ImageView toolbarProfileBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarProfileBack == null) {
                break missingId;
            }

            id = R.id.img_toolbar_profile;
            ImageView imgToolbarProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgToolbarProfile == null) {
                break missingId;
            }

            id = R.id.txt_toolbar_profile_name;
            TextView txtToolbarProfileName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtToolbarProfileName == null) {
                break missingId;
            }

            id = R.id.txt_toolbar_profile_email;
            TextView txtToolbarProfileEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtToolbarProfileEmail == null) {
                break missingId;
            }

            id = R.id.txt_toolbar_profile_phone;
            TextView txtToolbarProfilePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtToolbarProfilePhone == null) {
                break missingId;
            }

            // Reached only when all five views exist; casting the root to LinearLayout throws
            // ClassCastException if the included layout starts with another view type.
            return new CustomerProfileToolbarBinding((LinearLayout) rootView, toolbarProfileBack, imgToolbarProfile, txtToolbarProfileName, txtToolbarProfileEmail, txtToolbarProfilePhone);
        }
        // getResourceName turns the int id into its package:type/entry name for the
        // NullPointerException text.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
