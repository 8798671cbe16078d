/*
 * Gathers many single-method callbacks for Glide, data transport, dynamite module loading and
 * measurement into one class, with the kind set at construction deciding what the multi-purpose
 * methods do. The Glide-facing methods open and close ParcelFileDescriptors, feed a
 * MediaMetadataRetriever from an asset or parcel descriptor, copy a GIF's bytes into an a0 and
 * choose model-loader wrappers. The dynamite methods forward version lookups to d and fold two
 * versions into an h. get returns an executor wrapper or a persistence store, and zza reads one of
 * five boolean flags.
 */
package com.app.vc.network;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.load.engine.cache.h;
import com.bumptech.glide.load.engine.executor.c;
import com.bumptech.glide.load.model.d0;
import com.bumptech.glide.load.model.i0;
import com.bumptech.glide.load.model.k;
import com.bumptech.glide.load.model.l;
import com.bumptech.glide.load.model.u;
import com.bumptech.glide.load.model.v;
import com.bumptech.glide.load.resource.bitmap.a0;
import com.bumptech.glide.load.resource.bitmap.f0;
import com.bumptech.glide.manager.e;
import com.google.android.gms.dynamite.d;
import com.google.android.gms.internal.measurement.ha;
import com.google.android.gms.internal.measurement.ia;
import com.google.android.gms.internal.measurement.ka;
import com.google.android.gms.internal.measurement.l8;
import com.google.android.gms.internal.measurement.m8;
import com.google.android.gms.internal.measurement.n8;
import com.google.android.gms.internal.measurement.na;
import com.google.android.gms.internal.measurement.o8;
import com.google.android.gms.internal.measurement.oa;
import com.google.android.gms.internal.measurement.p8;
import com.google.android.gms.internal.measurement.q8;
import com.google.android.gms.internal.measurement.qa;
import com.google.android.gms.measurement.internal.w;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class DynamicProvider implements c, v, k, f0, com.bumptech.glide.load.resource.transcode.a, e, com.bumptech.glide.util.pool.c, com.google.android.datatransport.runtime.dagger.internal.b, com.google.android.gms.dynamite.b, com.google.android.gms.dynamite.c, com.google.android.gms.measurement.internal.f0 {
    public int kind;

    /**
     * kind is public and mutable; every switch reads it afresh on each call.
     */
    public DynamicProvider(int i) {
        this.kind = i;
    }

    public DynamicProvider(int i, int i2) {
        // Only 23 is kept: (23, 0) gives kind 23, while (19, 0) gives kind 0.
        this(i != 23 ? 0 : i);
    }

    public DynamicProvider() {
        // Kind 8 makes c read its source as an AssetFileDescriptor.
        this(8);
    }

    @Override
    public final Class a() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final int b(final Context context, final String s) {
        return d.a(context, s);
    }

    @Override
    public final void c(MediaMetadataRetriever retriever, Object source) {
        // Kind 8 passes the descriptor's file with its start offset and length, so only that range
        // is read; any other kind passes the whole ParcelFileDescriptor. A source of the other
        // class throws ClassCastException.
        switch (this.kind) {
            case 8:
                AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
                retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                        descriptor.getLength());
                break;
            default:
                retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                break;
        }
    }

    @Override
    public final void d(Object obj) {
    }

    @Override
    public final com.bumptech.glide.load.engine.f0 e(com.bumptech.glide.load.engine.f0 resource, com.bumptech.glide.load.k options) {
        // Reading through a read-only view leaves the decoder buffer's own position and contents
        // as they were.
        ByteBuffer buffer = ((com.bumptech.glide.gifdecoder.e) ((com.bumptech.glide.load.resource.gif.c) resource.get()).a.a.a).d
                .asReadOnlyBuffer();
        AtomicReference bufferRef = com.bumptech.glide.util.b.a;
        androidx.emoji2.viewsintegration.b arrayView;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] backing = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            arrayView = new androidx.emoji2.viewsintegration.b(backing, arrayOffset, limit);
        } else {
            arrayView = null;
        }
        byte[] bytes;
        // the backing array is reused only when it covers exactly the buffer's content
        if (arrayView != null && arrayView.b_2 == 0 && arrayView.c == ((byte[]) arrayView.d).length) {
            bytes = buffer.array();
        } else {
            // Copies indices 0 to limit through a separate view, whatever the current position; a
            // limit of 100 yields a 100-byte array.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new a0(bytes);
    }

    @Override
    public final int f(final Context context, final String s, final boolean flag) {
        // Forwards to d.d; i passes false here for kind 19 and true otherwise.
        return d.d(context, s, flag);
    }

    public final void g(Throwable throwable) {
        Log.isLoggable("GlideExecutor", 6);
    }

    @Override
    public final Object get() {
        // Kind 14 builds a new single-thread executor on each call, wrapped with argument 1; other
        // kinds return the store from e.a().
        switch (this.kind) {
            case 14:
                return new androidx.work.impl.utils.taskexecutor.a(Executors.newSingleThreadExecutor(), 1);
            default:
                com.google.android.datatransport.runtime.scheduling.persistence.d store = com.google.android.datatransport.runtime.scheduling.persistence.e.a();
                if (store != null) {
                    return store;
                }
                // A null store is never returned; it surfaces here as NullPointerException.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public final void h() {
    }

    @Override
    public final h i(Context context, String str, com.google.android.gms.dynamite.b versions) {
        switch (this.kind) {
            case 19:
                // Kind 19 queries only f with flag false and leaves a unset. c is 1 for any
                // nonzero result, so 7 gives 1 and 0 gives 0.
                h result = new h();
                int remote = versions.f(context, str, false);
                result.b = remote;
                result.c = remote != 0 ? 1 : 0;
                return result;
            default:
                h choice = new h();
                choice.a = versions.b(context, str);
                int remoteVersion = versions.f(context, str, true);
                choice.b = remoteVersion;
                int moduleVersion = choice.a;
                // 0 when neither version exists, -1 when the module version is newer, else 1
                if (moduleVersion == 0 && remoteVersion == 0) {
                    choice.c = 0;
                } else if (remoteVersion < moduleVersion) {
                    // Module 5 with remote 3 lands here; module 3 with remote 5, both 4, or module
                    // 0 with remote 2 give 1.
                    choice.c = -1;
                } else {
                    choice.c = 1;
                }
                return choice;
        }
    }

    @Override
    public final Object l(File file) throws FileNotFoundException {
        // A missing file raises FileNotFoundException, which l declares to its caller.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public final void p(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public final u w(com.bumptech.glide.load.model.a0 factory) {
        // Kind 4 wraps a crashlytics c built from this and 25. Kind 6 passes Uri.class and
        // AssetFileDescriptor.class to factory.a and wraps the result in d0. Other kinds do the
        // same with l and InputStream, wrapping the result in i0.
        switch (this.kind) {
            case 4:
                return new com.bumptech.glide.load.model.e(new com.google.firebase.crashlytics.c(this, 25), 0);
            case 6:
                return new d0(factory.a(Uri.class, AssetFileDescriptor.class), 0);
            default:
                return new i0(factory.a(l.class, InputStream.class));
        }
    }

    @Override
    public final Object zza() {
        // Each branch casts the instance from a holder's b.get() and calls getClass, which throws
        // on null, then unboxes a static flag's a(). Kinds 26 and 27 share the ia holder but read
        // ka.e and ka.g.
        switch (this.kind) {
            case 25:
                List list = w.a;
                ((p8) ((q8) n8.b.get())).getClass();
                return ((Boolean) p8.a.a()).booleanValue();
            case 26:
                List list2 = w.a;
                ((ka) ((ha) ia.b.get())).getClass();
                return ((Boolean) ka.e.a()).booleanValue();
            case 27:
                List list3 = w.a;
                ((ka) ((ha) ia.b.get())).getClass();
                return ((Boolean) ka.g.a()).booleanValue();
            case 28:
                List list4 = w.a;
                ((o8) ((l8) m8.b.get())).getClass();
                return ((Boolean) o8.c.a()).booleanValue();
            default:
                ((qa) ((na) oa.b.get())).getClass();
                return ((Boolean) qa.b.a()).booleanValue();
        }
    }
}
