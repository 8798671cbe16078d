/*
 * Binds an existing toolbar LinearLayout by looking up four children in a fixed order: the menu,
 * profile and notification images, then the badge text. It keeps them with the root in public
 * final fields. A binding exists only if all four lookups succeed; otherwise bind throws before
 * any object is made.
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
public final class HomeToolbarBinding {
    private final LinearLayout rootView;
    public final ImageView ivMenu;
    public final ImageView ivProfile;
    public final ImageView ivNotification;
    public final TextView vcBadge;

    public HomeToolbarBinding(LinearLayout rootView, ImageView ivMenu, ImageView ivProfile, ImageView ivNotification, TextView vcBadge) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.ivProfile = ivProfile;
        this.ivNotification = ivNotification;
        this.vcBadge = vcBadge;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeToolbarBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out here with id naming that view, so later ids are never
        // searched. For example, if iv_menu and iv_profile exist but iv_notification does not, the
        // message names iv_notification even if vc_badge is also absent.
        missingId: {
            id = R.id.iv_menu;
            ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            ImageView ivProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.iv_notification;
            ImageView ivNotification = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNotification == null) {
                break missingId;
            }

            id = R.id.vc_badge;
            TextView vcBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vcBadge == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException after
            // every child was found.
            return new HomeToolbarBinding((LinearLayout) rootView, ivMenu, ivProfile, ivNotification, vcBadge);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
