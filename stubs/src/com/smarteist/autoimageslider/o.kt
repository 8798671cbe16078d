// Stand-in for the auto image slider library (outside code): minified adapter base whose c() gives the slide count.
package com.smarteist.autoimageslider

abstract class o : SliderViewAdapter<SliderViewAdapter.ViewHolder>() {
    abstract fun c(): Int

    override fun getCount(): Int = c()
}
