package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * The transport factory of the event streams. The app has no event backend, so a transport keeps
 * the events it is given ({@link Transport#sent}).
 */
public final class s implements com.google.android.datatransport.i {

    /** The transport of the stream {@code name}, encoding events with {@code encoding}. */
    public Transport a(String name, Encoding encoding, Object transformer) {
        return new Transport(name, encoding);
    }

    /** A named event stream. */
    public static final class Transport {
        public final String name;
        public final Encoding encoding;
        public final List<Event<?>> sent = new ArrayList<>();

        Transport(String name, Encoding encoding) {
            this.name = name;
            this.encoding = encoding;
        }

        /** Sends {@code event}; {@code callback} is told nothing since no backend answers. */
        public void a(Event<?> event, Object callback) {
            sent.add(event);
        }
    }
}
