package com.google.firebase.sessions

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The start-up work of the session service [c] for [a], run in [b]; the app defines none. */
class n(
    @JvmField val a: Any,
    @JvmField val b: CoroutineContext,
    @JvmField val c: s0,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
