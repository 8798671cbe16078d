/*
 * A clickable text span that underlines its text. When tapped, it collapses the hosting TextView's
 * selection to offset 0, redraws the view and then calls the listener held in the pair. Every
 * value of kind, including values outside 0 to 11, takes the same path in both methods, so kind
 * changes neither drawing nor click handling.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * The click listener is the pair's second element; kind picks a branch in both overrides.
 */
class UnderlineClickableSpan(val listenerPair: Pair<Any, View.OnClickListener>, val kind: Int): ClickableSpan() {

    override fun onClick(view: View) {
        // The span must sit on a TextView whose text is Spannable. Any other view, or plain text,
        // fails with ClassCastException before the listener runs.
        val tv = view as TextView
        when(kind) {
            0 -> {
                // Setting the selection to offset 0 collapses any selected range to a cursor at
                // the start, and invalidate redraws the view so the change shows. Both happen
                // before the listener runs, so it sees the text unselected.
                Selection.setSelection((tv.text as Spannable), 0)
                view.invalidate()
                // The listener receives the TextView that was tapped.
                listenerPair.second.onClick(view)
            }
            1 -> {
                Selection.setSelection((tv.text as Spannable), 0)
                view.invalidate()
                listenerPair.second.onClick(view)
            }
            2 -> {
                Selection.setSelection((tv.text as Spannable), 0)
                view.invalidate()
                listenerPair.second.onClick(view)
            }
            3 -> {
                Selection.setSelection((tv.text as Spannable), 0)
                view.invalidate()
                listenerPair.second.onClick(view)
            }
            4 -> {
                Selection.setSelection((tv.text as Spannable), 0)
                view.invalidate()
                listenerPair.second.onClick(view)
            }
            5 -> {
                Selection.setSelection((tv.text as Spannable), 0)
                view.invalidate()
                listenerPair.second.onClick(view)
            }
            6 -> {
                Selection.setSelection((tv.text as Spannable), 0)
                view.invalidate()
                listenerPair.second.onClick(view)
            }
            7 -> {
                Selection.setSelection((tv.text as Spannable), 0)
                view.invalidate()
                listenerPair.second.onClick(view)
            }
            8 -> {
                Selection.setSelection((tv.text as Spannable), 0)
                view.invalidate()
                listenerPair.second.onClick(view)
            }
            9 -> {
                Selection.setSelection((tv.text as Spannable), 0)
                view.invalidate()
                listenerPair.second.onClick(view)
            }
            10 -> {
                Selection.setSelection((tv.text as Spannable), 0)
                view.invalidate()
                listenerPair.second.onClick(view)
            }
            11 -> {
                Selection.setSelection((tv.text as Spannable), 0)
                view.invalidate()
                listenerPair.second.onClick(view)
            }
            else -> {
                Selection.setSelection((tv.text as Spannable), 0)
                view.invalidate()
                listenerPair.second.onClick(view)
            }
        }
    }

    /**
     * super is not called, so only the underline flag changes. The link colour that
     * ClickableSpan's own updateDrawState would set is not applied, and the text keeps the paint's
     * current colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        when(kind) {
            0 -> {
                ds.isUnderlineText = true
            }
            1 -> {
                ds.isUnderlineText = true
            }
            2 -> {
                ds.isUnderlineText = true
            }
            3 -> {
                ds.isUnderlineText = true
            }
            4 -> {
                ds.isUnderlineText = true
            }
            5 -> {
                ds.isUnderlineText = true
            }
            6 -> {
                ds.isUnderlineText = true
            }
            7 -> {
                ds.isUnderlineText = true
            }
            8 -> {
                ds.isUnderlineText = true
            }
            9 -> {
                ds.isUnderlineText = true
            }
            10 -> {
                ds.isUnderlineText = true
            }
            11 -> {
                ds.isUnderlineText = true
            }
            else -> {
                ds.isUnderlineText = true
            }
        }
    }
}
