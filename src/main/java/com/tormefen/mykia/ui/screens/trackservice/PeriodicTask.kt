/*
 * Runs action, then suspends for delayMillis, in a loop that ends only when the given scope is
 * found inactive, which is checked before each run.
 */
package com.tormefen.mykia.ui.screens.trackservice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicTask(
    private val action: () -> Unit,
    private val delayMillis: Long
) {

    suspend fun run(scope: CoroutineScope) {
        while (true) {
            // Stop once the scope's job is no longer active
            if (!scope.isActive) {

                return
            }

            action()
            delay(delayMillis)
        }
    }
}
