/*
 * Keeps one feedback row's question label, rating bar and comment field, looked up once from the
 * row view when the holder is built, with the comment field capped in length.
 */
package com.tormefen.vc.feedback;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tormefen.mykia.R;

public final class FeedbackViewHolder extends RecyclerView.ViewHolder {

    public final AppCompatTextView questionText;
    public final RatingBar ratingBar;
    public final EditText commentEditText;

    public FeedbackViewHolder(View view) {
        super(view);
        // Each cast assumes the row layout has these ids with these view types; a missing comment
        // field makes the filter call below throw.
        this.questionText = (AppCompatTextView) view.findViewById(R.id.tv_question);
        this.ratingBar = (RatingBar) view.findViewById(R.id.rating_feedback);
        // setFilters replaces any input filters the layout declared, leaving only the length cap.
        EditText editText = (EditText) view.findViewById(R.id.edit_text_comment);
        this.commentEditText = editText;
        // Comments are limited to 50 characters
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
    }

    /** The comment field under the name the survey adapter reads it by. */
    public final EditText getCommentInput() {
        return commentEditText;
    }
}
