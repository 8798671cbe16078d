package com.google.android.datatransport;

/** Turns an event into what a transport sends (the transport Transformer). */
public interface g {
    Object apply(Object event);
}
