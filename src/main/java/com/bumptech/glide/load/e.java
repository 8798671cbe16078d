package com.bumptech.glide.load;

/** A parser of image headers (the image loader's ImageHeaderParser). */
public interface e extends ImageHeaderParser {
}
