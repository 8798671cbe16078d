/*
 * Receives the choice made in a ConfirmDialog.
 */
package com.tormefen.mykia.ui.dialogs.customui;

public interface ConfirmDialogCallback
{
    void onYesButtonClick();
    void onNoButtonClick();
}
