package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import java.io.IOException;

/** Reads one object of a crash report from JSON ({@link #a}). */
public interface b {
    Object a(JsonReader reader) throws IOException;
}
