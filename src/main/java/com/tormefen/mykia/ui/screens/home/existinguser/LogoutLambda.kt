/*
 * Starts logout work in the logout view model's own coroutine scope and returns without waiting,
 * so that work's lifetime follows the view model rather than the caller.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import androidx.lifecycle.viewModelScope

import com.tormefen.mykia.ui.dialogs.logout.LogoutLaunchBlock
import com.tormefen.mykia.ui.dialogs.logout.LogoutViewModel

import kotlinx.coroutines.launch

internal class LogoutLambda(fragment: HomeFragment) {
    val fragment: HomeFragment

    init {
        this.fragment = fragment
    }

    suspend operator fun invoke() {
        val it: LogoutViewModel = this.fragment.logoutViewModel
        it.viewModelScope.launch(block = LogoutLaunchBlock(it, null))
    }
}
