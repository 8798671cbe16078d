/*
 * Describes a navigation action, R.id.action_CMSFragment_to_navi_home, with one optional
 * ResponseNotification argument named FeedbackNotification. No constructor fills the arguments
 * map, so the argument is present only when code puts it into the public map directly.
 * getArguments writes the argument into a Bundle, and equals, hashCode and toString work from the
 * same map.
 */
package com.tormefen.mykia.ui.screens.cms;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.ResponseNotification;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCmsFragmentToNaviHome
        implements NavDirections {
    /**
     * Starts empty. FeedbackNotification is set only by putting a value here under that exact key.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("FeedbackNotification")) {
            ResponseNotification FeedbackNotification = (ResponseNotification) this.arguments.get("FeedbackNotification");
            // A Parcelable class or a null value goes through putParcelable, a class that is only
            // Serializable goes through putSerializable, and any other class throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ResponseNotification.class) && FeedbackNotification != null) {
                if (Serializable.class.isAssignableFrom(ResponseNotification.class)) {
                    bundle.putSerializable("FeedbackNotification", Serializable.class.cast(FeedbackNotification));
                } else {
                    throw new UnsupportedOperationException(ResponseNotification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("FeedbackNotification", Parcelable.class.cast(FeedbackNotification));
            }
        } else {
            // When the argument was never set, the key is still written with a null value. The
            // destination therefore finds FeedbackNotification present and null rather than
            // absent.
            bundle.putSerializable("FeedbackNotification", null);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_CMSFragment_to_navi_home;
    }

    public ResponseNotification getFeedbackNotification() {
        // Returns null both when the key is absent and when it holds null. equals tells these two
        // cases apart by checking key presence first.
        return (ResponseNotification) this.arguments.get("FeedbackNotification");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionCmsFragmentToNaviHome that = (ActionCmsFragmentToNaviHome) object;
        if (this.arguments.containsKey("FeedbackNotification") != that.arguments.containsKey("FeedbackNotification")) {
            return false;
        }
        if (getFeedbackNotification() != null) {
            return getFeedbackNotification().equals(that.getFeedbackNotification());
        } else {
            return that.getFeedbackNotification() == null;
        }
    }

    @Override
    public int hashCode() {
        return b0.e(getFeedbackNotification() != null ? getFeedbackNotification().hashCode() : 0, 31, 31, R.id.action_CMSFragment_to_navi_home);
    }

    @Override
    public String toString() {
        return "ActionCMSFragmentToNaviHome(actionId=2131361864){FeedbackNotification=" + getFeedbackNotification() + "}";
    }
}
