/*
 * A LiveData observer whose onChanged casts each incoming value to RequestFeedback_Questions, so
 * any other non-null type throws ClassCastException, then reads
 * DialogInstanceFeedbackFragment.DEFAULT_ID into a local.
 */
package com.tormefen.mykia.ui.screens.feedbackdialog;

import androidx.lifecycle.Observer;

import com.tormefen.mykia.data.network.model.request.RequestFeedback_Questions;

public final class FeedbackQuestionsObserver implements Observer {
   @Override
   public final void onChanged(Object o) {
      RequestFeedback_Questions questions = (RequestFeedback_Questions)o;
      int defaultId = DialogInstanceFeedbackFragment.DEFAULT_ID;
   }
}
