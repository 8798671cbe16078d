package androidx.core.view

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

/**
 * The explanation steps of a permission request (the minifier's class for those lambdas): kind 2
 * explains why the denied permissions are asked for and asks again; kind 3 sends the user to the
 * app's settings for permissions denied for good.
 */
class i(private val kind: Int) : ExplainReasonCallback, ForwardToSettingsCallback {

    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(deniedList, "This feature needs your location.", "OK", "Cancel")
    }

    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        scope.showForwardToSettingsDialog(deniedList, "Allow location access in Settings.", "OK", "Cancel")
    }
}
