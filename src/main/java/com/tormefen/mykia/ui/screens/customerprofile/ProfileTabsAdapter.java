/*
 * ViewPager2 adapter that serves ready-made Fragment objects from a caller's list instead of
 * building new ones; the page count is the list size and each page is the element at its position.
 */
package com.tormefen.mykia.ui.screens.customerprofile;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class ProfileTabsAdapter extends FragmentStateAdapter {

    /**
     * The list is kept by reference, so changes the caller makes later alter the count and the
     * pages the pager sees.
     */
    public final ArrayList pageItems;
    public final int pageMode;

    public ProfileTabsAdapter(FragmentManager fm, Lifecycle lifecycle, ArrayList pageItems) {
        this(fm, lifecycle, pageItems, 0);
    }

    public ProfileTabsAdapter(FragmentManager fm, Lifecycle lifecycle, ArrayList pageItems, int mode) {
        super(fm, lifecycle);
        this.pageMode = mode;

        // Every mode stores the list the same way
        switch (mode) {
            case 0:
                this.pageItems = pageItems;
                break;

            case 1:
                this.pageItems = pageItems;
                break;

            default:
                this.pageItems = pageItems;
                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.pageMode) {
            case 0:
                return this.pageItems.size();
            default:
                return this.pageItems.size();
        }
    }

    @Override
    public Fragment createFragment(int position) {
        // Each element must be a Fragment or the cast throws, and a position outside the list
        // throws IndexOutOfBoundsException.
        return (Fragment) this.pageItems.get(position);
    }
}
