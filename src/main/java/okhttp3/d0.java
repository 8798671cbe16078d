package okhttp3;

/** Minified name for {@link OkHttpClient}: the client built from a {@link c0} builder. */
public class d0 extends OkHttpClient {
    public d0(c0 builder) {
        super(builder.builder);
    }
}
