package androidx.work.impl

import android.view.View
import com.tormefen.mykia.R

/**
 * A view binding shared by several layouts (the minifier merged their bindings into this name):
 * [b] is the root view, [c] to [I] the child views in the order the layout's binding lists them,
 * and [a] tells which layout it binds. Callers cast each view to its type.
 */
class j0(
    @JvmField val b: Any,
    @JvmField val c: Any,
    @JvmField val d_2: Any,
    @JvmField val e: Any,
    @JvmField val f: Any,
    @JvmField val g: Any,
    @JvmField val h_2: Any,
    @JvmField val s: Any,
    @JvmField val I: Any,
    @JvmField val a: Int,
) {
    companion object {
        /**
         * Binds the screen header included as an action bar: cart badge, frame, my-convenience
         * item, banner layout, back icon, dealer name, header text and module title. A missing
         * view throws, naming its id.
         */
        @JvmStatic
        fun a(root: View): j0 {
            fun find(id: Int): View = root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return j0(
                root,
                find(R.id.cart_badge),
                find(R.id.frame_lyt),
                find(R.id.lyt_myconv_item),
                find(R.id.toolbar_layout),
                find(R.id.toolbar_profile_back),
                find(R.id.txt_dealer_name),
                find(R.id.txt_toolbar_header),
                find(R.id.txt_toolbar_module_title),
                0
            )
        }
    }
}
