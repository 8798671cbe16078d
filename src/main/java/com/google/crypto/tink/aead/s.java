package com.google.crypto.tink.aead;

/** The parameters of an AEAD key: {@code a} its size in bytes, {@code b} its output prefix. */
public final class s {
    public final int a;
    public final r b;

    public s(int keySizeBytes, r variant) {
        this.a = keySizeBytes;
        this.b = variant;
    }
}
