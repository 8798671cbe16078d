package com.google.crypto.tink.mac;

/** An AES-CMAC key: its parameters, key bytes, the prefix of its output and its ID, if any. */
public final class a {
    public final d a;
    public final com.google.crypto.tink.util.b c;
    public final com.google.crypto.tink.util.a b;
    public final Integer d;

    public a(d parameters, com.google.crypto.tink.util.b keyBytes, com.google.crypto.tink.util.a outputPrefix, Integer idRequirement) {
        this.a = parameters;
        this.c = keyBytes;
        this.b = outputPrefix;
        this.d = idRequirement;
    }
}
