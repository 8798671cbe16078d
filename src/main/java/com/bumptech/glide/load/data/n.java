package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;
import java.io.UncheckedIOException;

/** A file descriptor that can be read again from its start ({@link #c} rewinds it). */
public final class n {
    private final ParcelFileDescriptor descriptor;

    public n(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** The descriptor, positioned at its start. */
    public ParcelFileDescriptor c() {
        try {
            Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new UncheckedIOException(new IOException(e));
        }
        return descriptor;
    }
}
