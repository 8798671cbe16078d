package androidx.core.widget;

/** Minified marker interface; {@code DaoHelper} implements it and callers use it only as a type. */
public interface j {
}
