package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

/**
 * Minified name for {@link ViewDataBinding}, the base the binding classes extend. The short
 * abstract methods are the ones those classes implement: {@code b} executes the bindings,
 * {@code c} tells whether bindings are pending, {@code g} handles a change of an observed field.
 */
public abstract class m extends ViewDataBinding {

    protected m(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    /** executeBindings(). */
    public abstract void b();

    /** hasPendingBindings(). */
    public abstract boolean c();

    /** onFieldChange(localFieldId, object, fieldId), arguments in the order the subclasses take. */
    public abstract boolean g(int localFieldId, int fieldId, Object object);

    @Override
    protected final void executeBindings() {
        b();
    }

    @Override
    public final boolean hasPendingBindings() {
        return c();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return g(localFieldId, fieldId, object);
    }

    /** The binding classes hold no variables set by id. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /** requestRebind(). */
    protected final void i() {
        requestRebind();
    }

    /** notifyPropertyChanged(fieldId). */
    protected final void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** updateLiveDataRegistration(localFieldId, liveData). */
    protected final boolean k(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    /** mapBindings: the views of {@code root} with the ids in {@code viewsWithIds}, by slot. */
    public static Object[] f(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    /** inflateInternal: inflates {@code layoutId} and returns the binding mapped to it. */
    public static <T extends ViewDataBinding> T d(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
