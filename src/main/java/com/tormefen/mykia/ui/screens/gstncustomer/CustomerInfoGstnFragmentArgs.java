/*
 * Wraps the one required String navigation argument "from_where" taken from a Bundle, stores it in
 * a HashMap and uses it for equality, hashing and toString. fromBundle either returns an instance
 * holding a non-null value or throws, so it never yields an empty map.
 */
package com.tormefen.mykia.ui.screens.gstncustomer;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.k2;

import java.util.HashMap;

public final class CustomerInfoGstnFragmentArgs implements NavArgs {

   public final HashMap arguments = new HashMap();

   public static CustomerInfoGstnFragmentArgs fromBundle(Bundle bundle) {
      CustomerInfoGstnFragmentArgs __result = new CustomerInfoGstnFragmentArgs();
      // If k2.y returns false, the argument is treated as missing and an IllegalArgumentException
      // is thrown, since no default exists.
      if(k2.y(CustomerInfoGstnFragmentArgs.class, bundle, "from_where")) {
         String fromWhere = bundle.getString("from_where");
         // A key that is present with a null value is also rejected.
         if(fromWhere == null) {
            throw new IllegalArgumentException("Argument \"from_where\" is marked as non-null but was passed a null value.");
         } else {
            __result.arguments.put("from_where", fromWhere);
            return __result;
         }
      } else {
         throw new IllegalArgumentException("Required argument \"from_where\" is missing and does not have an android:defaultValue");
      }
   }

   public String getFromWhere() {
      return (String)this.arguments.get("from_where");
   }

   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(object != null && this.getClass() == object.getClass()) {
         CustomerInfoGstnFragmentArgs that = (CustomerInfoGstnFragmentArgs)object;
         // Key presence is compared first and then the values, with two null values counting as
         // equal.
         if(this.arguments.containsKey("from_where") != that.arguments.containsKey("from_where")) {
            return false;
         } else {
            return this.getFromWhere() != null?this.getFromWhere().equals(that.getFromWhere()):that.getFromWhere() == null;
         }
      } else {
         return false;
      }
   }

   public int hashCode() {
      byte result = 1;
      // With from_where null, the hash is 31 * 1 + 0 = 31.
      int result1 = 31 * result + (this.getFromWhere() != null?this.getFromWhere().hashCode():0);
      return result1;
   }

   public String toString() {
      return "CustomerInfoGstnFragmentArgs{fromWhere=" + this.getFromWhere() + "}";
   }
}
