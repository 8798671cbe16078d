package com.google.firebase.sessions

/** Minified name for the sessions' data store type that [d0] implements; callers use no member of it. */
interface w
