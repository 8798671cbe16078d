package com.bumptech.glide.load.engine.cache;

/** Makes the image loader's disk cache (Glide's DiskCache.Factory). */
public final class d {
}
