/*
 * Builds a navigation-arguments object from a Bundle holding four required values: a boolean
 * isFromHome, two non-null strings startDate and endDate, and a non-null
 * ResponseRepairOrderHistoryVO. fromBundle checks them in that fixed order and throws
 * IllegalArgumentException at the first one that is missing or null, so a Bundle lacking several
 * keys reports only the first. The getters read values back from the shared map, and equals,
 * hashCode and toString cover all four in the same order.
 */
package com.tormefen.mykia.ui.screens.feedbackdialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogInstanceFeedbackFragmentArgs implements NavArgs {
   /**
    * Filled only by fromBundle; with the implicit constructor the map stays empty and the getters
    * find nothing.
    */
   public final HashMap arguments = new HashMap();

   public static DialogInstanceFeedbackFragmentArgs fromBundle(Bundle bundle) {
      DialogInstanceFeedbackFragmentArgs __result = new DialogInstanceFeedbackFragmentArgs();
      // Only isFromHome goes through k2.y; the later keys are tested with bundle.containsKey
      // directly.
      if(k2.y(DialogInstanceFeedbackFragmentArgs.class, bundle, "isFromHome")) {
         // A primitive, so there is no null check; Bundle.getBoolean gives false when the key maps
         // to a value of another type.
         boolean isFromHome = bundle.getBoolean("isFromHome");
         __result.arguments.put("isFromHome", Boolean.valueOf(isFromHome));
      } else {
         throw new IllegalArgumentException("Required argument \"isFromHome\" is missing and does not have an android:defaultValue");
      }

      if(bundle.containsKey("startDate")) {
         // getString returns null both for a stored null and for a value that is not a String, and
         // either case ends in the exception below.
         String startDate = bundle.getString("startDate");
         if(startDate == null) {
            throw new IllegalArgumentException("Argument \"startDate\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("startDate", startDate);
      } else {
         throw new IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue");
      }

      if(bundle.containsKey("endDate")) {
         // Same rule as startDate: a stored null or a non-String value under "endDate" throws.
         String endDate = bundle.getString("endDate");
         if(endDate == null) {
            throw new IllegalArgumentException("Argument \"endDate\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("endDate", endDate);
      } else {
         throw new IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue");
      }

      if(bundle.containsKey("response")) {
         // The type check runs only after the key is found, so a class that is neither Parcelable
         // nor Serializable fails only on bundles carrying "response".
         if(!Parcelable.class.isAssignableFrom(ResponseRepairOrderHistoryVO.class) && !Serializable.class.isAssignableFrom(ResponseRepairOrderHistoryVO.class)) {
            throw new UnsupportedOperationException(ResponseRepairOrderHistoryVO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         // A value of another type under "response" makes the cast throw ClassCastException.
         ResponseRepairOrderHistoryVO response = (ResponseRepairOrderHistoryVO)bundle.get("response");
         if(response == null) {
            throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("response", response);
      } else {
         throw new IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue");
      }

      return __result;
   }

   public final String getEndDate() {
      return (String)this.arguments.get("endDate");
   }

   public final boolean getIsFromHome() {
      // Unboxing a missing entry throws NullPointerException, so this getter relies on the map
      // having been filled by fromBundle.
      return ((Boolean)this.arguments.get("isFromHome")).booleanValue();
   }

   public final ResponseRepairOrderHistoryVO getResponse() {
      return (ResponseRepairOrderHistoryVO)this.arguments.get("response");
   }

   public final String getStartDate() {
      return (String)this.arguments.get("startDate");
   }

   @Override
   public final boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(object != null && this.getClass() == object.getClass()) {
         DialogInstanceFeedbackFragmentArgs that = (DialogInstanceFeedbackFragmentArgs)object;
         // Each argument is compared in turn, key presence first and then value, and the method
         // returns false at the first difference.
         if(this.arguments.containsKey("isFromHome") != that.arguments.containsKey("isFromHome")) {
            return false;
         } else if(this.getIsFromHome() != that.getIsFromHome()) {
            return false;
         } else if(this.arguments.containsKey("startDate") != that.arguments.containsKey("startDate")) {
            return false;
         } else if(this.getStartDate() != null?!this.getStartDate().equals(that.getStartDate()):that.getStartDate() != null) {
            return false;
         } else if(this.arguments.containsKey("endDate") != that.arguments.containsKey("endDate")) {
            return false;
         } else if(this.getEndDate() != null?!this.getEndDate().equals(that.getEndDate()):that.getEndDate() != null) {
            return false;
         } else if(this.arguments.containsKey("response") != that.arguments.containsKey("response")) {
            return false;
         } else {
            // Reached only when the other three arguments all match; the response is compared the
            // same null-aware way.
            return this.getResponse() != null?this.getResponse().equals(that.getResponse()):that.getResponse() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = 1;
      // Worked example: with isFromHome true and the other three values null, result goes 1, 32,
      // 992, 30752, 953312.
      result = 31 * result + (this.getIsFromHome()?1:0);
      result = 31 * result + (this.getStartDate() != null?this.getStartDate().hashCode():0);
      result = 31 * result + (this.getEndDate() != null?this.getEndDate().hashCode():0);
      result = 31 * result + (this.getResponse() != null?this.getResponse().hashCode():0);
      return result;
   }

   @Override
   public final String toString() {
      // Values print in the same order as they are read in fromBundle; null objects appear as
      // "null".
      return "DialogInstanceFeedbackFragmentArgs{isFromHome=" + this.getIsFromHome() + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", response=" + this.getResponse() + "}";
   }
}
