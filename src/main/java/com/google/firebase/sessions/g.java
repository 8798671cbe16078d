package com.google.firebase.sessions;

import java.io.IOException;

public final class g implements com.google.firebase.encoders.ObjectEncoder<Object> {
   public static final g a = new g();
   public static final com.google.firebase.encoders.FieldDescriptor b = com.google.firebase.encoders.FieldDescriptor.of("eventType");
   public static final com.google.firebase.encoders.FieldDescriptor c = com.google.firebase.encoders.FieldDescriptor.of("sessionData");
   public static final com.google.firebase.encoders.FieldDescriptor d_2 = com.google.firebase.encoders.FieldDescriptor.of("applicationInfo");

   /**
    * Writes the event type, session data and application info of a SessionEvent in that order, each as an object.
    */
   @Override
   public final void encode(Object obj, com.google.firebase.encoders.ObjectEncoderContext context) throws IOException {
      // Any object that is not a SessionEvent throws ClassCastException before anything is written.
      SessionEvent event = (SessionEvent)obj;
      EventType eventType = event.getEventType();
      context.add(b, eventType);
      context.add(c, event.getSessionData());
      context.add(d_2, event.getApplicationInfo());
   }
}
