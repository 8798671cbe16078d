package com.google.android.datatransport.runtime;

import com.google.android.datatransport.a;
import com.google.android.datatransport.b;

import java.util.ArrayList;
import java.util.List;

/**
 * The transport factory of the event streams. The app has no event backend, so a transport keeps
 * the events it is given ({@link Transport#sent}).
 */
public final class s implements com.google.android.datatransport.i {

    /** The transport of the stream {@code name}, encoding events with {@code encoding}. */
    public Transport a(String name, a encoding, Object transformer) {
        return new Transport(name, encoding);
    }

    /** A named event stream. */
    public static final class Transport {
        public final String name;
        public final a encoding;
        public final List<b<?>> sent = new ArrayList<>();

        Transport(String name, a encoding) {
            this.name = name;
            this.encoding = encoding;
        }

        /** Sends {@code event}; {@code callback} is told nothing since no backend answers. */
        public void a(b<?> event, Object callback) {
            sent.add(event);
        }
    }
}
