package io.sentry

import com.permissionx.guolindev.request.ExplainScope

/** The scope a permission explanation runs in (delegates to PermissionX's [ExplainScope]). */
class w2(private val scope: ExplainScope) {

    /** Explains that [permissions] are required and asks for them again. */
    fun o(permissions: List<String>) {
        scope.showRequestReasonDialog(permissions, "Permission Required", "Ok")
    }
}
