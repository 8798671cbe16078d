package com.google.firebase.sessions;

import java.io.IOException;

public final class f implements com.google.firebase.encoders.ObjectEncoder<Object> {
   public static final f a = new f();
   public static final com.google.firebase.encoders.FieldDescriptor b = com.google.firebase.encoders.FieldDescriptor.of("processName");
   public static final com.google.firebase.encoders.FieldDescriptor c = com.google.firebase.encoders.FieldDescriptor.of("pid");
   public static final com.google.firebase.encoders.FieldDescriptor d_2 = com.google.firebase.encoders.FieldDescriptor.of("importance");
   public static final com.google.firebase.encoders.FieldDescriptor e = com.google.firebase.encoders.FieldDescriptor.of("defaultProcess");

   /**
    * Writes the four fields of a ProcessDetails under processName, pid, importance and defaultProcess. pid and
    * importance are added as ints, and defaultProcess as a boolean.
    */
   @Override
   public final void encode(Object obj, com.google.firebase.encoders.ObjectEncoderContext context) throws IOException {
      // Any object that is not a ProcessDetails throws ClassCastException before anything is written.
      ProcessDetails process = (ProcessDetails)obj;
      String processName = process.getProcessName();
      context.add(b, processName);
      context.add(c, process.getPid());
      context.add(d_2, process.getImportance());
      context.add(e, process.isDefaultProcess());
   }
}
