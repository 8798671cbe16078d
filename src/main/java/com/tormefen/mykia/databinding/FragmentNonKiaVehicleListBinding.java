/*
 * Gives callers typed fields for the vehicle list layout: the toolbar, the list and the add
 * button. The inflate overloads create the layout and pass its root to bind, which looks up each
 * view in turn and throws if one is missing.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Views of layout fragment_non_kia_vehicle_list; lookups by id, the first missing one is named in the exception. */
public final class FragmentNonKiaVehicleListBinding {
    /**
     * This field is private, so outside code reaches the root only through getRoot.
     */
    private final LinearLayout rootView;
    public final ListToolbarBinding toolbarLayout;
    public final RecyclerView rvVehicleList;
    public final AppCompatButton btnAddNew;

    public FragmentNonKiaVehicleListBinding(LinearLayout rootView, ListToolbarBinding toolbarLayout, RecyclerView rvVehicleList, AppCompatButton btnAddNew) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.rvVehicleList = rvVehicleList;
        this.btnAddNew = btnAddNew;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNonKiaVehicleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only when attachToParent is true. Passing a null parent in that
     * case fails at addView.
     */
    public static FragmentNonKiaVehicleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_non_kia_vehicle_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNonKiaVehicleListBinding bind(View rootView) {
        int id;
        missingId: {
            // The toolbar is looked up and bound first. Anything the toolbar's own bind does
            // happens before the list and the button are checked.
            id = R.id.toolbar_layout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            ListToolbarBinding toolbarLayout = ListToolbarBinding.bind(toolbarLayoutView);

            id = R.id.rv_vehicle_list;
            RecyclerView rvVehicleList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvVehicleList == null) {
                break missingId;
            }

            id = R.id.btn_add_new;
            AppCompatButton btnAddNew = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAddNew == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. A different root type throws
            // ClassCastException here even though all three views were found.
            return new FragmentNonKiaVehicleListBinding((LinearLayout) rootView, toolbarLayout, rvVehicleList, btnAddNew);
        }
        // id still holds the lookup that failed. For example, a missing btn_add_new is reported by
        // its full resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
