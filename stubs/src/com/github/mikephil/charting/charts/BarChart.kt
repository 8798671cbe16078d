// Stand-in for MPAndroidChart's BarChart (served by no registry): a plain view that keeps its data and settings; the drawing is not rebuilt.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData

/** A bar chart. */
open class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val legend = Legend()
    val description = Description()
    var marker: MarkerView? = null
        private set
    private var chartData: BarData? = null

    /** The chart's data (set with [setData]). */
    val barData: BarData get() = chartData ?: throw IllegalStateException("no data set")

    /** As a chart does, 50dp where its layout leaves the size open (wrap_content), so the views below it keep their room. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (50 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    fun setData(data: BarData?) {
        chartData = data
        invalidate()
    }

    /** Removes the data. */
    fun b() {
        chartData = null
        invalidate()
    }

    /** Groups the bars of each x from [fromX], with [groupSpace] between groups and [barSpace] between bars. */
    fun m(fromX: Float, groupSpace: Float, barSpace: Float) {}

    fun setMarker(marker: MarkerView?) {
        this.marker = marker
    }

    fun setDrawBarShadow(enabled: Boolean) {}
    fun setDrawValueAboveBar(enabled: Boolean) {}
    fun setMaxVisibleValueCount(count: Int) {}
    fun setPinchZoom(enabled: Boolean) {}
    fun setDrawGridBackground(enabled: Boolean) {}
    fun setTouchEnabled(enabled: Boolean) {}
    fun setDoubleTapToZoomEnabled(enabled: Boolean) {}
    fun setExtraLeftOffset(offset: Float) {}
    fun setExtraTopOffset(offset: Float) {}
    fun setExtraRightOffset(offset: Float) {}
    fun setExtraBottomOffset(offset: Float) {}
    fun setDragEnabled(enabled: Boolean) {}
    fun setScaleEnabled(enabled: Boolean) {}
    fun setScaleXEnabled(enabled: Boolean) {}
    fun setVisibleXRangeMaximum(maxXRange: Float) {}
    fun setDescription(description: Description?) {}
}
