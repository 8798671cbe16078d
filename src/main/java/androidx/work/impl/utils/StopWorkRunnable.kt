/*
 * Stops one work item, keyed by the id read from b.a.a, and holds the lock a.k for every read of
 * a's shared maps. When c is true it always takes a.b(id) and passes the result with d to q.d.
 * Otherwise it does so only if f_2 has no entry for the id and the set in h contains b.
 */
package androidx.work.impl.utils

import androidx.work.impl.k0

class StopWorkRunnable(
    @JvmField val a: androidx.work.impl.q,
    @JvmField val b: androidx.work.impl.w,
    @JvmField val c: Boolean,
    @JvmField val d: Int,
) : Runnable {
    override fun run() {
        val workSpecId = b.a.a
        if (c) {
            val worker = synchronized(a.k) {
                a.b(workSpecId)
            }
            androidx.work.impl.q.d(worker, d)
        } else {
            var stopWorker = false
            var worker: k0? = null
            synchronized(a.k) {
                if (a.f_2.get(workSpecId) != null) {
                    androidx.work.s.a()
                } else {
                    val tokens = a.h.get(workSpecId) as Set<*>?
                    if (tokens != null && tokens.contains(b)) {
                        worker = a.b(workSpecId)
                        stopWorker = true
                    }
                }
            }
            // q.d runs after the synchronized block, so the lock on a.k is released before it is
            // called.
            if (stopWorker) {
                androidx.work.impl.q.d(worker, d)
            }
        }
        // Only the logger lookups remain of the debug output.
        androidx.work.s.a()
        androidx.work.s.b("StopWorkRunnable")
    }
}
