package com.tormefen.mykia.ui.screens.home.existinguser;

import com.tormefen.mykia.data.network.model.response.getfeedbacktrigger.DataFeedbackTrigger;
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcSummaryDetailData;

/** Navigation actions that start at the owner's home screen. */
public final class HomeFragmentDirections {
   private HomeFragmentDirections() {
   }

   /** Opens the feedback dialog for the given trigger. */
   public static ActionNavHomeToFeedbackDialog actionNaviHomeToFeedbackDialog(DataFeedbackTrigger feedbackTrigger) {
      return new ActionNavHomeToFeedbackDialog(feedbackTrigger);
   }

   /** Opens the video consultations with the call that was started and where it was started from. */
   public static ActionNavHomeToNavVc actionNavHomeToNavVc(ResponseGetVcSummaryDetailData vcSummary, String from) {
      return new ActionNavHomeToNavVc(vcSummary, from);
   }
}
