package com.google.firebase.sessions

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that hands a collector bound to the owning [d0] to its [d0.d].
 */
class x(private val b: d0) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation builds a new w from b and 1 before passing it on.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        b.d.a(androidx.datastore.core.w(b.c as java.util.concurrent.atomic.AtomicReference<Any?>, 1))
    }
}
