package com.google.crypto.tink.mac;

/** How a MAC key's output is prefixed (Tink's AesCmacParameters.Variant). */
public final class c {
    public static final c b = new c("TINK");
    public static final c c = new c("CRUNCHY");
    public static final c d = new c("LEGACY");
    public static final c e = new c("NO_PREFIX");

    private final String name;

    private c(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
