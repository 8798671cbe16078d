package com.google.firebase.messaging;

import java.io.IOException;
import java.io.OutputStream;

/** Encodes messaging events for reporting ({@code a_2}, via Firebase's ProtoEncoderDoNotUse). */
public final class q {
    /** Writes an event's protocol-buffer bytes to a stream ({@link Encoder#g}). */
    public static final class Encoder {
        public void g(com.google.firebase.messaging.reporting.e event, OutputStream stream) throws IOException {
            ProtoEncoderDoNotUse.encode(event.a, stream);
        }
    }

    public static final Encoder a_2 = new Encoder();

    private q() {
    }
}
