package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads an image source: {@link #c} decodes it, {@link #e} stops buffering, {@link #f} gives its
 * orientation and {@link #j} its type.
 */
public interface v {
    Bitmap c(BitmapFactory.Options options) throws IOException;

    void e();

    int f() throws IOException;

    ImageHeaderParser.ImageType j() throws IOException;
}
