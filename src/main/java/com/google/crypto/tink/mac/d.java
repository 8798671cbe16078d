package com.google.crypto.tink.mac;

/** The parameters of an AES-CMAC key: {@code l} its size in bytes, {@code n} its output prefix variant. */
public final class d {
    public final int l;
    public final c n;

    public d(int keySizeBytes, c variant) {
        this.l = keySizeBytes;
        this.n = variant;
    }
}
