package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/** A last-location request: {@code a} maximum age, {@code b} granularity, {@code c} bypass, {@code d} impersonation. */
public final class c implements Parcelable {
    public final long a;
    public final int b;
    public final boolean c;
    public final Object d;

    public c(long maxUpdateAgeMillis, int granularity, boolean bypass, Object impersonation) {
        this.a = maxUpdateAgeMillis;
        this.b = granularity;
        this.c = bypass;
        this.d = impersonation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(a);
        dest.writeInt(b);
        dest.writeInt(c ? 1 : 0);
    }
}
