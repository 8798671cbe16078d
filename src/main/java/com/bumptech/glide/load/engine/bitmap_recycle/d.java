package com.bumptech.glide.load.engine.bitmap_recycle;

/** A pool of bitmaps reused by the image loader (Glide's BitmapPool). */
public final class d {
}
