package com.google.firebase.sessions;

/** Whether a product collects data. */
public enum i {
    COLLECTION_UNKNOWN,
    COLLECTION_ENABLED,
    COLLECTION_DISABLED
}
