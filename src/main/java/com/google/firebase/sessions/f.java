package com.google.firebase.sessions;

import java.io.IOException;

public final class f implements com.google.firebase.encoders.e {
   public static final f a = new f();
   public static final com.google.firebase.encoders.d b = com.google.firebase.encoders.d.a("processName");
   public static final com.google.firebase.encoders.d c = com.google.firebase.encoders.d.a("pid");
   public static final com.google.firebase.encoders.d d_2 = com.google.firebase.encoders.d.a("importance");
   public static final com.google.firebase.encoders.d e = com.google.firebase.encoders.d.a("defaultProcess");

   /**
    * Writes the four fields of u under processName, pid, importance and defaultProcess. pid and
    * importance go through c, and defaultProcess goes through a.
    */
   @Override
   public final void a(Object obj, Object encoderContext) throws IOException {
      // Any object that is not a u throws ClassCastException before anything is written.
      u process = (u)obj;
      com.google.firebase.encoders.f context = (com.google.firebase.encoders.f)encoderContext;
      String processName = process.a;
      context.g(b, processName);
      context.c(c, process.b);
      context.c(d_2, process.c);
      context.a(e, process.d);
   }
}
