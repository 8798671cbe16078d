/*
 * Describes one navigation action, identified by getActionId, that carries a single non-null
 * GetFuelLogListData argument named response. The constructor stores it in the arguments map.
 * getArguments copies it into a new Bundle as Parcelable or Serializable, depending on which
 * interface the class implements, and equals, hashCode and toString read the same entry.
 */
package com.tormefen.mykia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.data.network.model.response.fuellog.fuelloglist.GetFuelLogListData;

import java.io.Serializable;
import java.util.HashMap;

public final class FuelLogHistoryToEditAction implements NavDirections {
   public final HashMap arguments = new HashMap();

   /**
    * Null is rejected here, so every instance holds the response key with a non-null value.
    */
   public FuelLogHistoryToEditAction(GetFuelLogListData response) {
      if (response != null) {
         this.arguments.put("response", response);
      } else {
         throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
      }
   }

   @Override
   public final Bundle getArguments() {
      // A new Bundle is built on each call, so changes to it do not reach this object's map.
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("response")) {
         GetFuelLogListData response = (GetFuelLogListData)this.arguments.get("response");
         // Parcelable is tried first, and the Serializable path is taken only when the class is
         // not Parcelable; the type check depends on the class alone, not the value.
         if (Parcelable.class.isAssignableFrom(GetFuelLogListData.class) || response == null) {
            bundle.putParcelable("response", (Parcelable)Parcelable.class.cast(response));
         } else {
            // A class that implements neither interface makes getArguments throw
            // UnsupportedOperationException instead of returning a Bundle.
            if (!Serializable.class.isAssignableFrom(GetFuelLogListData.class)) {
               StringBuilder message = new StringBuilder();
               message.append(GetFuelLogListData.class.getName());
               message.append(" must implement Parcelable or Serializable or must be an Enum.");
               throw new UnsupportedOperationException(message.toString());
            }

            bundle.putSerializable("response", (Serializable)Serializable.class.cast(response));
         }
      }

      return bundle;
   }

   @Override
   public final int getActionId() {
      return R.id.action_nav_fuelLogHistoryFragment_to_nav_editFuelLogFragment;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && FuelLogHistoryToEditAction.class == other.getClass()) {
         FuelLogHistoryToEditAction that = (FuelLogHistoryToEditAction)other;
         // Only the response entry is compared; the action id is the same for every instance of
         // this class.
         if (this.arguments.containsKey("response") != that.arguments.containsKey("response")) {
            return false;
         } else {
            if (this.getResponse() != null) {
               if (!this.getResponse().equals(that.getResponse())) {
                  return false;
               }
            } else if (that.getResponse() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   public final GetFuelLogListData getResponse() {
      return (GetFuelLogListData)this.arguments.get("response");
   }

   @Override
   public final int hashCode() {
      GetFuelLogListData response = this.getResponse();
      int responseHash;
      if (response != null) {
         responseHash = this.getResponse().hashCode();
      } else {
         responseHash = 0;
      }

      return b0.e(responseHash, 31, 31, R.id.action_nav_fuelLogHistoryFragment_to_nav_editFuelLogFragment);
   }

   @Override
   public final String toString() {
      // The text names the action and shows the response through its own toString, or null.
      StringBuilder text = new StringBuilder();
      text.append("ActionNavFuelLogHistoryFragmentToNavEditFuelLogFragment(actionId=");
      text.append(2131362013);
      text.append("){response=");
      text.append(this.getResponse());
      text.append("}");
      return text.toString();
   }
}
