/*
 * Declares a suspend extension on CoroutineScope whose body performs no work.
 */
package com.tormefen.mykia.ui.screens.SOQ.feeback

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.FeedbackCoroutine() {
    // Intentionally does nothing.
}
