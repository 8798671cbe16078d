/*
 * Holds the sales dashboard views as public fields, typed by widget. Read-only properties give
 * descriptive names to the no-data block, the order list and the four edit texts.
 */
package androidx.work.impl.model

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of the sales dashboard list (the minifier put its binding under this name), in the
 * order the fragment binds them; [a] is the root.
 */
class s(
    @JvmField val a: LinearLayout,
    @JvmField val b: LinearLayout,
    @JvmField val c: ImageView,
    @JvmField val d: LinearLayout,
    @JvmField val e: LinearLayout,
    @JvmField val f: ConstraintLayout,
    @JvmField val g: TextInputLayout,
    @JvmField val h: TextInputLayout,
    @JvmField val i: TextInputLayout,
    @JvmField val j: TextInputLayout,
    @JvmField val k: RelativeLayout,
    @JvmField val l: RecyclerView,
    @JvmField val m: TextView,
    @JvmField val n: TextInputEditText,
    @JvmField val o: TextInputEditText,
    @JvmField val p: TextInputEditText,
    @JvmField val q: TextInputEditText,
) {
    /**
     * Each property returns the same view as the field it reads, so callers can use either name
     * and get the same object.
     */
    val rlNoDataAvailable: RelativeLayout get() = k
    val rvDashboardListMyOrders: RecyclerView get() = l
    val edtAddress: TextInputEditText get() = n
    val edtEmail: TextInputEditText get() = o
    val edtName: TextInputEditText get() = p
    val edtPhoneNumber: TextInputEditText get() = q
}
