package com.google.android.play.core.assetpacks;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** The asset-pack sessions by id ({@code c}); {@link #c(Bundle)} names the pack a bundle is about. */
public final class s0 {
    public final Map<Integer, p0> c = new HashMap<>();

    public static String c(Bundle bundle) {
        java.util.ArrayList<String> names = bundle.getStringArrayList("pack_names");
        return names == null || names.isEmpty() ? "" : names.get(0);
    }
}
