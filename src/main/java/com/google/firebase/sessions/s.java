/*
 * Holds two strings, fixed at construction in argument order, next to one static object shared by
 * all instances.
 */
package com.google.firebase.sessions;

public final class s {
   public static final com.google.android.gms.measurement.internal.d0 c = new com.google.android.gms.measurement.internal.d0(15,
         0);
   public final String a;
   public final String b;

   public s(String first, String second) {
      this.a = first;
      this.b = second;
   }
}
