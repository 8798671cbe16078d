/*
 * Checks that a tap on the span hands the tapped view to its listener and collapses the text's
 * selection to offset 0.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import android.text.Selection
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnderlineClickableSpanTest {

    @Test
    fun tapOnTheLinkClearsTheSelectionAndRunsTheListener() {
        val clicked = mutableListOf<View>()
        val text = SpannableString("I accept the terms")
        val span = UnderlineClickableSpan(Pair(Unit, View.OnClickListener { clicked += it }), 3)
        text.setSpan(span, 13, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val view = TextView(ApplicationProvider.getApplicationContext())
        view.setText(text, TextView.BufferType.SPANNABLE)
        // The link is selected first, so the later reset to 0 is observable.
        Selection.setSelection(view.text as SpannableString, 13, 18)

        span.onClick(view)

        assertEquals(listOf<View>(view), clicked)
        assertEquals(0, Selection.getSelectionStart(view.text))
        assertEquals(0, Selection.getSelectionEnd(view.text))
    }
}
