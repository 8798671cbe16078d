package com.google.gson.internal;

/** Constructs an object for deserialization (Gson's ObjectConstructor). */
public interface n {
    Object g();
}
