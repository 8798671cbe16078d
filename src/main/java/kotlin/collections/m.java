package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

/** Map builder the minifier put under this name (Java, as only the standard library may declare Kotlin code in this package). */
public final class m {
    private m() {
    }

    /** mapOf(pairs): a read-only map keeping the pairs' order. */
    @SafeVarargs
    public static <K, V> Map<K, V> s0(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
