package com.google.firebase.platforminfo;

/**
 * Minified name for the source of a library version that is read from the app's context
 * (target SDK, min SDK, device form, installer); {@link d} reads it for kind 0.
 */
public interface e {
}
