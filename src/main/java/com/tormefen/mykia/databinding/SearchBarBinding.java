/*
 * Binds a view holding one required EditText, found by id at or beneath the given root. The root
 * is kept as a plain View, so bind accepts any view type and never casts it.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.widget.EditText;

import com.tormefen.mykia.R;

/** Holds the place search field of the charging-station map. */
public class SearchBarBinding {
    public final View rootView;
    public final EditText locationSearchBar;

    public SearchBarBinding(View rootView, EditText locationSearchBar) {
        this.rootView = rootView;
        this.locationSearchBar = locationSearchBar;
    }

    public View getRoot() {
        return rootView;
    }

    public static SearchBarBinding bind(View rootView) {
        return new SearchBarBinding(rootView, find(rootView, R.id.location_search_bar));
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
