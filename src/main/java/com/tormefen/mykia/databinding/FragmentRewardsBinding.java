/*
 * Binds the fragment_rewards layout to typed fields so callers never search the view tree
 * themselves. inflate builds the view tree without attaching it, optionally adds it to the parent,
 * and then hands the root to bind. bind looks up each required child by id in a fixed order:
 * toolbar, progress bar, web view. The toolbar include is itself bound through
 * ToolbarMainCommonBinding. The holder is built only when every lookup succeeds; otherwise a
 * NullPointerException names the missing id.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Views of layout fragment_rewards; lookups by id, the first missing one is named in the exception. */
public final class FragmentRewardsBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final LinearLayout rootView;
    public final ToolbarMainCommonBinding toolbarLayout;
    public final ProgressBar progressBarMainForPrivacy;
    public final WebView webViewRewards;

    public FragmentRewardsBinding(LinearLayout rootView, ToolbarMainCommonBinding toolbarLayout, ProgressBar progressBarMainForPrivacy, WebView webViewRewards) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.progressBarMainForPrivacy = progressBarMainForPrivacy;
        this.webViewRewards = webViewRewards;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRewardsBinding inflate(LayoutInflater inflater) {
        // Without a parent the layout's root attributes are read without parent layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentRewardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards keeps the returned root equal to the
        // inflated layout root; a true flag would make inflate return the parent instead. When
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRewardsBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labelled block past the return, so control reaches
        // the throw below only on a missing view.
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // The include is found as a plain View and then bound, so a missing child inside the
            // toolbar fails in ToolbarMainCommonBinding.bind rather than here.
            ToolbarMainCommonBinding toolbarLayout = ToolbarMainCommonBinding.bind(toolbarLayoutView);

            id = R.id.progress_bar_main_for_privacy;
            ProgressBar progressBarMainForPrivacy = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarMainForPrivacy == null) {
                break missingId;
            }

            id = R.id.web_view_rewards;
            WebView webViewRewards = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webViewRewards == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new FragmentRewardsBinding((LinearLayout) rootView, toolbarLayout, progressBarMainForPrivacy, webViewRewards);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
