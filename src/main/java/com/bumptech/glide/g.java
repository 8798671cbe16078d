/*
 * A context wrapper bound to the application context that carries a fixed set of collaborators.
 * They are passed in at construction and exposed as public final fields. Only j is mutable, and
 * the constructor leaves it null. k is one static instance shared by every object of this class.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.room.c0;

import com.bumptech.glide.load.engine.r;

import java.util.List;
import java.util.Map;

public final class g extends ContextWrapper {


    public static final GenericTransitionOptions k = new GenericTransitionOptions();
    public final com.bumptech.glide.load.engine.bitmap_recycle.h a;
    public final k b;
    public final com.google.android.material.shape.e c;
    public final com.google.firebase.platforminfo.b d;
    public final List e;
    public final r g;
    public final int i;
    public final Map f;
    public final c0 h;
    public com.bumptech.glide.request.e j;

    public g(
            Context context,
            com.bumptech.glide.load.engine.bitmap_recycle.h arrayPool,
            k registry2,
            com.google.android.material.shape.e imageViewTargetFactory2,
            com.google.firebase.platforminfo.b requestManagerFactory2,
            androidx.collection.ArrayMap defaultTransitionOptions2,
            List defaultRequestListeners,
            r engine2,
            c0 cacheStrategy,
            int logLevel2) {
        // Because the application context is wrapped instead of the given one, this object never
        // keeps the caller's own context, such as an activity.
        super(context.getApplicationContext());

        this.a = arrayPool;
        b = registry2;
        c = imageViewTargetFactory2;
        d = requestManagerFactory2;
        // The listener list goes to e and the transition-options map goes to f, so the field
        // letters do not follow the argument order.
        e = defaultRequestListeners;
        f = defaultTransitionOptions2;
        g = engine2;
        this.h = cacheStrategy;
        i = logLevel2;
    }
}
