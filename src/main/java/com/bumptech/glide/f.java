/*
 * A mutable holder of public configuration fields. Only a, b, l and m get values when it is
 * constructed. Every other field stays null until something outside assigns it, so readers must
 * not assume those fields are set.
 */
package com.bumptech.glide;

import com.bumptech.glide.load.engine.r;

import java.util.List;

public final class f {
    public com.bumptech.glide.load.engine.executor.d g;
    public com.bumptech.glide.load.engine.executor.d h;
    public com.bumptech.glide.load.engine.executor.d o;
    public com.bumptech.glide.load.engine.bitmap_recycle.h e;
    public com.bumptech.glide.load.engine.bitmap_recycle.d d;
    public com.bumptech.glide.load.engine.cache.e f;
    public com.bumptech.glide.load.engine.cache.d i;
    public com.bumptech.glide.load.engine.cache.h j;
    public final androidx.collection.ArrayMap a = new androidx.collection.ArrayMap();
    public final androidx.work.g b;
    public final int l;
    public r c;
    public List p;
    public final com.google.firebase.platforminfo.b m;
    public com.bumptech.glide.load.data.mediastore.a k;
    public com.app.vc.network.DynamicProvider n;

    public f() {
        this.b = new androidx.work.g(1);
        // l is fixed at 4 for every instance.
        this.l = 4;
        // m receives this holder itself, so it holds a back-reference to an object whose
        // constructor has not yet finished.
        this.m =  new com.google.firebase.platforminfo.b( this, 25);
    }
}
