package androidx.navigation.fragment

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavigatorState

/**
 * Minified name for the [FragmentNavigator], with the short names the merged callbacks call:
 * [m] the tags of fragments being popped (their views get no observer), [b] its back stack state,
 * [h_2] makes the view-lifecycle observer of a back stack entry.
 */
open class k(context: Context, fragmentManager: FragmentManager, containerId: Int) :
    FragmentNavigator(context, fragmentManager, containerId) {

    private val poppingTags = LinkedHashSet<String>()

    fun m(): Set<String> = poppingTags

    fun b(): NavigatorState = state

    @JvmField
    val h_2: (Any?) -> Any? = { entry -> androidx.activity.d(3, this, entry as androidx.navigation.NavBackStackEntry) }
}
