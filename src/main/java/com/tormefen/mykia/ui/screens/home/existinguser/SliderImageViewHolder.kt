/*
 * Holds the slider item's image view, looked up once by id when the holder is built, so binding
 * code can reuse it without another lookup.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import android.view.View
import android.widget.ImageView

import com.tormefen.mykia.R
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderImageViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
    val sliderImage: ImageView

    init {
        this.sliderImage = itemView.findViewById(R.id.sliderimage) as ImageView
    }

}
