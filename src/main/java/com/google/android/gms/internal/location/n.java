package com.google.android.gms.internal.location;

/** The client of the location module. */
public class n extends com.google.android.gms.common.internal.e implements com.google.android.gms.common.internal.k {
}
