package com.google.android.gms.common.internal

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R

/**
 * A view binding the minifier shared between layouts of four child views: [a_2] says which
 * layout, [c] is its root and [b], [d_2], [e], [f] are the children in the binder's order
 * (alphabetical by view id).
 */
class g(
    @JvmField val c: View,
    @JvmField val b: Any?,
    @JvmField val d_2: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val a_2: Int
) {
    companion object {
        /** Binds the common toolbar include: back icon, action icon, subtitle and title. */
        @JvmStatic
        fun a(view: View): g = g(
            view,
            view.findViewById(R.id.toolbar_main_common_back),
            view.findViewById(R.id.toolbar_main_common_action),
            view.findViewById(R.id.toolbar_main_common_subtitle),
            view.findViewById(R.id.toolbar_main_common_title),
            1
        )
    }

    /** The root view. */
    fun d(): View = c

    /** The root view. */
    fun c(): View = c

    val root: View get() = c

    /** The second child (the toolbar's action icon), as some screens name it. */
    val d: Any? get() = d_2

    // Vehicle details: add button, info icon, empty-list layout, vehicle list.
    val emptyLayout: RelativeLayout get() = e as RelativeLayout
    val rvVehicleDetails: RecyclerView get() = f as RecyclerView

    // Accessory list item: image, amount, subtitle, title.
    val ivImage: ImageView get() = b as ImageView
    val txtAmount: TextView get() = d_2 as TextView
    val txtSubtitle: TextView get() = e as TextView
    val txtTitle: TextView get() = f as TextView

    // Review list item: reviewer image, rating bar, description, name.
    val ivReview: ImageView get() = b as ImageView
    val ratingBar: android.widget.RatingBar get() = d_2 as android.widget.RatingBar
    val tvDescription: TextView get() = e as TextView
    val tvName: TextView get() = f as TextView
}
