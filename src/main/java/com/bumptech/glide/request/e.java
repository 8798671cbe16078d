package com.bumptech.glide.request;

/** Default options of image requests (Glide's RequestOptions). */
public class e {
}
