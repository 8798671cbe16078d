/*
 * Builds the view holder for the promo notification layout, whose root is a LinearLayout. inflate
 * creates the layout and passes its root to bind. bind first finds the toolbar view and wraps it
 * in a ToolbarMainCommonBinding, then finds the promo image, its card and three text views. A
 * missing id stops bind with an exception naming it.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.R;

/** Views of layout fragment_promo_notificationview; lookups by id, the first missing one is named in the exception. */
public final class FragmentPromoNotificationviewBinding {
    private final LinearLayout rootView;
    /**
     * Nested binding over the toolbar view, created by bind before any other view is looked up.
     */
    public final ToolbarMainCommonBinding toolbarNotificationList;
    public final ImageView imgPromo;
    public final MaterialCardView cardPromoImage;
    public final TextView txtPromoDate;
    public final TextView txtPromoTitle;
    public final TextView txtPromoMessage;

    public FragmentPromoNotificationviewBinding(LinearLayout rootView, ToolbarMainCommonBinding toolbarNotificationList, ImageView imgPromo, MaterialCardView cardPromoImage, TextView txtPromoDate, TextView txtPromoTitle, TextView txtPromoMessage) {
        this.rootView = rootView;
        this.toolbarNotificationList = toolbarNotificationList;
        this.imgPromo = imgPromo;
        this.cardPromoImage = cardPromoImage;
        this.txtPromoDate = txtPromoDate;
        this.txtPromoTitle = txtPromoTitle;
        this.txtPromoMessage = txtPromoMessage;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPromoNotificationviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPromoNotificationviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters; attaching is separate so bind gets the
        // LinearLayout root, not the parent.
        View root = inflater.inflate(R.layout.fragment_promo_notificationview, parent, false);
        // A true flag needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPromoNotificationviewBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out past the return with id set to the id that failed, and the
        // views found so far are dropped.
        missingId: {
            id = R.id.toolbar_notification_list;
            View toolbarNotificationListView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarNotificationListView == null) {
                break missingId;
            }
            // Built right after its view is found, so it runs before img_promo is searched.
            ToolbarMainCommonBinding toolbarNotificationList = ToolbarMainCommonBinding.bind(toolbarNotificationListView);

            id = R.id.img_promo;
            ImageView imgPromo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPromo == null) {
                break missingId;
            }

            // The card is looked up after the image; with both missing, only img_promo is named.
            id = R.id.card_promo_image;
            MaterialCardView cardPromoImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardPromoImage == null) {
                break missingId;
            }

            id = R.id.txt_promo_date;
            TextView txtPromoDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPromoDate == null) {
                break missingId;
            }

            id = R.id.txt_promo_title;
            TextView txtPromoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPromoTitle == null) {
                break missingId;
            }

            id = R.id.txt_promo_message;
            TextView txtPromoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPromoMessage == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the three TextViews share a type, so
            // swapping their order here would compile and bind each text to another field.
            return new FragmentPromoNotificationviewBinding((LinearLayout) rootView, toolbarNotificationList, imgPromo, cardPromoImage, txtPromoDate, txtPromoTitle, txtPromoMessage);
        }
        // For example, a layout without txt_promo_title gives a message ending in
        // id/txt_promo_title.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
