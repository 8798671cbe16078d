/*
 * Sends each session event through a transport from the injected factory provider, encoded as JSON
 * under the stream name FIREBASE_APPQUALITY_SESSION.
 */
package com.google.firebase.sessions;

public final class k implements EventGDTLoggerInterface {
   public final com.google.firebase.inject.Provider a;

   public k(com.google.firebase.inject.Provider transportFactoryProvider) {
      this.a = transportFactoryProvider;
   }

   public final void log(SessionEvent event) {
      // The provider is queried on every call, so the factory is fetched when an event is logged,
      // not when the logger is built.
      com.google.android.datatransport.i transportFactory = (com.google.android.datatransport.i)this.a.get();
      com.google.android.datatransport.Encoding encoding = com.google.android.datatransport.Encoding.of("json");
      androidx.core.app.h transformer = new androidx.core.app.h(this, 20);
      // Encodes the event as JSON and hands it to the transport.
      ((com.google.android.datatransport.runtime.s)transportFactory).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .a(com.google.android.datatransport.Event.ofData(event), new androidx.core.view.i(9));
   }
}
