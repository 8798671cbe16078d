package com.tormefen.mykia.data.repository;

import com.bumptech.glide.d;

import kotlin.coroutines.Continuation;

public final class StringRepository extends StringRepositoryCalls {
    /**
     * Static, so callers need no instance.
     */
    public static Object postString(String value, Continuation frame) {
        return d.P(new StringInputLambda(value, null), frame);
    }

    /**
     * Protected, so only subclasses or this package construct it.
     */
    protected StringRepository() {
        super(0);
    }
}
