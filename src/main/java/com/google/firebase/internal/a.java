/*
 * Resolves once, in the constructor, whether data collection is enabled by default, and stores the
 * answer in the final field a. A value saved in the per-key preferences file wins. If there is
 * none, the manifest meta-data entry is used. If neither exists, the result is true.
 */
package com.google.firebase.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.f;

/** Check instance data collection enabled from firebase_data_collection_default_enabled. */
public final class a {
  public a(Context context, String persistenceKey) {
    Object sharedState = f.a_2;
    // Device-protected storage can be read before the user unlocks the device, so the setting is
    // reachable early.
    Context storageContext = ContextCompat.createDeviceProtectedStorageContext(context);
    SharedPreferences settings =
        storageContext
            .getSharedPreferences(
                /* name= */ "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);

    // The default of true below is never reached, because the key is known to be present.
    if (settings.contains("firebase_data_collection_default_enabled")) {
      // read setting from persistence
      a = settings.getBoolean(
          /* key= */ "firebase_data_collection_default_enabled", true);

    } else {
      // if persistence didn't have setting or was empty, check AndroidManifest.
      Object enabled = null;
      try {
        PackageManager metadata = storageContext.getPackageManager();
        if (metadata != null) {
          ApplicationInfo ai =
              metadata.getApplicationInfo(
                  storageContext.getPackageName(),
                  PackageManager.GET_META_DATA);

          if (ai != null
              && ai.metaData != null
              && ai.metaData.containsKey("firebase_data_collection_default_enabled")) {
            // When the key is absent, enabled stays null; a NameNotFoundException also leaves it
            // null.
            enabled = ai.metaData.getBoolean("firebase_data_collection_default_enabled");
          }
        }
      } catch (PackageManager.NameNotFoundException ignored) {
        // ignored.
      }
      // A null enabled gives true, so no preference and no meta-data gives true, while meta-data
      // false gives false.
      a =
          enabled != null ? Boolean.parseBoolean(enabled.toString()) :
              true;
    }
  }

  public final boolean a;

}
