package androidx.work.impl.model

import com.permissionx.guolindev.request.ForwardScope

/**
 * The scope of a permission request's "denied for good" step (the minifier put it under this
 * name; it passes to PermissionX's [ForwardScope]): [w] sends the user to the app's settings.
 */
class c(private val scope: ForwardScope) {
    /** Shows [message] about [permissions] with a [positiveText] button that opens the app's settings. */
    fun w(permissions: List<String>, message: String, positiveText: String) {
        scope.showForwardToSettingsDialog(permissions, message, positiveText)
    }
}
