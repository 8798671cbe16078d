/*
 * Holds small helpers in one singleton object. They name anchor type values, join strings and
 * numbers, inflate layouts using a parent's context, paint a window background with a solid color,
 * and navigate with an empty argument bundle. No helper keeps state between calls, so they can be
 * called in any order. The window-background names all end in setWindowBackgroundColor.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions

object CommonUtils2 {
    // Maps a 1-based anchor type value to its name
    fun anchorName(value: Int): String = when(value) {
        // Only values 1 through 8 have names; any other input, such as 0 or 9, returns the
        // four-letter string "null", not a null reference.
        1 -> "UNKNOWN"
        2 -> "HORIZONTAL_DIMENSION"
        3 -> "VERTICAL_DIMENSION"
        4 -> "LEFT"
        5 -> "RIGHT"
        6 -> "TOP"
        7 -> "BOTTOM"
        8 -> "BASELINE"
        else -> "null"
    }
    fun anchorTypeValues(): IntArray = androidx.constraintlayout.core.h.d(8)
    fun mapRange(x: Float, inMin: Float, inMax: Float, outMin: Float): Float = (x - inMin) * inMax + outMin
    fun sumFour(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d
    fun getMotionAction(view: View, idView: String, it: MotionEvent, idEdt: String): Int = it.action
    /**
     * parent supplies only the context. The layout is inflated with attachToRoot as its root, and
     * reuseHorizontal decides whether it is attached to that root.
     */
    fun inflateView(parent: ViewGroup, layoutId: Int, attachToRoot: ViewGroup?, reuseHorizontal: Boolean, reuseVertical: String): View = LayoutInflater.from(parent.context).inflate(layoutId, attachToRoot, reuseHorizontal)
    /**
     * Same as inflateView with the parameters reordered; here the Boolean reuseVertical decides
     * attachment.
     */
    fun inflateChild(parent: ViewGroup, reuseHorizontal: String, layoutId: Int, attachToRoot: ViewGroup?, reuseVertical: Boolean): View = LayoutInflater.from(parent.context).inflate(layoutId, attachToRoot, reuseVertical)
    fun concatInt(a: String, b: Int): String = "$a$b"
    fun concatIntString(a: String, b: Int, c: String): String = "$a$b$c"
    fun concatIntStringInt(a: String, b: Int, c: String, d: Int): String = "$a$b$c$d"
    fun concatFragment(a: String, b: Fragment, c: String): String = "$a$b$c"
    /**
     * A null b is written as the text "null", so ("id=", null) gives "id=null".
     */
    @JvmStatic fun concatObject(a: String, b: Any?): String = "$a$b"
    fun concatTwo(a: String, b: String): String = "$a$b"
    fun concatThree(a: String, b: String, c: String): String = "$a$b$c"
    /**
     * Appends to the given builder, which keeps the new text, and returns all of its content: a
     * builder already holding "x", given 3 and "y", returns "x3y".
     */
    fun appendIntString(sb: StringBuilder, a: Int, b: String): String = sb.append(a).append(b).toString()
    fun appendLongString(sb: StringBuilder, a: Long, b: String): String = sb.append(a).append(b).toString()
    fun appendTwo(sb: StringBuilder, a: String, b: String): String = sb.append(a).append(b).toString()
    fun appendThree(sb: StringBuilder, a: String, b: String, c: String): String = sb.append(a).append(b).append(c).toString()
    fun appendFour(sb: StringBuilder, a: String, b: String, c: String, d: String): String = sb.append(a).append(b).append(c).append(d).toString()
    fun newBuilderIntString(a: String, b: Int, c: String): StringBuilder = StringBuilder("$a$b$c")
    fun newBuilderTwo(a: String, b: String): StringBuilder = StringBuilder("$a$b")
    fun newBuilderThree(a: String, b: String, c: String): StringBuilder = StringBuilder("$a$b$c")
    /**
     * The result is a mutable HashMap, so callers may add entries beyond the first.
     */
    fun singletonMap(key: String, value: String): HashMap<String, String> = hashMapOf(key to value)
    fun setWindowBackgroundColor(color: Int, context: Window) = context.setBackgroundDrawable(ColorDrawable(color))
    /** setWindowBackgroundColor under the names the dialog callers use. */
    fun setWindowBackground(color: Int, window: Window) = setWindowBackgroundColor(color, window)
    fun setBackgroundColor(color: Int, window: Window) = setWindowBackgroundColor(color, window)
    /**
     * Always passes a new empty Bundle; navOptions may be null.
     */
    fun navigateWithBundle(controller: NavController, navAction: Int, navOptions: NavOptions?) = controller.navigate(navAction, Bundle(), navOptions)
    /**
     * Returns normally only for null; any non-null object throws ClassCastException.
     */
    fun requireNull(obj: Any?) { if (obj != null) throw ClassCastException() }
    fun concatStrings(a: String, b: String): String = "$a$b"
    fun concatStringsThree(a: String, b: String, c: String): String = "$a$b$c"
}
