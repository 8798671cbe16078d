package com.bumptech.glide.load.data.mediastore;

/** A setting of the image loader kept as an int ({@code a}). */
public final class a {
    public final int a;

    public a(int a) {
        this.a = a;
    }
}
