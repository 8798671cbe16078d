package com.google.android.gms.internal.location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** A location callback registration sent to the location service: its {@code a} kind and binders. */
public final class r implements Parcelable {
    public final int a;
    public final IBinder b;
    public final IBinder c;
    public final IBinder d;
    public final IBinder e;

    public r(int kind, IBinder listener, IBinder callback, IBinder pendingIntent, IBinder fused) {
        this.a = kind;
        this.b = listener;
        this.c = callback;
        this.d = pendingIntent;
        this.e = fused;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeStrongBinder(b);
        dest.writeStrongBinder(c);
        dest.writeStrongBinder(d);
        dest.writeStrongBinder(e);
    }
}
