package com.tormefen.mykia.data.repository;

import com.bumptech.glide.d;
import com.tormefen.mykia.data.network.model.Resource;

import kotlin.coroutines.Continuation;

public final class StringRepository extends StringRepositoryCalls {
    /**
     * Static, so callers need no instance.
     */
    public static Object postString(String value, Continuation frame) {
        return d.P(new StringInputLambda(value, null), frame);
    }

    /**
     * fetchByKey for callers without an instance; waits for the answer.
     */
    public static Resource<?> fetchByKey(String mobileNo) {
        return StringRepositoryCalls.Companion.awaitOtp(mobileNo);
    }

    /**
     * Public: ViewModelFactory (another package) constructs it.
     */
    public StringRepository() {
        super(0);
    }
}
