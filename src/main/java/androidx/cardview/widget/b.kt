package androidx.cardview.widget

import kotlin.math.cos

/** Minified name for the card shadow's padding sums: [a] the sides, [b] top and bottom. */
object b {
    private val cornerInset = 1 - cos(Math.toRadians(45.0))

    @JvmStatic
    fun a(shadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (shadowSize + cornerInset * cornerRadius).toFloat() else shadowSize

    @JvmStatic
    fun b(shadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (shadowSize * 1.5f + cornerInset * cornerRadius).toFloat() else shadowSize * 1.5f
}
