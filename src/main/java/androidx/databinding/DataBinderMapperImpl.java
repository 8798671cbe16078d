package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (the data-binding compiler would generate it): it
 * joins the app's mapper, which brings in its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tormefen.mykia.DataBinderMapperImpl());
    }
}
