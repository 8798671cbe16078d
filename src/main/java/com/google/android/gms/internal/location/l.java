package com.google.android.gms.internal.location;

/** A location listener registration: {@link #zza} its holder, {@link #zzc} removes it, {@link #b} replaces the holder. */
public interface l {
    com.google.android.gms.common.api.internal.l zza();

    Object zzc();

    void b(com.google.android.gms.common.api.internal.l holder);
}
