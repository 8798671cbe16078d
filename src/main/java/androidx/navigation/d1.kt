package androidx.navigation

import android.os.Bundle

/**
 * Minified name for a [Navigator] of destinations, with the short names the merged callbacks
 * call: [b] its back stack state, [c] navigates to a destination and answers where it went.
 */
abstract class d1 : Navigator<NavDestination>() {
    fun b(): NavigatorState = state

    fun c(destination: NavDestination, args: Bundle?, navOptions: NavOptions?): NavDestination? =
        navigate(destination, args, navOptions, null)
}
