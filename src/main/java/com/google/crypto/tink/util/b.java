package com.google.crypto.tink.util;

import java.util.Arrays;

/** Secret key bytes (Tink's SecretBytes); {@link #k} is their count. */
public final class b {
    private final byte[] data;

    public b(byte[] data) {
        this.data = Arrays.copyOf(data, data.length);
    }

    public int k() {
        return data.length;
    }
}
