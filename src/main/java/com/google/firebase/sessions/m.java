package com.google.firebase.sessions;

/** The kind of a session event. */
public enum m {
    EVENT_TYPE_UNKNOWN,
    SESSION_START
}
