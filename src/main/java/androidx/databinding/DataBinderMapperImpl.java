package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (the data-binding compiler would generate it): it
 * joins the app's mapper {@code com.tormefen.mykia.DataBinderMapperImpl}, loaded by name on the
 * first look-up, which brings in its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.tormefen.mykia");
    }
}
