package androidx.coordinatorlayout.widget

import com.tormefen.mykia.data.network.model.response.ls.ResponseLsList

/**
 * A comparator the minifier merged under this name; [mode] picks the order. 11: live-stream rows
 * by dealer name (the row's title), nulls first.
 */
class h(private val mode: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (mode) {
        11 -> compareValues((first as ResponseLsList?)?.dlr_name, (second as ResponseLsList?)?.dlr_name)
        else -> 0
    }
}
