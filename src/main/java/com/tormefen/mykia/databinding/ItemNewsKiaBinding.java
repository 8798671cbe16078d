/*
 * Inflates or binds the item_news_kia layout and keeps its two ImageViews and four TextViews
 * alongside the LinearLayout root. The two inflate overloads funnel into bind, which either
 * returns a binding with every field set or throws naming the first view it could not find.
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

/** Holds the views of item_news_kia that callers use. */
public final class ItemNewsKiaBinding {
    /**
     * Public, and the same object that getRoot returns.
     */
    public final LinearLayout rootView;
    public final ImageView imgKiaNews;
    public final ImageView imgKiaNewsShare;
    public final TextView txtArticleOpenlink;
    public final TextView txtDateNews;
    public final TextView txtMainNewsHeader;
    public final TextView txtShortDesc;

    public ItemNewsKiaBinding(LinearLayout rootView, ImageView imgKiaNews, ImageView imgKiaNewsShare, TextView txtArticleOpenlink, TextView txtDateNews, TextView txtMainNewsHeader, TextView txtShortDesc) {
        this.rootView = rootView;
        this.imgKiaNews = imgKiaNews;
        this.imgKiaNewsShare = imgKiaNewsShare;
        this.txtArticleOpenlink = txtArticleOpenlink;
        this.txtDateNews = txtDateNews;
        this.txtMainNewsHeader = txtMainNewsHeader;
        this.txtShortDesc = txtShortDesc;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(layoutInflater, null, false): no parent, and not attached.
     */
    public static ItemNewsKiaBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemNewsKiaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup is used only to derive LayoutParams; passing false keeps the returned view the
        // item's own root, which bind requires.
        View inflate = layoutInflater.inflate(R.layout.item_news_kia, viewGroup, false);
        // Attaching needs a non-null viewGroup, since addView is called on it without a check.
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static ItemNewsKiaBinding bind(View rootView) {
        int id;
        // Lookups run img_kia_news, img_kia_news_share, then the four TextViews. If
        // img_kia_news_share is missing, id equals R.id.img_kia_news_share at the break and none
        // of the TextViews are searched.
        missingId: {
            id = R.id.img_kia_news;
            ImageView imgKiaNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgKiaNews == null) {
                break missingId;
            }
            id = R.id.img_kia_news_share;
            ImageView imgKiaNewsShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgKiaNewsShare == null) {
                break missingId;
            }
            id = R.id.txt_article_openlink;
            TextView txtArticleOpenlink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtArticleOpenlink == null) {
                break missingId;
            }
            id = R.id.txt_date_news;
            TextView txtDateNews = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDateNews == null) {
                break missingId;
            }
            id = R.id.txt_main_news_header;
            TextView txtMainNewsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMainNewsHeader == null) {
                break missingId;
            }
            id = R.id.txt_short_desc;
            TextView txtShortDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtShortDesc == null) {
                break missingId;
            }
            // Both images and all four TextViews were found; the cast requires the bound root to
            // be a LinearLayout.
            return new ItemNewsKiaBinding((LinearLayout) rootView, imgKiaNews, imgKiaNewsShare, txtArticleOpenlink, txtDateNews, txtMainNewsHeader, txtShortDesc);
        }
        // Converts the numeric id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
