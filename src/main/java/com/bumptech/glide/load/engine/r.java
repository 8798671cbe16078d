package com.bumptech.glide.load.engine;

/** The image loader's engine that runs loads (Glide's Engine). */
public final class r {
}
