package androidx.activity

/**
 * Runnable of the crash-reporting settings fetch: [d_2] checks that the worker it runs on is
 * not the main thread, which blocking network work must stay off.
 */
class x(@JvmField val kind: Int) : Runnable {
    override fun run() {
        com.google.firebase.crashlytics.internal.concurrency.c.a()
    }

    companion object {
        @JvmField
        val d_2 = x(0)
    }
}
