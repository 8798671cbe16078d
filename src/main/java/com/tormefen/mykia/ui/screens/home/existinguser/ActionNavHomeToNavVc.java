/*
 * Describes the navigation from the owner's home to the video consultations with two required
 * arguments: the started call's summary and the caller's tag. Both are checked for null and kept
 * in a map. getArguments copies that map into a Bundle for the destination, and equals and
 * hashCode compare the map together with the action id.
 */
package com.tormefen.mykia.ui.screens.home.existinguser;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcSummaryDetailData;

import java.util.HashMap;

/** Home to the video consultations, carrying the started call's summary and the caller's tag. */
public final class ActionNavHomeToNavVc implements NavDirections {

   public final HashMap arguments = new HashMap();

   /**
    * A null argument throws IllegalArgumentException, so a constructed action always holds both
    * keys.
    */
   public ActionNavHomeToNavVc(ResponseGetVcSummaryDetailData vcSummary, String from) {
      if (vcSummary == null) {
         throw new IllegalArgumentException("Argument \"vcSummary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vcSummary", vcSummary);
      if (from == null) {
         throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
   }

   @Override
   public int getActionId() {
      return R.id.action_nav_home_to_nav_vc;
   }

   @Override
   public Bundle getArguments() {
      Bundle result = new Bundle();
      if (this.arguments.containsKey("vcSummary")) {
         // The summary is stored as Serializable, so its class must implement Serializable for
         // this call to compile.
         result.putSerializable("vcSummary", getVcSummary());
      }
      if (this.arguments.containsKey("from")) {
         result.putString("from", getFrom());
      }
      return result;
   }

   public ResponseGetVcSummaryDetailData getVcSummary() {
      return (ResponseGetVcSummaryDetailData) this.arguments.get("vcSummary");
   }

   public String getFrom() {
      return (String) this.arguments.get("from");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object == null || getClass() != object.getClass()) {
         return false;
      }
      ActionNavHomeToNavVc that = (ActionNavHomeToNavVc) object;
      return this.arguments.equals(that.arguments) && getActionId() == that.getActionId();
   }

   @Override
   public int hashCode() {
      // Mixes the map's hash with the action id using the usual multiplier of 31. This matches
      // equals, which compares the same two parts.
      return 31 * this.arguments.hashCode() + getActionId();
   }
}
