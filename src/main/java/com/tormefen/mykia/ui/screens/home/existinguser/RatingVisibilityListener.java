/*
 * Shows or hides a feedback input when a RatingBar's value changes. Ratings above 0 and below 4
 * show the txtFeedback layout, and any other rating hides it and clears etFeedback. caseId only
 * picks which fragment's static field is read before the rule, and every branch applies the same
 * rule.
 */
package com.tormefen.mykia.ui.screens.home.existinguser;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.tormefen.mykia.ui.screens.notificationlist.NotificationListFragment;
import com.tormefen.mykia.ui.screens.videoconsultation.VideoConsultationListFragment;

public final class RatingVisibilityListener implements RatingBar.OnRatingBarChangeListener {

   public final LinearLayout txtFeedback;
   public final EditText etFeedback;
   /**
    * Values 0 to 4 select a case, and any other value takes the default branch, which reads the
    * same field as case 4.
    */
   public final int caseId;


   public RatingVisibilityListener(LinearLayout txtFeedback, EditText etFeedback, int caseId) {
      this.caseId = caseId;
      this.txtFeedback = txtFeedback;
      this.etFeedback = etFeedback;
   }

   /**
    * fromUser is not checked, so a rating set from code triggers the same show or hide as a user's
    * tap.
    */
   public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      // each case reads its owning fragment's static field, which initialises that class
      switch(this.caseId) {
      case 0:
         // Cases 0 and 1 read HomeFragment.pendingDeepLink, cases 2 and 3 read
         // NotificationListFragment.DEFAULT_INDEX, and case 4 and the default read
         // VideoConsultationListFragment.INITIAL_INDEX.
         String homeLink = HomeFragment.pendingDeepLink;

         // Example: 3.5 shows the box, while 4.0, 5.0 or 0 hides it.
         if(rating > 0.0F && rating < (float)4) {
            this.txtFeedback.setVisibility(View.VISIBLE);
         } else {
            this.txtFeedback.setVisibility(View.GONE);
            // Clearing the text when the box is hidden means no earlier comment stays in
            // etFeedback.
            this.etFeedback.setText("");
         }
         break;
      case 1:
         String homeDeepLink = HomeFragment.pendingDeepLink;

         if(rating > 0.0F && rating < (float)4) {
            this.txtFeedback.setVisibility(View.VISIBLE);
         } else {
            this.txtFeedback.setVisibility(View.GONE);
            this.etFeedback.setText("");
         }
         break;
      case 2:
         int notificationIndex = NotificationListFragment.DEFAULT_INDEX;

         if(rating > 0.0F && rating < (float)4) {
            this.txtFeedback.setVisibility(View.VISIBLE);
         } else {
            this.txtFeedback.setVisibility(View.GONE);
            this.etFeedback.setText("");
         }
         break;
      case 3:
         int notificationDefault = NotificationListFragment.DEFAULT_INDEX;

         if(rating > 0.0F && rating < (float)4) {
            this.txtFeedback.setVisibility(View.VISIBLE);
         } else {
            this.txtFeedback.setVisibility(View.GONE);
            this.etFeedback.setText("");
         }
         break;
      case 4:
         int consultationIndex = VideoConsultationListFragment.INITIAL_INDEX;

         if(rating > 0.0F && rating < (float)4) {
            this.txtFeedback.setVisibility(View.VISIBLE);
         } else {
            this.txtFeedback.setVisibility(View.GONE);
            this.etFeedback.setText("");
         }
         break;
      default:
         int consultationInitial = VideoConsultationListFragment.INITIAL_INDEX;

         if(rating > 0.0F && rating < (float)4) {
            this.txtFeedback.setVisibility(View.VISIBLE);
         } else {
            this.txtFeedback.setVisibility(View.GONE);
            this.etFeedback.setText("");
         }
      }

   }

}
