package unnamed

import android.os.Bundle
import androidx.navigation.NavController

/** Navigates by actionId, passing args (may be null) to the destination. */
fun NavController.navigateWithBundle(actionId: Int, args: Bundle?) {
    navigate(actionId, args)
}
