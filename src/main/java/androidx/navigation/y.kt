package androidx.navigation

import android.net.Uri
import android.os.Bundle

/**
 * Minified name for the [NavController] the screens hold. It is a NavController whose navigation
 * goes to the controller of the fragment's navigation host, so callers get its back stack.
 */
open class y(private val controller: NavController) : NavController(controller.context) {

    override val currentDestination: NavDestination?
        get() = controller.currentDestination

    override val currentBackStackEntry: NavBackStackEntry?
        get() = controller.currentBackStackEntry

    override val previousBackStackEntry: NavBackStackEntry?
        get() = controller.previousBackStackEntry

    override var graph: NavGraph
        get() = controller.graph
        set(value) {
            controller.graph = value
        }

    override fun navigate(resId: Int) = controller.navigate(resId)

    override fun navigate(resId: Int, args: Bundle?) = controller.navigate(resId, args)

    override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?) =
        controller.navigate(resId, args, navOptions)

    override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) =
        controller.navigate(resId, args, navOptions, navigatorExtras)

    override fun navigate(directions: NavDirections) = controller.navigate(directions)

    override fun navigate(directions: NavDirections, navOptions: NavOptions?) =
        controller.navigate(directions, navOptions)

    override fun navigate(directions: NavDirections, navigatorExtras: Navigator.Extras) =
        controller.navigate(directions, navigatorExtras)

    override fun navigate(deepLink: Uri) = controller.navigate(deepLink)

    override fun navigateUp(): Boolean = controller.navigateUp()

    override fun popBackStack(): Boolean = controller.popBackStack()

    override fun popBackStack(destinationId: Int, inclusive: Boolean): Boolean =
        controller.popBackStack(destinationId, inclusive)

    /** navigate(resId, args, navOptions). */
    fun j(resId: Int, args: Bundle?, navOptions: NavOptions?) = controller.navigate(resId, args, navOptions)

    /** popBackStack(). */
    fun n(): Boolean = controller.popBackStack()

    /** The current destination, or null when the graph is not set yet. */
    fun e(): NavDestination? = controller.currentDestination

    /** navigate(directions). */
    fun l(directions: NavDirections) = controller.navigate(directions)
}
