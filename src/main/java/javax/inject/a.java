package javax.inject;

/** Provides instances of {@code T} (javax.inject's Provider). */
public interface a<T> {
    T get();
}
