// Stand-in for a class of SimpleRatingBar (served by no registry): its rating-change listener.
package com.iarcuschin.simpleratingbar

/** Told the new rating of a [SimpleRatingBar] ([a]). */
interface d {
    fun a(rating: Float)
}
