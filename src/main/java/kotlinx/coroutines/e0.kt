package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/** Minified name for the coroutine-scope factory: [a] makes a scope that runs in the given context. */
object e0 {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
