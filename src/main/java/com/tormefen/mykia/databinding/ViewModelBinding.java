package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.tormefen.mykia.R;

/** Holds the views of an included header block; bound from its container view. */
public final class ViewModelBinding {
    public final LinearLayout rootView;
    public final LinearLayout isOnline;
    public final LinearLayout saveSharedPref;

    public ViewModelBinding(LinearLayout rootView, LinearLayout isOnline, LinearLayout saveSharedPref) {
        this.rootView = rootView;
        this.isOnline = isOnline;
        this.saveSharedPref = saveSharedPref;
    }

    public LinearLayout getRoot() {
        return rootView;
    }


    /** Every view must be in the layout; a missing one throws naming its id. */
    public static ViewModelBinding bind(View rootView) {
        LinearLayout isOnline = find(rootView, R.id.is_online);
        LinearLayout saveSharedPref = find(rootView, R.id.save_shared_pref);
        return new ViewModelBinding((LinearLayout) rootView, isOnline, saveSharedPref);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
