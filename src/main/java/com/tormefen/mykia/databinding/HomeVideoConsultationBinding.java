/*
 * Wraps an already inflated LinearLayout and its tv_video_consultation TextView; bind either
 * yields both or throws, so callers can use the fields without null checks.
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
public final class HomeVideoConsultationBinding {
    private final LinearLayout rootView;
    public final TextView tvVideoConsultation;

    public HomeVideoConsultationBinding(LinearLayout rootView, TextView tvVideoConsultation) {
        this.rootView = rootView;
        this.tvVideoConsultation = tvVideoConsultation;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeVideoConsultationBinding bind(View rootView) {
        int id;
        // One lookup guards the whole block: if tv_video_consultation is absent, the break skips
        // the constructor and the NullPointerException carries that id's resource name.
        missingId: {
            id = R.id.tv_video_consultation;
            TextView tvVideoConsultation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoConsultation == null) {
                break missingId;
            }

            // The root cast requires the bound view to be a LinearLayout.
            return new HomeVideoConsultationBinding((LinearLayout) rootView, tvVideoConsultation);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
