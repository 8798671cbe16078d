package androidx.core.view

import com.permissionx.guolindev.callback.a
import com.permissionx.guolindev.callback.b
import io.sentry.w2

/**
 * The explanation steps of a permission request (the minifier's class for those lambdas): [c]
 * explains why the denied permissions are needed and asks again (kind 2); [b] sends the user to
 * the app's settings for permissions denied for good (kind 3).
 */
class i(@JvmField val kind: Int) : a, b {

    override fun c(scope: w2, list: List<String>) {
        scope.o(list)
    }

    override fun b(scope: androidx.work.impl.model.c, list: ArrayList<String>) {
        scope.w(list, "You need to allow necessary permissions in Settings manually", "OK")
    }
}
