package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_customerinfogstn that its users read. */
public final class FragmentCustomerinfogstnBinding {
    public final NestedScrollView rootView;
    public final AppCompatButton btnSubmitCustInfo;
    public final RadioGroup radioGroup;
    public final ToolbarBinding toolbar;

    public FragmentCustomerinfogstnBinding(NestedScrollView rootView, AppCompatButton btnSubmitCustInfo, RadioGroup radioGroup, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnSubmitCustInfo = btnSubmitCustInfo;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentCustomerinfogstnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCustomerinfogstnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_customerinfogstn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentCustomerinfogstnBinding bind(View rootView) {
        AppCompatButton btnSubmitCustInfo = find(rootView, R.id.btn_submit_cust_info);
        RadioGroup radioGroup = find(rootView, R.id.radio_group);
        View toolbarView = find(rootView, R.id.toolbar);
        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
        return new FragmentCustomerinfogstnBinding((NestedScrollView) rootView, btnSubmitCustInfo, radioGroup, toolbar);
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
