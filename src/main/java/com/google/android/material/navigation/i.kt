package com.google.android.material.navigation

/** Marks a handler of the home screen's navigation-related results. */
interface i
