/*
 * Navigation directions for R.id.action_nav_home_to_feedback_dialog that carry one required
 * DataFeedbackTrigger under "feedbackTrigger". The constructor refuses null and stores the
 * trigger, so an instance as built has the key with a non-null value. getArguments packs that
 * value into a Bundle as a Parcelable or a Serializable.
 */
package com.tormefen.mykia.ui.screens.home.existinguser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.getfeedbacktrigger.DataFeedbackTrigger;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavHomeToFeedbackDialog implements NavDirections {

   public final HashMap arguments = new HashMap();

   public ActionNavHomeToFeedbackDialog(DataFeedbackTrigger feedbackTrigger) {
      // A null trigger fails at once with IllegalArgumentException instead of reaching the Bundle.
      if(feedbackTrigger == null) {
         throw new IllegalArgumentException("Argument \"feedbackTrigger\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("feedbackTrigger", feedbackTrigger);
      }
   }

   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(object != null && this.getClass() == object.getClass()) {
         ActionNavHomeToFeedbackDialog that = (ActionNavHomeToFeedbackDialog)object;
         if(this.arguments.containsKey("feedbackTrigger") != that.arguments.containsKey("feedbackTrigger")) {
            return false;
         } else if(this.getFeedbackTrigger() != null?!this.getFeedbackTrigger().equals(that.getFeedbackTrigger()):that.getFeedbackTrigger() != null) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   public int hashCode() {
      return androidx.lifecycle.b0.e(this.getFeedbackTrigger() != null?this.getFeedbackTrigger().hashCode():0, 31, 31,
            this.getActionId());
   }

   @Override
   public int getActionId() {
      return R.id.action_nav_home_to_feedback_dialog;
   }

   @Override
   public Bundle getArguments() {
      Bundle __result = new Bundle();
      if(this.arguments.containsKey("feedbackTrigger")) {
         DataFeedbackTrigger feedbackTrigger = (DataFeedbackTrigger)this.arguments.get("feedbackTrigger");
         // The class check gives the same answer on every call, so if DataFeedbackTrigger
         // implements Parcelable the value always goes through putParcelable. The null test also
         // sends a null value down that path.
         if(Parcelable.class.isAssignableFrom(DataFeedbackTrigger.class) || feedbackTrigger == null) {
            __result.putParcelable("feedbackTrigger", (Parcelable)Parcelable.class.cast(feedbackTrigger));
         } else {
            // If the type is neither Parcelable nor Serializable, building the Bundle throws
            // UnsupportedOperationException instead of silently dropping the argument.
            if(!Serializable.class.isAssignableFrom(DataFeedbackTrigger.class)) {
               throw new UnsupportedOperationException(DataFeedbackTrigger.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            __result.putSerializable("feedbackTrigger", (Serializable)Serializable.class.cast(feedbackTrigger));
         }
      }

      return __result;
   }

   public DataFeedbackTrigger getFeedbackTrigger() {
      return (DataFeedbackTrigger)this.arguments.get("feedbackTrigger");
   }

   public String toString() {
      return "ActionNavHomeToFeedbackDialog(actionId=2131362017){" + "feedbackTrigger=" + this.getFeedbackTrigger() + "}";
   }
}
