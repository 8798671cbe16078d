/*
 * Wraps a LinearLayout that already holds an img_service_car child and gives typed access to it.
 * bind is the only path from a view to a binding, and it either returns a complete binding or
 * throws, so a returned binding never has a null field.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Views of an included layout; lookups by id, the first missing one is named in the exception. */
public final class HomeServiceStubBinding {
    private final LinearLayout rootView;
    public final ImageView imgServiceCar;

    public HomeServiceStubBinding(LinearLayout rootView, ImageView imgServiceCar) {
        this.rootView = rootView;
        this.imgServiceCar = imgServiceCar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeServiceStubBinding bind(View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw, with
        // id still set to the view that was not found.
        missingId: {
            id = R.id.img_service_car;
            ImageView imgServiceCar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgServiceCar == null) {
                break missingId;
            }

            return new HomeServiceStubBinding((LinearLayout) rootView, imgServiceCar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
