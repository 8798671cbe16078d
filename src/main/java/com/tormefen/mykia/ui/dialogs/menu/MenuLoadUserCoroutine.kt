package com.tormefen.mykia.ui.dialogs.menu

import androidx.lifecycle.MutableLiveData
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body of the new-user menu: looks up the stored new user by the saved phone number and
 * posts it to loadedState, whose observer shows the user's name.
 */
class MenuLoadUserCoroutine(
    private val viewModel: MenuViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SharedPreferenceManager.getStringValue("pref_phone")?.let {
            @Suppress("UNCHECKED_CAST")
            (viewModel.loadedState as MutableLiveData<Any?>).value =
                viewModel.repository.queryNewUserByUsername(it)
        }
    }
}
