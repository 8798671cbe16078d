/*
 * Bundles unrelated helpers behind three untyped slots, primary, secondary and tertiary: each
 * constructor fills the slots for one job and the matching methods cast them back. The jobs shown
 * are a Room query for work tags, image header checks and bitmap decoding over a file descriptor,
 * parsing of a Crashlytics settings reply, building an AES-CMAC key with Tink, and a factory that
 * builds a p from three providers, plus static Crashlytics header and query helpers. No method
 * checks which constructor ran, so calling one from another job throws ClassCastException or
 * yields an unrelated or null value.
 */
package com.tormefen.mykia.data.persisitence.dao;

import android.content.ClipDescription;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.core.widget.j;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.l;
import androidx.work.impl.model.r;
import androidx.work.impl.model.u;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.h;
import com.bumptech.glide.load.model.i;
import com.bumptech.glide.load.resource.bitmap.v;
import com.google.android.datatransport.runtime.scheduling.persistence.p;
import com.google.android.gms.measurement.internal.b4;
import com.google.android.gms.measurement.internal.c0;
import com.google.android.gms.measurement.internal.u0;
import com.google.android.gms.measurement.internal.w3;
import com.google.gson.internal.n;

import io.sentry.android.core.w;
import io.sentry.w2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.h0;

import org.json.JSONObject;

import unnamed.CommonUtils2;

