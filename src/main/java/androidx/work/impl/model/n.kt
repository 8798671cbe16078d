package androidx.work.impl.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding

/**
 * A view binding shared by several layouts (the minifier merged their bindings into this name):
 * [b_2] is the root view, [c_2] to [e] the child views in the order the layout's binding lists
 * them, and [a] tells which layout it binds. Callers cast each view to its type.
 */
class n(
    @JvmField val b_2: Any,
    @JvmField val c_2: Any,
    @JvmField val d_2: Any,
    @JvmField val e: Any,
    @JvmField val a: Int,
) {
    /** The root view, as some callers name it. */
    val b: Any
        get() = b_2

    /** The root view. */
    fun p(): View = b_2 as View

    companion object {
        private fun find(root: View, id: Int): View = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        /**
         * Inflates the web page screen (terms, privacy policy) into [parent] without attaching it:
         * progress bar, toolbar and web view.
         */
        @JvmStatic
        fun t(inflater: LayoutInflater, parent: ViewGroup?): n {
            val root = inflater.inflate(R.layout.fragment_web_terms, parent, false)
            return n(
                root,
                find(root, R.id.web_terms_progress),
                ToolbarMainCommonBinding.bind(find(root, R.id.web_terms_toolbar)),
                find(root, R.id.web_terms_webview),
                0
            )
        }

        /** Binds a screen toolbar: cart badge, back icon and header text. */
        @JvmStatic
        fun g(root: View): n = n(
            root,
            find(root, R.id.cart_badge),
            find(root, R.id.toolbar_profile_back),
            find(root, R.id.txt_toolbar_header),
            0
        )
    }

    private val records = HashMap<String, Any?>()

    /** Records [value] under [key] (measurement code keeps its values through this name). */
    fun C(key: String, value: Any?) {
        records[key] = value
    }
}
