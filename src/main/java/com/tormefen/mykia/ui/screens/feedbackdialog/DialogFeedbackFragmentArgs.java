/*
 * Reads navigation arguments from a Bundle into a map holding one required DataFeedbackTrigger
 * under the key "feedbackTrigger", and exposes it through a getter, equals, hashCode and toString.
 * fromBundle never returns a partial object: a missing key, a null value, or a class that is
 * neither Parcelable nor Serializable each throws an exception.
 */
package com.tormefen.mykia.ui.screens.feedbackdialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.getfeedbacktrigger.DataFeedbackTrigger;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogFeedbackFragmentArgs implements NavArgs {
   /**
    * Filled only by fromBundle; an instance made with the implicit constructor has an empty map,
    * and its getter returns null.
    */
   public final HashMap arguments = new HashMap();

   public static DialogFeedbackFragmentArgs fromBundle(Bundle bundle) {
      DialogFeedbackFragmentArgs __result = new DialogFeedbackFragmentArgs();
      // When k2.y returns false, the else branch throws, because this argument has no default
      // value to fall back on.
      if(k2.y(DialogFeedbackFragmentArgs.class, bundle, "feedbackTrigger")) {
         // This check depends only on the class, not on the stored value, so it passes or fails
         // the same way on every call.
         if(!Parcelable.class.isAssignableFrom(DataFeedbackTrigger.class) && !Serializable.class.isAssignableFrom(DataFeedbackTrigger.class)) {
            throw new UnsupportedOperationException(DataFeedbackTrigger.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         // A value of some other type stored under this key makes the cast throw
         // ClassCastException.
         DataFeedbackTrigger feedbackTrigger = (DataFeedbackTrigger)bundle.get("feedbackTrigger");
         if(feedbackTrigger == null) {
            throw new IllegalArgumentException("Argument \"feedbackTrigger\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("feedbackTrigger", feedbackTrigger);
      } else {
         throw new IllegalArgumentException("Required argument \"feedbackTrigger\" is missing and does not have an android:defaultValue");
      }

      return __result;
   }

   public final DataFeedbackTrigger getFeedbackTrigger() {
      return (DataFeedbackTrigger)this.arguments.get("feedbackTrigger");
   }

   @Override
   public final boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(object != null && this.getClass() == object.getClass()) {
         DialogFeedbackFragmentArgs that = (DialogFeedbackFragmentArgs)object;
         if(this.arguments.containsKey("feedbackTrigger") != that.arguments.containsKey("feedbackTrigger")) {
            return false;
         } else {
            // The key presence already matches, so equality rests on the triggers, with null
            // matching only null.
            return this.getFeedbackTrigger() != null?this.getFeedbackTrigger().equals(that.getFeedbackTrigger()):that.getFeedbackTrigger() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = 1;
      // With a single field the hash is 31 plus the trigger's hash, or exactly 31 when the trigger
      // is null.
      result = 31 * result + (this.getFeedbackTrigger() != null?this.getFeedbackTrigger().hashCode():0);
      return result;
   }

   @Override
   public final String toString() {
      return "DialogFeedbackFragmentArgs{feedbackTrigger=" + this.getFeedbackTrigger() + "}";
   }
}
