/*
 * Binds five TextViews of an already inflated summary block, looked up in the order dealer name,
 * dealer address, advisor name, start time and action, and keeps them with the LinearLayout root.
 * The labeled block in bind makes the method all-or-nothing: either every view is found and a
 * binding is returned, or the first missing id is turned into its resource name and thrown.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Views of an included layout; lookups by id, the first missing one is named in the exception. */
public final class HomeVcSummaryBinding {
    private final LinearLayout rootView;
    public final TextView txtDealerName;
    public final TextView txtDealerAddress;
    public final TextView txtAdvisorName;
    public final TextView txtStartTime;
    public final TextView txtVcAction;

    public HomeVcSummaryBinding(LinearLayout rootView, TextView txtDealerName, TextView txtDealerAddress, TextView txtAdvisorName, TextView txtStartTime, TextView txtVcAction) {
        this.rootView = rootView;
        this.txtDealerName = txtDealerName;
        this.txtDealerAddress = txtDealerAddress;
        this.txtAdvisorName = txtAdvisorName;
        this.txtStartTime = txtStartTime;
        this.txtVcAction = txtVcAction;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeVcSummaryBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so when a break lands after the block it holds
        // exactly the view that failed. For example, a missing txt_start_time leaves id at
        // R.id.txt_start_time, and txt_vc_action is never looked up.
        missingId: {
            id = R.id.txt_dealer_name;
            TextView txtDealerName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDealerName == null) {
                break missingId;
            }

            id = R.id.txt_dealer_address;
            TextView txtDealerAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDealerAddress == null) {
                break missingId;
            }

            id = R.id.txt_advisor_name;
            TextView txtAdvisorName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAdvisorName == null) {
                break missingId;
            }

            id = R.id.txt_start_time;
            TextView txtStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtStartTime == null) {
                break missingId;
            }

            id = R.id.txt_vc_action;
            TextView txtVcAction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtVcAction == null) {
                break missingId;
            }

            return new HomeVcSummaryBinding((LinearLayout) rootView, txtDealerName, txtDealerAddress, txtAdvisorName, txtStartTime, txtVcAction);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
