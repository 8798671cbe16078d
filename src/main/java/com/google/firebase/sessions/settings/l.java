package com.google.firebase.sessions.settings;

/** The settings of the session service. */
public final class l {
}
