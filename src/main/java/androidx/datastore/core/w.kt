package androidx.datastore.core

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of a data flow: each value emitted becomes the current value held in [current].
 * [kind] tells which call site made it.
 */
class w(private val current: AtomicReference<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        current.set(value)
    }
}
