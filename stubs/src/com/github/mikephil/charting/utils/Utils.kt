// Stand-in for MPAndroidChart's Utils (served by no registry): unit conversion only.
package com.github.mikephil.charting.utils

import android.content.res.Resources

/** Chart utilities. */
object Utils {
    /** [dp] in pixels of the current display. */
    @JvmStatic
    fun convertDpToPixel(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
