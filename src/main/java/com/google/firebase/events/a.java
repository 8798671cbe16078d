package com.google.firebase.events;

/** Handles Firebase events (Firebase's EventHandler). */
public interface a {
}
