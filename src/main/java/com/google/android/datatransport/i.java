package com.google.android.datatransport;

/** Makes transports for named event streams (the transport factory). */
public interface i {
}
