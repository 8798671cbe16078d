package io.sentry;

/** The error-reporting options a holder is made for. */
public class c4 {
}
