/*
 * Inflates layout fragment_kia_news and binds a nested toolbar binding, a TabLayout and a
 * ViewPager2 found under its LinearLayout root. inflate passes the inflated root to bind, which
 * checks the three ids in order and throws naming the first one not found; a binding exists only
 * after all three succeed.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.tormefen.mykia.R;

/** Views of layout fragment_kia_news; lookups by id, the first missing one is named in the exception. */
public final class FragmentKiaNewsBinding {
    private final LinearLayout rootView;
    /**
     * A binding object rather than a view: bind finds the toolbar_layout view and passes it to
     * ToolbarMainCommonBinding.bind.
     */
    public final ToolbarMainCommonBinding toolbarLayout;
    public final TabLayout tabLayoutNews;
    public final ViewPager2 viewPagerKiaNews;

    public FragmentKiaNewsBinding(LinearLayout rootView, ToolbarMainCommonBinding toolbarLayout, TabLayout tabLayoutNews, ViewPager2 viewPagerKiaNews) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.tabLayoutNews = tabLayoutNews;
        this.viewPagerKiaNews = viewPagerKiaNews;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentKiaNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentKiaNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which bind casts to
        // LinearLayout; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_kia_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentKiaNewsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // The nested bind runs before tab_layout_news is checked, so its exceptions come
            // first.
            ToolbarMainCommonBinding toolbarLayout = ToolbarMainCommonBinding.bind(toolbarLayoutView);

            id = R.id.tab_layout_news;
            TabLayout tabLayoutNews = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutNews == null) {
                break missingId;
            }

            id = R.id.view_pager_kia_news;
            ViewPager2 viewPagerKiaNews = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerKiaNews == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a non-LinearLayout root is
            // reported after the lookups.
            return new FragmentKiaNewsBinding((LinearLayout) rootView, toolbarLayout, tabLayoutNews, viewPagerKiaNews);
        }
        // For example, a missing view_pager_kia_news yields a message ending in
        // id/view_pager_kia_news.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
