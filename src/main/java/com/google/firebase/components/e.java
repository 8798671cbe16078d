package com.google.firebase.components;

/** Makes a component from the components it depends on (Firebase's ComponentFactory). */
public interface e {
    Object g(com.google.firebase.crashlytics.internal.persistence.c container);
}
