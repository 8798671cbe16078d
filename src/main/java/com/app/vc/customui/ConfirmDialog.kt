package com.app.vc.customui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import org.webrtc.SurfaceViewRenderer

/**
 * One participant's tile in the call: the video renderer with the stream name over it. Tiles
 * start in the main area; [moveToFooter] shrinks one for the footer strip.
 */
class ConfirmDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    val surfaceViewRenderer: SurfaceViewRenderer = SurfaceViewRenderer(context)
    val streamName: TextView = TextView(context)
    var inFooter = false
        private set

    init {
        addView(surfaceViewRenderer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val nameParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        nameParams.addRule(ALIGN_PARENT_BOTTOM)
        addView(streamName, nameParams)
    }

    /** Shows or hides the stream name over the video. */
    fun setShowName(show: Boolean) {
        streamName.visibility = if (show) VISIBLE else GONE
    }

    /** Frames the tile with a thin light border, or removes it. */
    fun setShowBorder(show: Boolean) {
        val border = if (show) (resources.displayMetrics.density).toInt() else 0
        setPadding(border, border, border, border)
        setBackgroundColor(if (show) android.graphics.Color.LTGRAY else android.graphics.Color.TRANSPARENT)
    }

    /** Puts the renderer back into the tile if it was taken out. */
    fun attachRenderer() {
        if (surfaceViewRenderer.parent == null) {
            addView(surfaceViewRenderer, 0, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    fun moveToFooter() {
        inFooter = true
        val size = (resources.displayMetrics.density * FOOTER_SIZE_DP).toInt()
        layoutParams = (layoutParams ?: ViewGroup.LayoutParams(size, size)).also {
            it.width = size
            it.height = size
        }
    }

    companion object {
        private const val FOOTER_SIZE_DP = 96

        /** Read by the menu listener to load this class. */
        @JvmField
        var initMarker = 0
    }
}
