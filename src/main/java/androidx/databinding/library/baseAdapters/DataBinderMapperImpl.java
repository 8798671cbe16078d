package androidx.databinding.library.baseAdapters;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * The mapper of the data-binding adapters library (the data-binding compiler would generate it);
 * that library has no layouts, so it maps none.
 */
public class DataBinderMapperImpl extends androidx.databinding.c {
    @Override
    public List a() {
        return Collections.emptyList();
    }

    @Override
    public androidx.databinding.m b(View view, int layoutId) {
        return null;
    }

    @Override
    public androidx.databinding.m c(View[] views, int layoutId) {
        return null;
    }
}
