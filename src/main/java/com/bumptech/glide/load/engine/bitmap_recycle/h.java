package com.bumptech.glide.load.engine.bitmap_recycle;

/** A pool of byte arrays reused while decoding images; {@link #a} takes one of at least a size. */
public final class h {
    public byte[] a(int size) {
        return new byte[size];
    }
}
