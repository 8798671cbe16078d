package com.permissionx.guolindev.request

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import io.sentry.w2

/**
 * A permission request for [permissions] from [activity] or [fragment] (built on PermissionX):
 * [q] explains denied permissions, [r] handles ones denied for good, [e] runs the request.
 */
class e(
    private val activity: FragmentActivity?,
    private val fragment: Fragment?,
    private val permissions: Collection<String>
) {
    @JvmField var q: com.permissionx.guolindev.callback.a? = null
    @JvmField var r: com.permissionx.guolindev.callback.b? = null

    /** Asks for the permissions and tells [callback] the outcome. */
    fun e(callback: com.permissionx.guolindev.callback.c?) {
        e(RequestCallback { allGranted, grantedList, deniedList ->
            callback?.e(ArrayList(grantedList), allGranted, ArrayList(deniedList))
        })
    }

    /** Asks for the permissions and tells [callback] (a PermissionX callback) the outcome. */
    fun e(callback: RequestCallback) {
        val mediator = if (fragment != null) PermissionX.init(fragment) else PermissionX.init(activity!!)
        val builder = mediator.permissions(permissions.toList())
        q?.let { explain ->
            builder.onExplainRequestReason { scope, deniedList -> explain.c(w2(scope), deniedList) }
        }
        r?.let { forward ->
            builder.onForwardToSettings { scope, deniedList -> forward.b(androidx.work.impl.model.c(scope), ArrayList(deniedList)) }
        }
        builder.request(callback)
    }

    /**
     * Tells the user [message] about [permissions]; its [positiveText] button lets [chainTask] ask
     * again. [showReason] says whether the dialog is shown at all.
     */
    fun g(chainTask: a, showReason: Boolean, permissions: List<String>, message: String, positiveText: String) {
        if (!showReason || permissions.isEmpty()) return
        val context = fragment?.requireContext() ?: activity!!
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()
                chainTask.a()
            }
            .show()
    }

    /** The explanation dialog being shown for this request; cleared when it is dismissed. */
    @JvmField var f: android.app.Dialog? = null
}
