/*
 * Binds a view pager page inflated from list_item_viewpager: a LinearLayout that holds one banner
 * image. Both inflate overloads end in bind. bind checks the banner's id and either returns the
 * binding or throws with that id's resource name.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of list_item_viewpager that callers use. */
public final class ListItemViewpagerBinding {
    public final LinearLayout rootView;
    public final ImageView ivViewpagerBanner;

    public ListItemViewpagerBinding(LinearLayout rootView, ImageView ivViewpagerBanner) {
        this.rootView = rootView;
        this.ivViewpagerBanner = ivViewpagerBanner;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so nothing is attached and no container layout params apply.
     */
    public static ListItemViewpagerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ListItemViewpagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent resolves layout params, while attaching is left to the explicit addView.
        View inflate = layoutInflater.inflate(R.layout.list_item_viewpager, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static ListItemViewpagerBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that the code after the labeled block can name it
            // when the banner is absent.
            id = R.id.iv_viewpager_banner;
            ImageView ivViewpagerBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivViewpagerBanner == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ListItemViewpagerBinding((LinearLayout) rootView, ivViewpagerBanner);
        }
        // Example: a layout without the banner yields a message ending in a name of the form
        // package:id/iv_viewpager_banner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
