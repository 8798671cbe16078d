/*
 * Carries a single navigation argument named response, a GetFuelLogListData. fromBundle reads and
 * validates it from a Bundle into the arguments map, and getResponse and its two aliases read it
 * back. equals, hashCode and toString depend only on that one entry.
 */
package com.tormefen.mykia;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.k2;
import com.tormefen.mykia.data.network.model.response.fuellog.fuelloglist.GetFuelLogListData;

import java.io.Serializable;
import java.util.HashMap;

public final class EditFuelLogFragmentArgs implements androidx.navigation.NavArgs {
   /**
    * Only fromBundle fills this map; an instance made with the default constructor has no response
    * key, and getResponse returns null for it.
    */
   public final HashMap arguments = new HashMap();

   public static EditFuelLogFragmentArgs fromBundle(Bundle bundle) {
      EditFuelLogFragmentArgs args = new EditFuelLogFragmentArgs();
      if (k2.y(EditFuelLogFragmentArgs.class, bundle, "response")) {
         // The check depends only on the class, not the value, so it gives the same answer on
         // every call.
         if (Parcelable.class.isAssignableFrom(GetFuelLogListData.class) || Serializable.class.isAssignableFrom(GetFuelLogListData.class)) {
            GetFuelLogListData response = (GetFuelLogListData)bundle.get("response");
            // A key present with a null value is rejected, so an instance that fromBundle returns
            // always holds a non-null response.
            if (response != null) {
               args.arguments.put("response", response);
            } else {
               throw new IllegalArgumentException("Argument \"response\" is marked as non-null but was passed a null value.");
            }
         } else {
            StringBuilder message = new StringBuilder();
            message.append(GetFuelLogListData.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         }
      } else {
         throw new IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue");
      }

      return args;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && EditFuelLogFragmentArgs.class == other.getClass()) {
         EditFuelLogFragmentArgs that = (EditFuelLogFragmentArgs)other;
         // Presence of the key is compared first, so an empty instance never equals one that holds
         // a response.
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

   /** The edited entry, under the name the fuel-log screen reads. */
   public final GetFuelLogListData getArgs() {
      return getResponse();
   }

   /** The edited entry, under the name the submit handler reads. */
   public final GetFuelLogListData fuelLogDailogData() {
      return getResponse();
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

      // Equals 31 * 1 plus the response hash: for example, a response hashing to 10 gives 41, and
      // an instance without a response gives 31.
      return 31 + responseHash;
   }

   @Override
   public final String toString() {
      StringBuilder text = new StringBuilder();
      text.append("EditFuelLogFragmentArgs{response=");
      text.append(this.getResponse());
      text.append("}");
      return text.toString();
   }
}
