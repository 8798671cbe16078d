/*
 * Inflates or binds the test-drive feedback layout and exposes its inputs, list, button and
 * toolbar. inflate always inflates detached and, when asked, adds the view to the parent itself
 * before calling bind. bind resolves each child in a fixed order inside a labeled block and, on
 * the first miss, leaves the block with id still holding the one that failed. Several getters
 * re-expose fields under other names, and getFeedbackTitle searches the tree on every call.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Holds the views of testdrive_feedback_fragment that callers use. */
public final class TestdriveFeedbackFragmentBinding {
    public final LinearLayout rootView;
    public final TextInputEditText feedbackInput;
    public final RecyclerView recycleviewTdDf;
    public final TextInputEditText remarkInput;
    public final AppCompatButton submitButton;
    public final ToolbarMainCommonBinding toolbar;

    public TestdriveFeedbackFragmentBinding(LinearLayout rootView, TextInputEditText feedbackInput, RecyclerView recycleviewTdDf, TextInputEditText remarkInput, AppCompatButton submitButton, ToolbarMainCommonBinding toolbar) {
        this.rootView = rootView;
        this.feedbackInput = feedbackInput;
        this.recycleviewTdDf = recycleviewTdDf;
        this.remarkInput = remarkInput;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Title shown over the questions once they arrive. */
    public android.widget.TextView getFeedbackTitle() {
        // Returns null if no view with feedback_title exists at call time; the lookup is not
        // cached.
        return rootView.findViewById(R.id.feedback_title);
    }

    /** Also read under this name. */
    public TextInputEditText getAnswerInput() {
        return feedbackInput;
    }

    /** The submit button, also read under this name. */
    public AppCompatButton getC() {
        return submitButton;
    }

    /** The remark field, also read under this name. */
    public TextInputEditText getD() {
        return remarkInput;
    }

    public static TestdriveFeedbackFragmentBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from one and is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static TestdriveFeedbackFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the inflated root itself, which bind needs;
        // the parent is still passed so its layout params apply, and the add below does the
        // attaching.
        View inflate = layoutInflater.inflate(R.layout.testdrive_feedback_fragment, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** The first view not found stops the search and is named in the exception. */
    public static TestdriveFeedbackFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            // the form's one remark field: the answer mapper reads it as feedbackInput, the submit as remarkInput
            id = R.id.remark_input;
            // findChildViewById searches the root's descendants, not the root itself.
            TextInputEditText feedbackInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (feedbackInput == null) {
                break missingId;
            }
            id = R.id.recycleview_td_df;
            RecyclerView recycleviewTdDf = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycleviewTdDf == null) {
                break missingId;
            }
            // This is the same id as feedbackInput in an unchanged tree, so both fields end up
            // holding one view.
            id = R.id.remark_input;
            TextInputEditText remarkInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (remarkInput == null) {
                break missingId;
            }
            id = R.id.submit_button;
            AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Only the toolbar view's presence is checked in this block; its own children are
            // resolved by ToolbarMainCommonBinding.bind.
            ToolbarMainCommonBinding toolbar = ToolbarMainCommonBinding.bind(toolbarView);
            return new TestdriveFeedbackFragmentBinding((LinearLayout) rootView, feedbackInput, recycleviewTdDf, remarkInput, submitButton, toolbar);
        }
        // Reached only through a break: if recycleview_td_df is missing, id still equals
        // R.id.recycleview_td_df and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
