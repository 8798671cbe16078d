package com.google.firebase.sessions;

import java.io.IOException;

public final class g implements com.google.firebase.encoders.e {
   public static final g a = new g();
   public static final com.google.firebase.encoders.d b = com.google.firebase.encoders.d.a("eventType");
   public static final com.google.firebase.encoders.d c = com.google.firebase.encoders.d.a("sessionData");
   public static final com.google.firebase.encoders.d d_2 = com.google.firebase.encoders.d.a("applicationInfo");

   /**
    * Writes the event type, session data and application info of f0 in that order, each through g.
    */
   @Override
   public final void a(Object obj, Object encoderContext) throws IOException {
      // Any object that is not an f0 throws ClassCastException before anything is written.
      f0 event = (f0)obj;
      com.google.firebase.encoders.f context = (com.google.firebase.encoders.f)encoderContext;
      m eventType = event.a;
      context.g(b, eventType);
      context.g(c, event.b);
      context.g(d_2, event.c);
   }
}
