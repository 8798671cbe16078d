/*
 * Keeps the Firebase app given at construction as its only state.
 */
package com.google.firebase.sessions;

public final class t0 implements s0 {
   public final com.google.firebase.f a;

   public t0(com.google.firebase.f firebaseApp) {
      this.a = firebaseApp;
   }
}
