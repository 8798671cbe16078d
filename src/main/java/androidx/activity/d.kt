package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.k

/**
 * Observer of a fragment's view lifecycle for its back stack [entry] ([kind] tells the call site
 * apart): the entry's transition is complete once the view is resumed while the transition runs,
 * or destroyed after the entry left the back stack.
 */
class d(@JvmField val kind: Int, private val navigator: k, private val entry: NavBackStackEntry) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val state = navigator.b()
        if (event == Lifecycle.Event.ON_RESUME && state.transitionsInProgress.value.contains(entry)) {
            state.markTransitionComplete(entry)
        }
        if (event == Lifecycle.Event.ON_DESTROY && !state.backStack.value.contains(entry)) {
            state.markTransitionComplete(entry)
        }
    }
}
