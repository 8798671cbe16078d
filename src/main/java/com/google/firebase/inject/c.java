package com.google.firebase.inject;

/** Provides a dependency when asked (Firebase's Provider). */
public interface c<T> {
    T get();
}
