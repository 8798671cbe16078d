/*
 * A navigation direction that carries one DataAllLocationList under the key "responseCMSDetails"
 * for a fixed action id. The constructor stores the value in a map. getArguments turns that entry
 * into a Bundle, choosing Parcelable or Serializable storage from the class's type. equals,
 * hashCode and toString all read the same entry through getResponseCMSDetails.
 */
package com.tormefen.mykia.ui.screens.favorits;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.evstations.DataAllLocationList;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavFavoritsToCmsDetails implements NavDirections {
   /**
    * Raw map keyed by argument name; the constructor always puts the entry, even for a null value,
    * so containsKey is true for every instance built through it.
    */
   public final HashMap arguments = new HashMap();

   public ActionNavFavoritsToCmsDetails(DataAllLocationList responseCMSDetails) {
      this.arguments.put("responseCMSDetails", responseCMSDetails);
   }

   @Override
   public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if(this.arguments.containsKey("responseCMSDetails")) {
         DataAllLocationList responseCMSDetails = (DataAllLocationList)this.arguments.get("responseCMSDetails");
         // The parcelable branch is taken when DataAllLocationList is Parcelable, and also for a
         // null value, since a null can be stored with putParcelable whatever the class is.
         if(Parcelable.class.isAssignableFrom(DataAllLocationList.class) || responseCMSDetails == null) {
            __result.putParcelable("responseCMSDetails", (Parcelable)Parcelable.class.cast(responseCMSDetails));
         } else {
            // Reached only with a non-null value of a class that is not Parcelable; if it is not
            // Serializable either, no Bundle storage fits and the call throws.
            if(!Serializable.class.isAssignableFrom(DataAllLocationList.class)) {
               throw new UnsupportedOperationException(DataAllLocationList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            __result.putSerializable("responseCMSDetails", (Serializable)Serializable.class.cast(responseCMSDetails));
         }
      }

      return __result;
   }

   @Override
   public final int getActionId() {
      return R.id.action_nav_favorits_fragment_to_CMSDetailsFragment;
   }

   public final DataAllLocationList getResponseCMSDetails() {
      return (DataAllLocationList)this.arguments.get("responseCMSDetails");
   }

   @Override
   public final boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(object != null && this.getClass() == object.getClass()) {
         ActionNavFavoritsToCmsDetails that = (ActionNavFavoritsToCmsDetails)object;
         if(this.arguments.containsKey("responseCMSDetails") != that.arguments.containsKey("responseCMSDetails")) {
            return false;
         } else {
            // Both sides already agree on having the key, so equality rests on the stored values,
            // with null matching only null.
            return this.getResponseCMSDetails() != null?this.getResponseCMSDetails().equals(that.getResponseCMSDetails()):that.getResponseCMSDetails() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A null value contributes 0 in place of its hash.
      return b0.e(this.getResponseCMSDetails() != null?this.getResponseCMSDetails().hashCode():0, 31, 31, R.id.action_nav_favorits_fragment_to_CMSDetailsFragment);
   }

   @Override
   public final String toString() {
      return "ActionNavFavoritsFragmentToCMSDetailsFragment(actionId=" + this.getActionId() + "){" + "responseCMSDetails=" + this.getResponseCMSDetails() + "}";
   }
}
