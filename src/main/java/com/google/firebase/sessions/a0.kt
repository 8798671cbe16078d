package com.google.firebase.sessions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The session data flow a sessions store keeps: [a] collects [flow] into the given collector.
 * [owner] and [kind] are the store it belongs to and the call site that made it.
 */
class a0(
    @JvmField val flow: Flow<Any?>,
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) {
    suspend fun a(collector: FlowCollector<Any?>) {
        flow.collect(collector)
    }
}
