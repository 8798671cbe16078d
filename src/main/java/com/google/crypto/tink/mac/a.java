package com.google.crypto.tink.mac;

/** An AES-CMAC key's parameters and the prefix of its output. */
public final class a {
    public final d a;
    public final com.google.crypto.tink.util.a b;

    public a(d parameters, com.google.crypto.tink.util.a outputPrefix) {
        this.a = parameters;
        this.b = outputPrefix;
    }
}
