package com.google.android.play.core.assetpacks;

/** A check run on an asset-pack session ({@link #a}). */
public interface r0 {
    Object a();
}