public class DaoHelper implements j, androidx.core.view.inputmethod.c, u, v,
      com.google.android.datatransport.runtime.dagger.internal.b, u0, n {

   public Object primary;
   public Object secondary;
   public Object tertiary;

   /**
    * Either branch leaves all three slots null, since a new object's fields already start null, so
    * the argument has no effect.
    */
   public DaoHelper(int i) {
      if (i != 10) {
      } else {
         this.primary = null;
         this.secondary = null;
         this.tertiary = null;
      }
   }

   /**
    * Puts the first argument in tertiary and the second in primary, the layout d() reads: primary
    * as a String, secondary as the b4 and tertiary as the w3.
    */
   public DaoHelper(Object o, Object o2, b4 data) {
      this.tertiary = o;
      this.primary = o2;
      this.secondary = data;
   }

   /**
    * Stores the arguments in order; get() needs three javax.inject.Provider values here and
    * createMacKey() needs AesCmacParameters, SecretBytes and an Integer ID or null.
    */
   public DaoHelper(Object o, Object o2, Object o3) {
      this.primary = o;
      this.secondary = o2;
      this.tertiary = o3;
   }

   /**
    * All three slots are set before requestBuilder.k registers the listener, so the listener,
    * built around this object, finds them filled even if it is called during registration.
    */
   public DaoHelper(i requestBuilder, w2 holder) {
      this.primary = holder;
      this.secondary = requestBuilder;
      com.google.firebase.analytics.connector.internal.b listener = new com.google.firebase.analytics.connector.internal.b(this, 1);
      this.tertiary = listener;
      requestBuilder.k(listener);
   }

   /**
    * Both variants keep the database in primary, which findTagsByWorkSpecId queries; passing 4
    * selects the b(…, 6) and v(…, 0) helpers, any other value the b(…, 7) and r(…, 1) helpers.
    */
   public DaoHelper(RoomDatabase database, int i) {
      if (i != 4) {
         this.primary = database;
         this.secondary = new androidx.work.impl.model.b(this, database, 7);
         this.tertiary = new r(this, database, 1);
      } else {
         this.primary = database;
         this.secondary = new androidx.work.impl.model.b(this, database, 6);
         this.tertiary = new androidx.work.impl.model.v(this, database, 0);
      }
   }

   /**
    * A null url throws IllegalArgumentException before any slot is set; tertiary always gets the
    * shared io.sentry.hints.i.h_2 instance that parseJsonResponse calls h on.
    */
   public DaoHelper(String str, c0 measurement) {
      io.sentry.hints.i hint = io.sentry.hints.i.h_2;
      if (str == null) {
         throw new IllegalArgumentException("url must not be null.");
      }
      this.tertiary = hint;
      this.secondary = measurement;
      this.primary = str;
   }

   /**
    * The descriptor is wrapped once here, and c(), f() and j() reuse that wrapper from tertiary on
    * every call.
    */
   public DaoHelper(ParcelFileDescriptor parcelFileDescriptor, List list, h pool) {
      h0.f(pool);
      this.primary = pool;
      h0.f(list);
      this.secondary = list;
      this.tertiary = new com.bumptech.glide.load.data.n(parcelFileDescriptor);
   }

   public DaoHelper(w sentryAndroidOptions) {
      this.primary = sentryAndroidOptions;
      this.secondary = null;
      this.tertiary = null;
   }

   public DaoHelper(w sentryAndroidOptions, byte[] bytes) {
      this.primary = sentryAndroidOptions;
      this.secondary = bytes;
      this.tertiary = null;
   }

   // Views of the layouts bound through the (root, view, view) constructor: the expenditure
   // chart (root, bar chart, total text) and the calculator result row (card, name, value).
   public Object getBarChart() {
      return this.secondary;
   }

   public Object getTotalCostText() {
      return this.tertiary;
   }

   public android.widget.TextView getTvName() {
      return (android.widget.TextView) this.secondary;
   }

   public android.widget.TextView getTvValue() {
      return (android.widget.TextView) this.tertiary;
   }

   /**
    * Adds eight headers through putHeader, so any null field of settingsRequest leaves its header
    * out; the installation ID comes through settingsRequest.e, which must be an InstallIdProvider
    * or the cast throws ClassCastException.
    */
   public static void addCrashlyticsHeaders(com.evtetro.sdk.plugins.places.autocomplete.data.dao.c request,
         com.google.firebase.crashlytics.internal.settings.d settingsRequest) {
      putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", settingsRequest.a);
      putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
      putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.3.0");
      putHeader(request, "Accept", "application/json");
      putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", settingsRequest.b);
      putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", settingsRequest.c);
      putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", settingsRequest.d);
      putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID",
            ((com.google.firebase.crashlytics.internal.common.InstallIdProvider) settingsRequest.e).getInstallIds().getCrashlyticsInstallId());
   }

   // The settings request built by the (url, measurement) constructor: primary is the url and
   // tertiary the logger.
   public Object getUrl() {
      return this.primary;
   }

   public Object getLogger() {
      return this.tertiary;
   }

   public static HashMap buildQueryParams(com.google.firebase.crashlytics.internal.settings.d settingsRequest) {
      return buildSettingsMap(settingsRequest);
   }

   public static void applyHeaders(com.evtetro.sdk.plugins.places.autocomplete.data.dao.c request,
         com.google.firebase.crashlytics.internal.settings.d settingsRequest) {
      addCrashlyticsHeaders(request, settingsRequest);
   }

   /**
    * Null values are skipped rather than stored; an empty string is still stored, and a repeated
    * key overwrites the earlier value in request.d.
    */
   public static void putHeader(com.evtetro.sdk.plugins.places.autocomplete.data.dao.c request, String key, String value) {
      if (value != null) {
         ((Map) request.d).put(key, value);
      }
   }

   /**
    * build_version and display_version are put even when null, while instance is added only when
    * non-empty; source becomes decimal text, so i = 3 gives "3".
    */
   public static HashMap buildSettingsMap(com.google.firebase.crashlytics.internal.settings.d settingsRequest) {
      HashMap map = new HashMap();
      map.put("build_version", settingsRequest.h);
      map.put("display_version", settingsRequest.g);
      map.put("source", Integer.toString(settingsRequest.i));

      String instance = settingsRequest.f;
      if (!TextUtils.isEmpty(instance)) {
         map.put("instance", instance);
      }

      return map;
   }

   @Override
   public final ClipDescription b() {
      // With h() and o(), reads a ClipDescription from secondary and Uris from primary and
      // tertiary; only the three-Object constructor can fill all three with these types.
      return (ClipDescription) this.secondary;
   }

   @Override
   public final Bitmap c(BitmapFactory.Options options) {
      // Decodes straight from the descriptor inside the tertiary wrapper with the caller's
      // options; BitmapFactory returns null when the data cannot be decoded, and that null is
      // passed on.
      return BitmapFactory.decodeFileDescriptor(((com.bumptech.glide.load.data.n) this.tertiary).c().getFileDescriptor(), null, options);
   }

   /**
    * Ignores str and map; forwards primary as the first argument and the b4 in secondary in place
    * of map, passing i, error and body through.
    */
   @Override
   public final void d(String str, int i, Throwable error, byte[] body, Map map) {
      ((w3) this.tertiary).q((String) this.primary, i, error, body, (b4) this.secondary);
   }

   @Override
   public final void e() {
   }

   // Returns the first result other than -1 from the parsers in the list, or -1.
   @Override
   public final int f() throws IOException {
      // A new scanner over the shared descriptor wrapper is made per call; list order sets
      // priority, and an empty list returns -1 at once.
      l scanner = new l((com.bumptech.glide.load.data.n) this.tertiary, (h) this.primary);
      List list = (List) this.secondary;
      int size = list.size();

      for (int i = 0; i < size; i++) {
         int index = scanner.c((com.bumptech.glide.load.e) list.get(i));
         if (index != -1) {
            return index;
         }
      }

      return -1;
   }

   @Override
   public final Object g() {
      return null;
   }

   @Override
   public final Object get() {
      // Each call pulls fresh values from all three providers and builds a new p with the Integer
      // first: providers yielding context, "x" and 7 give new p(7, context, "x").
      Context context = (Context) ((javax.inject.Provider) this.primary).get();
      String string = (String) ((javax.inject.Provider) this.secondary).get();
      int i = ((Integer) ((javax.inject.Provider) this.tertiary).get()).intValue();

      return new p(i, context, string);
   }

   @Override
   public final Uri h() {
      return (Uri) this.primary;
   }

   @Override
   public final Object i() {
      CommonUtils2.INSTANCE.requireNull(this.primary);
      throw null;
   }

   @Override
   public final ImageHeaderParser.ImageType j() throws IOException {
      // Same loop as f() with UNKNOWN as the skip value, so an empty list or all UNKNOWN answers
      // give UNKNOWN.
      androidx.work.impl.model.c parser = new androidx.work.impl.model.c(4, (com.bumptech.glide.load.data.n) this.tertiary, (h) this.primary);
      List list = (List) this.secondary;
      int size = list.size();

      for (int i = 0; i < size; i++) {
         ImageHeaderParser.ImageType imageType = parser.o((com.bumptech.glide.load.e) list.get(i));
         if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
            return imageType;
         }
      }
      return ImageHeaderParser.ImageType.UNKNOWN;
   }

   // The output prefix depends on the variant of the parameters.
   public final com.google.crypto.tink.mac.a createMacKey() throws GeneralSecurityException {
      // Reads parameters, key bytes and the optional ID from the three slots in order, so this
      // object must come from the three-Object constructor.
      com.google.crypto.tink.mac.AesCmacParameters aesParameters = (com.google.crypto.tink.mac.AesCmacParameters) this.primary;
      com.google.crypto.tink.util.SecretBytes keyPiece = (com.google.crypto.tink.util.SecretBytes) this.secondary;

      if (aesParameters != null && keyPiece != null) {
         if (aesParameters.getKeySizeBytes() != keyPiece.size()) {
            throw new GeneralSecurityException("Key size mismatch");
         }
         // An ID is required exactly when the variant is not NO_PREFIX. These checks also guarantee
         // tertiary is non-null wherever putInt unboxes it below.
         if (((com.google.crypto.tink.mac.AesCmacParameters) this.primary).getVariant() != com.google.crypto.tink.mac.AesCmacParameters.Variant.NO_PREFIX && (Integer) this.tertiary == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
         }
         if (((com.google.crypto.tink.mac.AesCmacParameters) this.primary).getVariant() == com.google.crypto.tink.mac.AesCmacParameters.Variant.NO_PREFIX && (Integer) this.tertiary != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
         } else {
            com.google.crypto.tink.util.Bytes outputPrefix;
            if (((com.google.crypto.tink.mac.AesCmacParameters) this.primary).getVariant() == com.google.crypto.tink.mac.AesCmacParameters.Variant.NO_PREFIX) {
               outputPrefix = com.google.crypto.tink.util.Bytes.copyFrom(new byte[0]);
            } else if (((com.google.crypto.tink.mac.AesCmacParameters) this.primary).getVariant() == com.google.crypto.tink.mac.AesCmacParameters.Variant.CRUNCHY
                  || ((com.google.crypto.tink.mac.AesCmacParameters) this.primary).getVariant() == com.google.crypto.tink.mac.AesCmacParameters.Variant.LEGACY) {
               // CRUNCHY and LEGACY use a zero byte, then the ID in ByteBuffer's big-endian order:
               // ID 258 gives 00 00 00 01 02.
               outputPrefix = com.google.crypto.tink.util.Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt((Integer) this.tertiary).array());
            } else {
               // TINK uses the same layout with a leading 1, so ID 258 gives 01 00 00 01 02; any
               // other variant throws IllegalStateException.
               if (((com.google.crypto.tink.mac.AesCmacParameters) this.primary).getVariant() != com.google.crypto.tink.mac.AesCmacParameters.Variant.TINK) {
                  throw new IllegalStateException("Unknown AesCmacParametersParameters.Variant: " + ((com.google.crypto.tink.mac.AesCmacParameters) this.primary).getVariant());
               }
               outputPrefix = com.google.crypto.tink.util.Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt((Integer) this.tertiary).array());
            }
            return new com.google.crypto.tink.mac.a((com.google.crypto.tink.mac.AesCmacParameters) this.primary, keyPiece, outputPrefix, (Integer) this.tertiary);
         }
      } else {
         throw new GeneralSecurityException("Cannot build without parameters and/or key material");
      }
   }

   @Override
   public final void m() {
   }

   @Override
   public final Uri o() {
      return (Uri) this.tertiary;
   }

   /**
    * Runs on the calling thread; a null id binds SQL NULL, and since work_spec_id = NULL never
    * matches, that case returns an empty list.
    */
   public final ArrayList findTagsByWorkSpecId(String str) {
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
      if (str == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, str);
      }

      RoomDatabase db = (RoomDatabase) this.primary;
      db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(db, query, false);

      try {
         ArrayList list = new ArrayList(cursor.getCount());

         while (cursor.moveToNext()) {
            // A NULL tag becomes a null element instead of being skipped.
            list.add(cursor.isNull(0) ? null : cursor.getString(0));
         }

         return list;
      } finally {
         // The cursor is closed and the query released back to Room's pool even when reading
         // throws, so neither leaks.
         cursor.close();
         query.release();
      }
   }

   // Only status codes 200 to 203 are parsed as JSON.
   public final JSONObject parseJsonResponse(com.google.firebase.crashlytics.internal.network.HttpResponse response) {
      int i = response.code();
      ((io.sentry.hints.i) this.tertiary).h(2);
      // Any other code, such as 204 or 404, reports h(6) and returns null without reading the
      // body.
      boolean isSuccess = (i == 200 || i == 201 || i == 202 || i == 203);

      if (!isSuccess) {
         ((io.sentry.hints.i) this.tertiary).h(6);
         return null;
      }

      String responseBody = response.body();
      try {
         // A body that is not valid JSON is caught, reported as h(5) twice and turned into null,
         // the same result callers get for a failed status.
         return new JSONObject(responseBody);
      } catch (Exception ex) {
         ((io.sentry.hints.i) this.tertiary).h(5);
         ((io.sentry.hints.i) this.tertiary).h(5);
         return null;
      }
   }
}
