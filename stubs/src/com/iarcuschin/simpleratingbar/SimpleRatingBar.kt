// Stand-in for SimpleRatingBar (served by no registry): the platform RatingBar, not the library's star drawing.
package com.iarcuschin.simpleratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

/** A star rating bar that tells a [d] listener of rating changes. */
open class SimpleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RatingBar(context, attrs) {

    fun setOnRatingBarChangeListener(listener: d?) {
        setOnRatingBarChangeListener(
            if (listener == null) null
            else RatingBar.OnRatingBarChangeListener { _, rating, _ -> listener.a(rating) }
        )
    }
}
