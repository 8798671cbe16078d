package com.google.crypto.tink.mac;

/** An AES-CMAC key: its parameters, key bytes, the prefix of its output and its ID, if any. */
public final class a {
    public final AesCmacParameters a;
    public final com.google.crypto.tink.util.SecretBytes c;
    public final com.google.crypto.tink.util.Bytes b;
    public final Integer d;

    public a(AesCmacParameters parameters, com.google.crypto.tink.util.SecretBytes keyBytes, com.google.crypto.tink.util.Bytes outputPrefix, Integer idRequirement) {
        this.a = parameters;
        this.c = keyBytes;
        this.b = outputPrefix;
        this.d = idRequirement;
    }
}
