/*
 * Checked-change listener built with a mode number; each toggle reads
 * PersonalDetailsFragment.defaultIndex and matches the mode, whatever the new checked state.
 */
package com.tormefen.mykia.ui.screens.customerprofile;

import android.widget.CompoundButton;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;

    public ToggleCheckedListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every mode only reads the fragment's static field; nothing else changes.
        int index = PersonalDetailsFragment.defaultIndex;

        // Modes other than 0, 1 and 2 skip every case and end the same way.
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }
}
