package com.bumptech.glide.load.engine.cache;

/** The image loader's memory cache (Glide's MemoryCache). */
public final class e {
}
