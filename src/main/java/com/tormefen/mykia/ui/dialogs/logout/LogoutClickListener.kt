/*
 * Handles both buttons of LogoutDialog; the id given at construction decides whether a click
 * starts logout or just closes the dialog.
 */
package com.tormefen.mykia.ui.dialogs.logout

import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.ObserverDispatcher
import kotlinx.coroutines.launch

class LogoutClickListener(private val dialog: LogoutDialog, private val id: Int) :View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            LogoutDialog.DEFAULT_ID -> {
                val viewModel = dialog.mLogoutViewModel
                // The job runs in viewModelScope, so it is cancelled only when the view model is
                // cleared, not when this click handler returns.
                viewModel.viewModelScope.launch { LogoutJob(viewModel).run() }
                // The observer is bound to the dialog's view lifecycle, so it stops receiving
                // results once that view is destroyed.
                dialog.mLogoutViewModel.logoutResult.observe(
                    dialog.viewLifecycleOwner,
                    ObserverDispatcher(dialog, 1)
                )
            }
            else -> {
                // Any id other than DEFAULT_ID, such as the DEFAULT_ID + 1 that LogoutDialog
                // passes, only dismisses.
                dialog.dismiss()
            }
        }
    }
}
