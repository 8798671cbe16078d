package okio;

import java.util.concurrent.TimeUnit;

/**
 * A timeout watched by a shared watchdog (okio's AsyncTimeout): {@code j} heads the queue of
 * pending timeouts, each linked by {@code f} and due at {@code g} (nano time); the watchdog
 * idles for {@code h} ms ({@code i} ns).
 */
public class c {
    public static c j;
    public static final long h = 60000L;
    public static final long i = TimeUnit.MILLISECONDS.toNanos(h);

    public c f;
    public long g;
}
