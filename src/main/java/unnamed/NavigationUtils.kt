package unnamed

import android.os.Bundle
import androidx.navigation.NavController

/** Navigation shortcut used by the home screen's click handlers. */
object NavigationUtils {
    /** Navigates by [actionId], passing [args] (may be null) to the destination. */
    @JvmStatic
    fun navigateWithBundle(navController: NavController, actionId: Int, args: Bundle?) {
        navController.navigate(actionId, args)
    }
}
