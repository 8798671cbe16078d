/*
 * Navigation directions for the action R.id.action_nav_home_to_book_service, carrying the optional
 * String arguments "bkngNo" and "dealerNo" in a HashMap. The no-argument constructor leaves the
 * map empty. For an absent key the getters return null, while getArguments writes an empty string,
 * so the Bundle always holds both keys.
 */
package com.tormefen.mykia.ui.screens.home.existinguser;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

public final class ActionNavHomeToBookService implements NavDirections {

   public final HashMap arguments = new HashMap();

   public ActionNavHomeToBookService() {}

   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(object != null && this.getClass() == object.getClass()) {
         ActionNavHomeToBookService that = (ActionNavHomeToBookService)object;
         // Compares presence and then value for bkngNo, then does the same for dealerNo. The first
         // mismatch returns false, and two nulls count as equal.
         if(this.arguments.containsKey("bkngNo") != that.arguments.containsKey("bkngNo")) {
            return false;
         } else if(this.getBkngNo() != null?!this.getBkngNo().equals(that.getBkngNo()):that.getBkngNo() != null) {
            return false;
         } else if(this.arguments.containsKey("dealerNo") != that.arguments.containsKey("dealerNo")) {
            return false;
         } else {
            return this.getDealerNo() != null?this.getDealerNo().equals(that.getDealerNo()):that.getDealerNo() == null;
         }
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Combines both argument hashes, each 0 when null, with getActionId through b0.e.
      return androidx.lifecycle.b0.e(((this.getBkngNo() != null?this.getBkngNo().hashCode():0) + 31) * 31,
            this.getDealerNo() != null?this.getDealerNo().hashCode():0, 31, this.getActionId());
   }

   @Override
   public int getActionId() {
      return R.id.action_nav_home_to_book_service;
   }

   @Override
   public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Example: with no bkngNo stored, the Bundle gets bkngNo = "" rather than having no entry,
      // and dealerNo is handled the same way below.
      if(this.arguments.containsKey("bkngNo")) {
         String bkngNo = (String)this.arguments.get("bkngNo");
         __result.putString("bkngNo", bkngNo);
      } else {
         __result.putString("bkngNo", "");
      }

      if(this.arguments.containsKey("dealerNo")) {
         String dealerNo = (String)this.arguments.get("dealerNo");
         __result.putString("dealerNo", dealerNo);
      } else {
         __result.putString("dealerNo", "");
      }

      return __result;
   }

   public String getBkngNo() {
      return (String)this.arguments.get("bkngNo");
   }

   public String getDealerNo() {
      return (String)this.arguments.get("dealerNo");
   }

   public String toString() {
      return "ActionNavHomeToBookService(actionId=2131362016){" + "bkngNo=" + this.getBkngNo() + ", " + "dealerNo=" + this.getDealerNo() + "}";
   }
}
