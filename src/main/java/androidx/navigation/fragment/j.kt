package androidx.navigation.fragment

import androidx.lifecycle.Observer

/**
 * An [Observer] that hands each value to [function] (the minifier's wrapper for a lambda given as
 * an observer); [kind] tells which call site made it.
 */
class j(
    @JvmField val kind: Int,
    private val function: Function1<Any?, Any?>,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
