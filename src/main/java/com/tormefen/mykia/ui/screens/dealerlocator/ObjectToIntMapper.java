package com.tormefen.mykia.ui.screens.dealerlocator;

import androidx.core.view.i1;

import java.util.function.ToIntFunction;

public final class ObjectToIntMapper implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        // The dealer's distance key (i1.W); throws NullPointerException on a null entry.
        return ((Number) i1.W.invoke(obj)).intValue();
    }
}
