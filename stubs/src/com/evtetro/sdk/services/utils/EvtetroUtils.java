// Stand-in for the outside maps SDK's utilities: a token counts as valid when it is non-empty.
package com.evtetro.sdk.services.utils;

public final class EvtetroUtils {
    private EvtetroUtils() {
    }

    public static boolean isAccessTokenValid(String token) {
        return token != null && !token.trim().isEmpty();
    }
}
