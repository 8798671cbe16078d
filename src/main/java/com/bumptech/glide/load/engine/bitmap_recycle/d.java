package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

/**
 * A pool of bitmaps the image loader reuses (Glide's BitmapPool): {@link #c} returns one,
 * {@link #b} and {@link #d} give one of a size, {@link #i} trims, {@link #l} empties it.
 */
public interface d {
    void c(Bitmap bitmap);

    Bitmap b(int width, int height, Bitmap.Config config);

    Bitmap d(int width, int height, Bitmap.Config config);

    void i(int level);

    void l();
}
