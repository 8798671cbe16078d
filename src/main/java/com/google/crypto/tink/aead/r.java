package com.google.crypto.tink.aead;

/** How an AEAD key's output is prefixed; {@code d} is no prefix. */
public final class r {
    public static final r b = new r("TINK");
    public static final r c = new r("CRUNCHY");
    public static final r d = new r("NO_PREFIX");

    private final String name;

    private r(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
