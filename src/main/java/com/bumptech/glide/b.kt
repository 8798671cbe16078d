package com.bumptech.glide

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment

/** Image loading entry points (Glide.with) in the short forms the app calls. */
object b {

    /** Image requests tied to [fragment]'s lifecycle. */
    @JvmStatic
    fun g(fragment: Fragment): Requests = Requests(Glide.with(fragment))

    /** Image requests tied to [context]. */
    @JvmStatic
    fun e(context: Context): Requests = Requests(Glide.with(context))

    /** A request manager: [n] loads a drawable resource, [p] encoded image bytes. */
    class Requests(private val manager: RequestManager) {
        fun n(resourceId: Int): Request = Request(manager.load(resourceId))
        fun p(bytes: ByteArray?): Request = Request(manager.load(bytes))
    }

    /** A pending load; [w] shows it in an image view. */
    class Request(private val builder: RequestBuilder<*>) {
        fun w(view: ImageView) {
            builder.into(view)
        }
    }
}
