package androidx.work.impl.model;

/** Minified marker interface; {@code DaoHelper} implements it and callers use it only as a type. */
public interface u {
}
