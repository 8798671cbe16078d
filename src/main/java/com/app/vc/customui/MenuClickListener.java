/*
 * Click listener whose only effect is to read one static initMarker field, chosen by the type
 * given at construction. Type 0 reads ConfirmDialog's, 1 ExistingMenuDialog's, 2
 * NewUserMenuDialog's, 3 DashboardHeaderViewHolder's, and any other value
 * DealerLocatorMapFragment's. The clicked view is ignored, and nothing is returned or stored.
 */
package com.app.vc.customui;

import android.view.View;

import com.tormefen.mykia.ui.dialogs.menu.existinguser.ExistingMenuDialog;
import com.tormefen.mykia.ui.dialogs.menu.newuser.NewUserMenuDialog;
import com.tormefen.mykia.ui.screens.dashboard.details.DashboardHeaderViewHolder;
import com.tormefen.mykia.ui.screens.dealerlocator.DealerLocatorMapFragment;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each instance always takes the same branch.
     */
    public final int type;

    public MenuClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Only the static field access matters; the value is unused
        switch (this.type) {
            case 0:
                {
                    int unused = ConfirmDialog.initMarker;
                    return;
                }
            case 1:
                {
                    int unused = ExistingMenuDialog.initMarker;
                    return;
                }
            case 2:
                {
                    int unused = NewUserMenuDialog.initMarker;
                    return;
                }
            case 3:
                {
                    int unused = DashboardHeaderViewHolder.initMarker;
                    return;
                }
            // Negative values and anything above 3 land here; for example, type 7 reads
            // DealerLocatorMapFragment.initMarker.
            default:
                {
                    int unused = DealerLocatorMapFragment.initMarker;
                    return;
                }
        }
    }
}
