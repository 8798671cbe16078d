package androidx.navigation;

/** Minified name for {@link NavArgs}, which the generated argument classes implement. */
public interface g extends NavArgs {
}
