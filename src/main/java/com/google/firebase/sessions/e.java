package com.google.firebase.sessions;

import java.io.IOException;

public final class e implements com.google.firebase.encoders.ObjectEncoder<Object> {
   public static final e a = new e();
   public static final com.google.firebase.encoders.FieldDescriptor b = com.google.firebase.encoders.FieldDescriptor.of("performance");
   public static final com.google.firebase.encoders.FieldDescriptor c = com.google.firebase.encoders.FieldDescriptor.of("crashlytics");
   public static final com.google.firebase.encoders.FieldDescriptor d_2 = com.google.firebase.encoders.FieldDescriptor.of("sessionSamplingRate");

   /**
    * Writes the three fields of a DataCollectionStatus under the descriptor names above, in this order. The first two
    * are added as objects and the sampling rate as a double.
    */
   @Override
   public final void encode(Object obj, com.google.firebase.encoders.ObjectEncoderContext context) throws IOException {
      // Any argument other than a DataCollectionStatus throws ClassCastException here.
      DataCollectionStatus config = (DataCollectionStatus)obj;
      DataCollectionState performance = config.getPerformance();
      context.add(b, performance);
      context.add(c, config.getCrashlytics());
      context.add(d_2, config.getSessionSamplingRate());
   }
}
