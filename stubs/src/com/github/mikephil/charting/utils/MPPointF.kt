// Stand-in for MPAndroidChart's MPPointF (served by no registry).
package com.github.mikephil.charting.utils

/** A point (an offset) in pixels. */
class MPPointF(@JvmField var x: Float, @JvmField var y: Float)
