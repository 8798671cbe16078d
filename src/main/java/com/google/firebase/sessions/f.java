package com.google.firebase.sessions;

import java.io.IOException;

public final class f implements com.google.firebase.encoders.ObjectEncoder<Object> {
   public static final f a = new f();
   public static final com.google.firebase.encoders.FieldDescriptor b = com.google.firebase.encoders.FieldDescriptor.of("processName");
   public static final com.google.firebase.encoders.FieldDescriptor c = com.google.firebase.encoders.FieldDescriptor.of("pid");
   public static final com.google.firebase.encoders.FieldDescriptor d_2 = com.google.firebase.encoders.FieldDescriptor.of("importance");
   public static final com.google.firebase.encoders.FieldDescriptor e = com.google.firebase.encoders.FieldDescriptor.of("defaultProcess");

   /**
    * Writes the four fields of u under processName, pid, importance and defaultProcess. pid and
    * importance are added as ints, and defaultProcess as a boolean.
    */
   @Override
   public final void encode(Object obj, com.google.firebase.encoders.ObjectEncoderContext context) throws IOException {
      // Any object that is not a u throws ClassCastException before anything is written.
      u process = (u)obj;
      String processName = process.a;
      context.add(b, processName);
      context.add(c, process.b);
      context.add(d_2, process.c);
      context.add(e, process.d);
   }
}
