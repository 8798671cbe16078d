// Stand-in for the auto image slider library (outside code): the adapter a SliderView pages through.
package com.smarteist.autoimageslider

import android.view.View

abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> {
    /** Number of slides. */
    abstract fun getCount(): Int

    open class ViewHolder(val itemView: View)
}
