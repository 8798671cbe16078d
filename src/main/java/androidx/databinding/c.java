package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * Minified name for {@link DataBinderMapper}, the base of the generated mappers from a layout id to
 * its binding class. {@code a} lists the mappers this one depends on, {@code b} and {@code c} build
 * the binding for a root view or for the views of a merge layout.
 */
public abstract class c extends DataBinderMapper {

    public abstract List a();

    public abstract m b(View view, int layoutId);

    public abstract m c(View[] views, int layoutId);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return a();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return b(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return c(views, layoutId);
    }

    /** The generated mappers resolve no layouts by tag name. */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /** No binding variables are declared, so no BR id has a name. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
