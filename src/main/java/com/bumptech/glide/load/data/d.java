package com.bumptech.glide.load.data;

/** Told the outcome of fetching image data (Glide's DataFetcher.DataCallback). */
public interface d {
    void d(Object data);

    void c(Exception e);
}
