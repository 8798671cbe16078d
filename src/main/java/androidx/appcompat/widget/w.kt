package androidx.appcompat.widget

import android.view.View
import com.tormefen.mykia.R

/**
 * A view binding shared by several layouts (the minifier merged their bindings into this name):
 * [b] is the root view, [c_2] to [g] the child views in the order the layout's binding lists them,
 * and [a] tells which layout it binds. Callers cast each view to its type.
 */
class w(
    @JvmField val b: Any,
    @JvmField val c_2: Any,
    @JvmField val d_2: Any,
    @JvmField val e: Any,
    @JvmField val f_2: Any,
    @JvmField val g: Any,
    @JvmField val a: Int,
) {
    /** The root view. */
    fun g(): View = b as View

    /** The toolbar shape's back icon ([f_2]). */
    val backButton: View get() = f_2 as View

    /** The toolbar shape's brand logo, looked up in the root. */
    val logo: View get() = (b as View).findViewById(R.id.toolbar_kia_logo)

    companion object {
        /**
         * Binds a screen toolbar: cart badge, notification, support and back icons, and the header
         * text. A missing view throws, naming its id.
         */
        @JvmStatic
        fun c(root: View): w {
            fun find(id: Int): View = root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return w(
                root,
                find(R.id.cart_badge),
                find(R.id.iv_action_notification_nu),
                find(R.id.iv_action_support),
                find(R.id.toolbar_profile_back),
                find(R.id.txt_toolbar_header),
                0
            )
        }
    }
}
