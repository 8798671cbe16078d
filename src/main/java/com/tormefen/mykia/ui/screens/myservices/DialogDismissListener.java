/*
 * Click listener that dismisses the AlertDialog it was given. mode only chooses which of two
 * branches runs, and both branches call dismiss, so every mode value has the same effect.
 */
package com.tormefen.mykia.ui.screens.myservices;

import android.app.AlertDialog;
import android.view.View;

import androidx.annotation.NonNull;

public final class DialogDismissListener implements View.OnClickListener {

    public final int mode;
    public final AlertDialog dialog;

    public DialogDismissListener(@NonNull AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // dialog shown by the repair order screen
                dialog.dismiss();
                break;
            default:
                // dialog shown by the video consultation list
                dialog.dismiss();
                break;
        }
    }
}
