package androidx.collection;

/** Minified name for the library's {@link ArrayMap}: a small map kept in two arrays. */
public class b<K, V> extends ArrayMap<K, V> {

    public b() {
        super();
    }

    /** Starts with room for {@code capacity} entries. */
    public b(int capacity) {
        super(capacity);
    }
}
