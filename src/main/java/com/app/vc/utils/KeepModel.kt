package com.app.vc.utils

/** Marker for the call module's server models, which keep their field names for Gson. */
interface KeepModel
