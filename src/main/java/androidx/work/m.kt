package androidx.work

import androidx.work.impl.utils.futures.SettableFuture

/** Minified name for a future that a coroutine job completes: [a] the future it sets. */
class m(@JvmField val a: SettableFuture<Any?> = SettableFuture.create())
