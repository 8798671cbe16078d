/*
 * Gives callers typed fields for the notification list layout: the toolbar, a radio group with two
 * toggle buttons, the list and an empty-state layout. bind looks up each view in a fixed order and
 * throws on the first one that is missing. The constructor also stores three of those views under
 * a second name each, so callers using either name work on the same objects.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Views of layout fragment_notification_list; lookups by id, the first missing one is named in the exception. */
public final class FragmentNotificationListBinding {
    /**
     * This field is private, so outside code reaches the root only through getRoot.
     */
    private final LinearLayout rootView;
    public final ToolbarMainCommonBinding toolbarNotificationList;
    public final RadioGroup toggleNotificationGroup;
    public final RadioButton toggleNotification;
    public final RadioButton togglePromo;
    public final RecyclerView rvNotificationList;
    public final RelativeLayout emptyLayout;
    /** The same view as toggleNotification, under the name some callers read. */
    public final RadioButton radioNotifications;
    /** The same view as togglePromo, under the name some callers read. */
    public final RadioButton radioPromo;
    /** The same view as rvNotificationList, under the name some callers read. */
    public final RecyclerView recyclerView;

    /**
     * The alias fields are assigned from the same arguments as the originals, so each pair of
     * fields always refers to one view. A listener or adapter set through one name is visible
     * through the other.
     */
    public FragmentNotificationListBinding(LinearLayout rootView, ToolbarMainCommonBinding toolbarNotificationList, RadioGroup toggleNotificationGroup, RadioButton toggleNotification, RadioButton togglePromo, RecyclerView rvNotificationList, RelativeLayout emptyLayout) {
        this.rootView = rootView;
        this.toolbarNotificationList = toolbarNotificationList;
        this.toggleNotificationGroup = toggleNotificationGroup;
        this.toggleNotification = toggleNotification;
        this.togglePromo = togglePromo;
        this.rvNotificationList = rvNotificationList;
        this.emptyLayout = emptyLayout;
        this.radioNotifications = toggleNotification;
        this.radioPromo = togglePromo;
        this.recyclerView = rvNotificationList;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNotificationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to parent only when attachToParent is true. A null parent is acceptable only
     * when attachToParent is false.
     */
    public static FragmentNotificationListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNotificationListBinding bind(View rootView) {
        int id;
        missingId: {
            // The toolbar is found as a plain View and wrapped by ToolbarMainCommonBinding.bind
            // before any other view is looked up.
            id = R.id.toolbar_notification_list;
            View toolbarNotificationListView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarNotificationListView == null) {
                break missingId;
            }
            ToolbarMainCommonBinding toolbarNotificationList = ToolbarMainCommonBinding.bind(toolbarNotificationListView);

            // The group and its two buttons are looked up separately, and each one must be present
            // on its own for bind to succeed.
            id = R.id.toggle_notification_group;
            RadioGroup toggleNotificationGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (toggleNotificationGroup == null) {
                break missingId;
            }

            id = R.id.toggle_notification;
            RadioButton toggleNotification = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (toggleNotification == null) {
                break missingId;
            }

            id = R.id.toggle_promo;
            RadioButton togglePromo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (togglePromo == null) {
                break missingId;
            }

            id = R.id.rv_notification_list;
            RecyclerView rvNotificationList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvNotificationList == null) {
                break missingId;
            }

            // The empty-state view is found under rl_no_data_available, but the field is named
            // emptyLayout.
            id = R.id.rl_no_data_available;
            RelativeLayout emptyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            // Only the seven looked-up views are passed in. The constructor derives the three
            // alias fields from them.
            return new FragmentNotificationListBinding((LinearLayout) rootView, toolbarNotificationList, toggleNotificationGroup, toggleNotification, togglePromo, rvNotificationList, emptyLayout);
        }
        // id still holds the lookup that failed, so the message names that view. For example, a
        // missing toggle_promo is reported by its full resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
