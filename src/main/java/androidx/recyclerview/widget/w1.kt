package androidx.recyclerview.widget

import android.view.View

/** Minified name for [RecyclerView.ViewHolder]; like it, a null item view is rejected. */
abstract class w1(itemView: View?) :
    RecyclerView.ViewHolder(requireNotNull(itemView) { "itemView may not be null" })
