package com.google.android.gms.common.wrappers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Coroutine starters (launch/async with their defaults) and an asset-pack status check. */
object a {

    /** Launches [block] in [scope]; [context] null means the scope's own context. [mask] is unused. */
    @JvmStatic
    fun W(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, block = block)

    /** Starts [block] in [scope] and gives its deferred result. */
    @JvmStatic
    fun <T> f(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> =
        scope.async(block = block)

    /**
     * True when a pack whose stored status is [current] may not take [reported]: a pack that
     * completed (4), failed (5) or was cancelled (6) keeps that status.
     */
    @JvmStatic
    fun j(current: Int, reported: Int): Boolean =
        (current == 4 || current == 5 || current == 6) && reported != current
}
