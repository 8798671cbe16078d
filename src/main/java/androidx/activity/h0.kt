package androidx.activity

import java.util.concurrent.Executor

/** An [Executor] that hands work to [target] (the minifier merged several such wrappers; [kind] tells them apart). */
class h0(private val target: Executor, @JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        target.execute(command)
    }
}
