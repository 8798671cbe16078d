package androidx.databinding;

/** Minified holder of the app's data-binding mapper, as DataBindingUtil keeps it. */
public class d {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}
