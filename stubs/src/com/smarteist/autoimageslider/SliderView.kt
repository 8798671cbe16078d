// Stand-in for the auto image slider library (outside code): a view that cycles through its adapter's slides; no drawing.
package com.smarteist.autoimageslider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

class SliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private var adapter: SliderViewAdapter<*>? = null
    private var direction: Int = 0
    private var scrollSeconds: Int = 2
    private var autoCycle: Boolean = false
    private var position: Int = 0

    private val cycleHandler = Handler(Looper.getMainLooper())
    private val cycle = object : Runnable {
        override fun run() {
            val count = adapter?.getCount() ?: 0
            if (!autoCycle || count == 0) return
            // Only the position advances and the stored direction is ignored, unlike the library,
            // which shows the next slide and can cycle backwards.
            position = (position + 1) % count
            cycleHandler.postDelayed(this, scrollSeconds * 1000L)
        }
    }

    fun setSliderAdapter(adapter: SliderViewAdapter<*>?) {
        this.adapter = adapter
        position = 0
    }

    fun setAutoCycleDirection(direction: Int) {
        this.direction = direction
    }

    fun setScrollTimeInSec(seconds: Int) {
        scrollSeconds = seconds
    }

    fun setAutoCycle(autoCycle: Boolean) {
        this.autoCycle = autoCycle
    }

    fun startAutoCycle() {
        cycleHandler.removeCallbacks(cycle)
        cycleHandler.postDelayed(cycle, scrollSeconds * 1000L)
    }
}
