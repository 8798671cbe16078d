// Stand-in for the outside maps SDK's request base: one REST call (OkHttp + Gson) shaped as a
// retrofit2.Call, answered on the main thread. Base URL: system property "evtetro.baseUrl", else the
// SDK's own host.
package com.evtetro.sdk.services.api;

import android.os.Handler;
import android.os.Looper;

import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class EvtetroApiCall<T> implements Call<T> {
    public static final String DEFAULT_BASE_URL = "https://atlas.evtetro.com/";
    private static OkHttpClient client;

    private final String baseUrl;
    private final String path;
    private final String method;
    private final Map<String, String> params;
    private final Class<T> responseType;
    private okhttp3.Call rawCall;
    private boolean executed;
    private boolean canceled;

    protected EvtetroApiCall(Builder<?> builder, String path, String method, Class<T> responseType) {
        this.baseUrl = builder.baseUrl != null ? builder.baseUrl : System.getProperty("evtetro.baseUrl", DEFAULT_BASE_URL);
        this.path = path;
        this.method = method;
        this.params = new LinkedHashMap<>(builder.params);
        this.responseType = responseType;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new RegionInterceptor())
                    .addInterceptor(new AnalyticsInterceptor())
                    .build();
        }
        return client;
    }

    /** The query (GET/DELETE) or JSON body (POST) this request sends. */
    public Map<String, String> params() {
        return params;
    }

    @Override
    public Request request() {
        HttpUrl base = HttpUrl.get(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/");
        HttpUrl.Builder url = base.newBuilder().addPathSegments(path);
        Request.Builder request = new Request.Builder();
        String key = EvtetroAccountManager.getInstance().getRestAPIKey();
        if (key != null) request.header("Authorization", "bearer " + key);
        if ("POST".equals(method)) {
            String json = new Gson().toJson(params);
            request.post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8")));
        } else {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) url.addQueryParameter(e.getKey(), e.getValue());
            }
            request.method(method, null);
        }
        return request.url(url.build()).build();
    }

    private synchronized okhttp3.Call rawCall() {
        if (executed) throw new IllegalStateException("Already executed.");
        executed = true;
        rawCall = client().newCall(request());
        if (canceled) rawCall.cancel();
        return rawCall;
    }

    private Response<T> parse(okhttp3.Response raw) throws IOException {
        ResponseBody body = raw.body();
        if (!raw.isSuccessful()) {
            ResponseBody copy = ResponseBody.create(body.bytes(), body.contentType());
            return Response.error(copy, raw);
        }
        String text = body.string();
        T value = null;
        if (responseType != Void.class && !text.isEmpty()) {
            value = new Gson().fromJson(text, responseType);
        }
        return Response.success(value, raw);
    }

    @Override
    public Response<T> execute() throws IOException {
        try (okhttp3.Response raw = rawCall().execute()) {
            return parse(raw);
        }
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Call<T> self = this;
        rawCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response raw) {
                Response<T> response;
                try (okhttp3.Response r = raw) {
                    response = parse(r);
                } catch (Exception e) {
                    main.post(() -> callback.onFailure(self, e));
                    return;
                }
                main.post(() -> callback.onResponse(self, response));
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                main.post(() -> callback.onFailure(self, e));
            }
        });
    }

    @Override
    public synchronized boolean isExecuted() {
        return executed;
    }

    /** The SDK's name for {@link #isExecuted()}. */
    public boolean executed() {
        return isExecuted();
    }

    @Override
    public synchronized void cancel() {
        canceled = true;
        if (rawCall != null) rawCall.cancel();
    }

    @Override
    public synchronized boolean isCanceled() {
        return canceled || (rawCall != null && rawCall.isCanceled());
    }

    /**
     * Unlike retrofit2.Call, whose clone gives a new, identical call that can be executed or
     * enqueued even after this one has run, this stub only throws, so a retry has to build the
     * request again.
     */
    @Override
    public Call<T> clone() {
        throw new UnsupportedOperationException("Build the request again instead.");
    }

    @Override
    public Timeout timeout() {
        return rawCall != null ? rawCall.timeout() : Timeout.NONE;
    }

    /** Common builder state: base URL and request parameters. */
    public abstract static class Builder<B extends Builder<B>> {
        String baseUrl;
        final Map<String, String> params = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        protected B self() {
            return (B) this;
        }

        public B baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return self();
        }

        /** Adds one request parameter. */
        public B param(String key, String value) {
            params.put(key, value);
            return self();
        }
    }

    /** Runs the call and hands the parsed reply, or the server's error (code and message), to [callback]. */
    public void dispatch(final OnResponseCallback<T> callback) {
        enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.code() == 200) {
                    callback.onSuccess(response.body());
                } else if (response.headers().get("message") != null) {
                    callback.onError(response.code(), response.headers().get("message"));
                } else {
                    String message = response.message();
                    try {
                        if (response.errorBody() != null) {
                            Map<?, ?> error = new Gson().fromJson(response.errorBody().string(), Map.class);
                            if (error != null && error.get("error") instanceof String) {
                                message = (String) error.get("error");
                            }
                        }
                    } catch (Exception ignored) {
                        // the reason phrase stays
                    }
                    callback.onError(response.code(), message);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (call.isCanceled()) {
                    callback.onError(0, t.getMessage());
                } else if (t instanceof UnknownHostException) {
                    callback.onError(1, t.getMessage());
                } else {
                    callback.onError(2, t.getMessage());
                }
            }
        });
    }
}
