/*
 * Provides the Android main coroutine dispatcher: the dispatcher lookup calls createDispatcher,
 * which wraps a Handler on the main looper as a dispatcher named Main.
 */
package kotlinx.coroutines.android

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.internal.p

/** The Android main-dispatcher factory: a dispatcher on the main looper's handler. */
@OptIn(InternalCoroutinesApi::class)
class a : p {
    /**
     * Int.MAX_VALUE / 2 is 1073741823; the lookup keeps the factory reporting the highest value.
     */
    override val loadPriority: Int
        get() = Int.MAX_VALUE / 2

    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
        Handler(Looper.getMainLooper()).asCoroutineDispatcher("Main")
}
