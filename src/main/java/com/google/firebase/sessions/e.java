package com.google.firebase.sessions;

import java.io.IOException;

public final class e implements com.google.firebase.encoders.e {
   public static final e a = new e();
   public static final com.google.firebase.encoders.d b = com.google.firebase.encoders.d.a("performance");
   public static final com.google.firebase.encoders.d c = com.google.firebase.encoders.d.a("crashlytics");
   public static final com.google.firebase.encoders.d d_2 = com.google.firebase.encoders.d.a("sessionSamplingRate");

   /**
    * Writes the three fields of j under the descriptor names above, in this order. The first two
    * go through g and the sampling rate through d.
    */
   @Override
   public final void a(Object obj, Object encoderContext) throws IOException {
      // Any argument other than a j and an encoders.f throws ClassCastException here.
      j config = (j)obj;
      com.google.firebase.encoders.f context = (com.google.firebase.encoders.f)encoderContext;
      i performance = config.a;
      context.g(b, performance);
      context.g(c, config.b);
      context.d(d_2, config.c);
   }
}
