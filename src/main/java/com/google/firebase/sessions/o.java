/*
 * Does all its work in the constructor. It reads the application context of the given Firebase app
 * and, only when that context is an Application, registers the lifecycle callbacks u0.a and
 * launches one coroutine in a scope made from the supplied context.
 */
package com.google.firebase.sessions;

import android.app.Application;
import android.content.Context;

import kotlin.coroutines.CoroutineContext;

public final class o {
   public final com.google.firebase.f a_2;
   public final com.google.firebase.sessions.settings.SessionsSettings b;

   public o(com.google.firebase.f firebaseApp, com.google.firebase.sessions.settings.SessionsSettings settings, CoroutineContext context, s0 service) {
      this.a_2 = firebaseApp;
      this.b = settings;
      firebaseApp.a();
      Context applicationContext = firebaseApp.a_2.getApplicationContext();
      // Callbacks are registered and work launched only for an Application context.
      if (applicationContext instanceof Application) {
         ((Application)applicationContext).registerActivityLifecycleCallbacks(u0.a);
         kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new n(this, context, service, null));
      } else {
         // For any other context type nothing is registered and no coroutine starts.
         applicationContext.getClass().toString();
      }
   }
}
