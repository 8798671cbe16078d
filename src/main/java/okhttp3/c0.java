package okhttp3;

/** Minified name for {@link OkHttpClient.Builder}: {@code a} adds an application interceptor. */
public class c0 {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    /** addInterceptor(interceptor). */
    public c0 a(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        return this;
    }
}
