package com.google.firebase.messaging.reporting;

/** A messaging event to report ({@code a}). */
public final class e {
    public final MessagingClientEventExtension a;

    public e(MessagingClientEventExtension event) {
        this.a = event;
    }
}
