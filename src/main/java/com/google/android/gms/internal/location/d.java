package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads optional parcelables of binder calls (a presence flag, then the value). */
public final class d {
    private d() {
    }

    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static Object a(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
