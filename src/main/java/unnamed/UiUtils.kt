package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.navigation.NavController

/** Small view and navigation helpers used by the click dispatchers. */
object UiUtils {
    /** Paints the window's background with one colour. */
    @JvmStatic
    fun setWindowBackgroundColor(color: Int, window: Window) {
        window.setBackgroundDrawable(ColorDrawable(color))
    }

    /** Navigates by actionId, passing args (may be null) to the destination. */
    @JvmStatic
    fun navigateWithBundle(navController: NavController, actionId: Int, args: Bundle?) {
        navController.navigate(actionId, args)
    }
}
