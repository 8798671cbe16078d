package com.google.crypto.tink.util;

import java.util.Arrays;

/** An immutable byte sequence (Tink's Bytes); {@link #a} copies the given bytes. */
public final class a {
    private final byte[] data;

    private a(byte[] data) {
        this.data = data;
    }

    public static a a(byte[] bytes) {
        return new a(Arrays.copyOf(bytes, bytes.length));
    }
}
