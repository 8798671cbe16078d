/*
 * Dialog button listener whose behaviour is fixed by the actionType given at construction: type 0
 * just dismisses the dialog, and every other value hands the dialog and the pressed button to
 * CommonUtils.handleDialogClick.
 */
package com.tormefen.mykia.ui.screens.livestreaming;

import android.content.DialogInterface;

import com.tormefen.mykia.utils.CommonUtils;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int actionType;

    public DialogClickListener(int actionType) {
        super();
        this.actionType = actionType;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.actionType) {
            default: {
                CommonUtils.handleDialogClick(dialogInterface, which);
                return;
            }
            case 0: {
                dialogInterface.dismiss();
            }
        }
    }
}
