/*
 * Resets the app through the logout view model's repository on an IO thread, so the reset is
 * cancelled if that view model is cleared.
 */
package com.tormefen.mykia.ui.dialogs.logout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun LogoutDialogCoroutine(
    dialog: LogoutDialog
) {
    val viewModel = dialog.mLogoutViewModel

    viewModel.viewModelScope.launch {
        withContext(Dispatchers.IO) {
            viewModel.repository.resetApp()
        }
    }
}
