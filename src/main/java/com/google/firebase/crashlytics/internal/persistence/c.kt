package com.google.firebase.crashlytics.internal.persistence

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import com.tormefen.mykia.R

/**
 * A holder the minifier shared between layouts of six child views (and a few component sets of
 * seven values): [a] says which, [b] is the root (or first value) and [c_2] to [h] follow in the
 * order the binder passes them.
 */
class c(
    @JvmField val b: Any?,
    @JvmField val c_2: Any?,
    @JvmField val d_2: Any?,
    @JvmField val e_2: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val a: Int
) {
    companion object {

        /** Binds the common toolbar include: back icon, action icon, subtitle and title. */
        @JvmStatic
        fun k(view: View): c = c(
            view,
            null,
            view.findViewById(R.id.toolbar_main_common_back),
            view.findViewById(R.id.toolbar_main_common_action),
            view.findViewById(R.id.toolbar_main_common_subtitle),
            view.findViewById(R.id.toolbar_main_common_title),
            null,
            1
        )

        /**
         * Binds an included key-benefits section by its root: its "view all" row, then its three
         * benefit icons.
         */
        @JvmStatic
        fun l(view: View): c = c(
            view,
            null,
            view.findViewById(R.id.lyt_view_key_benefits),
            null,
            view.findViewById(R.id.benefit_icon_one),
            view.findViewById(R.id.benefit_icon_three),
            view.findViewById(R.id.benefit_icon_two),
            2
        )

        /** The names of a directory listing as a list; a null listing gives an empty list. */
        @JvmStatic
        fun v(names: Array<String>?): List<String> = names?.toList() ?: emptyList()
    }

    /** The root view. */
    fun p(): View = b as View

    /** The root view. */
    fun q(): View = b as View

    val root: View get() = b as View

    /** The first held value that is a [cls]. */
    fun b(cls: Class<*>): Any? =
        listOf(b, c_2, d_2, e_2, f, g, h).firstOrNull { cls.isInstance(it) }

    // Edit contact profile: preferred day, time and type of contact.
    val daySpinner: AppCompatSpinner get() = e_2 as AppCompatSpinner
    val timeSpinner: AppCompatSpinner get() = f as AppCompatSpinner
    val typeSpinner: AppCompatSpinner get() = g as AppCompatSpinner
}
