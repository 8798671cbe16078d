package com.tormefen.mykia.ui.screens.home.existinguser;

import com.tormefen.mykia.data.network.model.response.getfeedbacktrigger.DataFeedbackTrigger;

/** Navigation actions that start at the owner's home screen. */
public final class HomeFragmentDirections {
   private HomeFragmentDirections() {
   }

   /** Opens the feedback dialog for the given trigger. */
   public static ActionNavHomeToFeedbackDialog actionNaviHomeToFeedbackDialog(DataFeedbackTrigger feedbackTrigger) {
      return new ActionNavHomeToFeedbackDialog(feedbackTrigger);
   }
}
