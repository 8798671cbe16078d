package com.tormefen.mykia.ui.screens.customerprofile;

import androidx.fragment.app.a1;
import androidx.lifecycle.p;
import androidx.viewpager2.adapter.f;

import java.util.ArrayList;

public final class ProfileTabsAdapter extends f {

    /**
     * Stored by reference, so later changes the caller makes to the list show up in getItemCount.
     */
    public final ArrayList pageItems;
    public final int pageMode;

    public ProfileTabsAdapter(a1 fm, p lifecycle, ArrayList pageItems, int mode) {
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
        // Every mode returns the live list size, so a null list passed to the constructor only
        // fails here.
        switch (this.pageMode) {
            case 0:
                return this.pageItems.size();
            default:
                return this.pageItems.size();
        }
    }
}
