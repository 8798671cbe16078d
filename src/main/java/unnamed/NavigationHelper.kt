package unnamed

import android.os.Bundle
import androidx.navigation.NavController

/** Navigation shortcuts used by the explore and my-page click handlers. */
object NavigationHelper {
    /** Navigates by [actionId], passing [args] (may be null) to the destination. */
    @JvmStatic
    fun navigate(navController: NavController, actionId: Int, args: Bundle?) {
        navController.navigate(actionId, args)
    }

    /** Same as [navigate]; kept under the name some callers use. */
    @JvmStatic
    fun navigateWithBundle(navController: NavController, actionId: Int, args: Bundle?) {
        navigate(navController, actionId, args)
    }
}
