package com.google.crypto.tink.aead;

/** A value source the minifier shared between small classes; {@code a} says which. */
public final class t implements com.google.firebase.platforminfo.e {
    public final int a;

    public t(int a) {
        this.a = a;
    }
}
