/*
 * Builds the navigation action that leads from the get-VIN screen to the in-app page viewer. The
 * action carries one string, the page address, under the key "str_url". The static factory creates
 * the action, the constructor rejects a null address, and getArguments copies the stored address
 * into a fresh Bundle for the navigation component.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.getvin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;

import java.util.HashMap;

/** Navigation actions that start at the get-VIN screen. */
public final class OnboardingGetVinFragmentDirections {
   /**
    * A private constructor, so the class is only used through its static factory.
    */
   private OnboardingGetVinFragmentDirections() {
   }

   /** Opens the in-app page viewer on strUrl. */
   @NonNull
   public static ActionOnboardingGetVinFragmentToPrivacyPolicyFragment actionOnboardingGetVinFragmentToPrivacyPolicyFragment(@NonNull String strUrl) {
      return new ActionOnboardingGetVinFragmentToPrivacyPolicyFragment(strUrl);
   }

   public static final class ActionOnboardingGetVinFragmentToPrivacyPolicyFragment implements NavDirections {
      private final HashMap arguments = new HashMap();

      private ActionOnboardingGetVinFragmentToPrivacyPolicyFragment(@NonNull String strUrl) {
         // @NonNull is only an annotation, so Java callers could still pass null; this check fails
         // at once instead.
         if (strUrl == null) {
            throw new IllegalArgumentException("Argument \"str_url\" is marked as non-null but was passed a null value.");
         }
         this.arguments.put("str_url", strUrl);
      }

      @NonNull
      public String getStrUrl() {
         return (String) arguments.get("str_url");
      }

      @Override
      public int getActionId() {
         return R.id.action_onboardingGetVinFragment_to_privacyPolicyFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
         Bundle result = new Bundle();
         if (arguments.containsKey("str_url")) {
            result.putString("str_url", getStrUrl());
         }
         return result;
      }

      @Override
      public boolean equals(Object object) {
         if (this == object) {
            return true;
         }
         if (object == null || getClass() != object.getClass()) {
            return false;
         }
         ActionOnboardingGetVinFragmentToPrivacyPolicyFragment that = (ActionOnboardingGetVinFragmentToPrivacyPolicyFragment) object;
         // Two actions are equal when they hold the same address and the same action id.
         return arguments.equals(that.arguments) && getActionId() == that.getActionId();
      }

      @Override
      public int hashCode() {
         // Combines the same two values that equals compares, so equal actions hash alike.
         return 31 * arguments.hashCode() + getActionId();
      }
   }
}
