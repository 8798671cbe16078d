/*
 * Hostname verifier that hands every check to the platform's default HttpsURLConnection verifier
 * and returns its verdict unchanged, so it accepts exactly what that default accepts.
 */
package com.tormefen.mykia.data.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        okhttp3.logging.HttpLoggingInterceptor interceptor = OkHttpClientFactory.loggingInterceptor;
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
