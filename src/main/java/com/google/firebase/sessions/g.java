package com.google.firebase.sessions;

import java.io.IOException;

public final class g implements com.google.firebase.encoders.ObjectEncoder<Object> {
   public static final g a = new g();
   public static final com.google.firebase.encoders.FieldDescriptor b = com.google.firebase.encoders.FieldDescriptor.of("eventType");
   public static final com.google.firebase.encoders.FieldDescriptor c = com.google.firebase.encoders.FieldDescriptor.of("sessionData");
   public static final com.google.firebase.encoders.FieldDescriptor d_2 = com.google.firebase.encoders.FieldDescriptor.of("applicationInfo");

   /**
    * Writes the event type, session data and application info of f0 in that order, each as an object.
    */
   @Override
   public final void encode(Object obj, com.google.firebase.encoders.ObjectEncoderContext context) throws IOException {
      // Any object that is not an f0 throws ClassCastException before anything is written.
      f0 event = (f0)obj;
      m eventType = event.a;
      context.add(b, eventType);
      context.add(c, event.b);
      context.add(d_2, event.c);
   }
}
