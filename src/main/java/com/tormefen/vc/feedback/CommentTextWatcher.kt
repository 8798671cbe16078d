/*
 * Writes each change of a comment field into the survey item held by the ref, so the typed text is
 * stored on that item's model.
 */
package com.tormefen.vc.feedback

import android.text.Editable
import android.text.TextWatcher

class CommentTextWatcher(private val itemRef: kotlin.jvm.internal.Ref.ObjectRef<Any>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * The ref's element must be a ModifiedSurveyData or the cast throws.
     */
    override fun afterTextChanged(s: Editable?) {
        (itemRef.element as ModifiedSurveyData).comment = s.toString()
    }
}
