package com.tormefen.mykia.ui.screens.dealerlocator;

import androidx.core.view.i1;

import java.util.function.ToIntFunction;

public final class ObjectToIntMapper implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        // Throws ClassCastException unless i1.W returns a Number, and NullPointerException on
        // null.
        return ((Number) i1.W.invoke(obj)).intValue();
    }
}
