package com.bumptech.glide

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import com.tormefen.mykia.data.network.model.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Base of the app's repositories (merged by the minifier with a few view helpers): [P] runs an API
 * call and wraps its outcome in a [Resource].
 */
open class d(val i: Int = 0) {

    companion object {

        /** Runs [call] off the main thread: its result as [Resource.Success], an error as [Resource.Failure]. */
        @JvmStatic
        suspend fun <T> P(call: suspend () -> T): Resource<T> = withContext(Dispatchers.IO) {
            try {
                Resource.Success(call.invoke())
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> Resource.Failure(false, throwable.code(), throwable.response()?.errorBody())
                    else -> Resource.Failure(true, null, null)
                }
            }
        }

        /** [P] driven by an explicit continuation (for callers that hold one). */
        @JvmStatic
        @JvmName("PWithContinuation")
        fun <T> P(call: suspend () -> T, continuation: Continuation<Resource<T>>): Any? =
            suspend { P(call) }.startCoroutineUninterceptedOrReturn(continuation)

        /** Sets [text] on [view] unless it already shows it (keeps the cursor of an edit text). */
        @JvmStatic
        fun R(view: TextView, text: CharSequence?) {
            val old = view.text
            if (text === old || (text == null && old.isEmpty())) return
            if (text != null && text.toString() == old.toString()) return
            view.text = text
        }

        /** Tells [listener] whenever the text of [view] changes (two-way binding). */
        @JvmStatic
        fun S(view: TextView, listener: InverseBindingListener?) {
            if (listener == null) return
            view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    listener.onChange()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }

        /** Returns [value], throwing a NullPointerException with [message] when it is null. */
        @JvmStatic
        fun <T> O(value: T?, message: String): T = value ?: throw NullPointerException(message)
    }
}
