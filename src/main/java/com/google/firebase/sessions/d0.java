/*
 * Builds, on construction, a flow from a preferences data store for the given Android context,
 * maps it, and wraps it with this instance into the field d. It then starts one coroutine in a
 * scope made from the supplied coroutine context. The reference c starts empty and is not set
 * here.
 */
package com.google.firebase.sessions;

import android.content.Context;

import androidx.core.view.i1;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KProperty;

public final class d0 implements w {
   public static final y e = new y();
   public static final androidx.datastore.preferences.b f = com.google.android.gms.common.wrappers.a.a0(v.a_2,
         new androidx.datastore.core.handlers.a(i1.S));
   public final Context a_2;
   public final CoroutineContext b;
   public final AtomicReference c;
   public final a0 d;

   public d0(Context context, CoroutineContext coroutineContext) {
      this.a_2 = context;
      this.b = coroutineContext;
      this.c = new AtomicReference<>();
      e.getClass();
      // The store is fetched through the static f, which every instance shares, keyed by the
      // context and the first entry of y.a.
      KProperty property = y.a[0];
      kotlinx.coroutines.flow.h data = f.a(context, property).getData();
      androidx.work.impl.constraints.f transform = new androidx.work.impl.constraints.f(1, null);
      kotlinx.coroutines.flow.l mappedData = new kotlinx.coroutines.flow.l(data, transform);
      this.d = new a0(mappedData, this, 0);
      // Launches work in a coroutine scope built from the given context.
      kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(coroutineContext), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new x(this, null));
   }
}
