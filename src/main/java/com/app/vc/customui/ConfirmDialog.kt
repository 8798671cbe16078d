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
