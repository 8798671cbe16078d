/*
 * Wraps the one required String navigation argument "promocode", read from a Bundle into a
 * HashMap, and bases equality, hashing and text on that value. fromBundle either returns an
 * instance holding a non-null promocode or throws.
 */
package com.tormefen.mykia.ui.screens.financeandinsurance.userinfo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class UserInfoFragmentArgs implements NavArgs {

   public final HashMap arguments = new HashMap();

   /**
    * Throws IllegalArgumentException when k2.y returns false, which is treated as a missing
    * argument, or when the stored string is null. No default value is applied.
    */
   public static UserInfoFragmentArgs fromBundle(Bundle bundle) {
      UserInfoFragmentArgs __result = new UserInfoFragmentArgs();
      if(k2.y(UserInfoFragmentArgs.class, bundle, "promocode")) {
         String promocode = bundle.getString("promocode");
         if(promocode == null) {
            throw new IllegalArgumentException("Argument \"promocode\" is marked as non-null but was passed a null value.");
         } else {
            __result.arguments.put("promocode", promocode);
            return __result;
         }
      } else {
         throw new IllegalArgumentException("Required argument \"promocode\" is missing and does not have an android:defaultValue");
      }
   }

   public String getPromocode() {
      return (String)this.arguments.get("promocode");
   }

   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(object != null && this.getClass() == object.getClass()) {
         UserInfoFragmentArgs that = (UserInfoFragmentArgs)object;
         // Equal only if both maps agree on whether the key is present and then on the promocode
         // value, with two nulls counting as equal.
         if(this.arguments.containsKey("promocode") != that.arguments.containsKey("promocode")) {
            return false;
         } else {
            return this.getPromocode() != null?this.getPromocode().equals(that.getPromocode()):that.getPromocode() == null;
         }
      } else {
         return false;
      }
   }

   public int hashCode() {
      byte result = 1;
      // Example: a null promocode gives 31 * 1 + 0 = 31. Otherwise the result is 31 plus the
      // string's hash, with int overflow wrapping.
      int result1 = 31 * result + (this.getPromocode() != null?this.getPromocode().hashCode():0);
      return result1;
   }

   public String toString() {
      return "User_Info_FragmentArgs{promocode=" + this.getPromocode() + "}";
   }
}
