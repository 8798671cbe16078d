package androidx.recyclerview.widget

/** Minified name for [RecyclerView.Adapter]: the list adapters hand themselves to their filter under this name. */
typealias u0 = RecyclerView.Adapter<*>
