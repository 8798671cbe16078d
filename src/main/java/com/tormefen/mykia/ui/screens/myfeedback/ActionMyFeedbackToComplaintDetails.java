/*
 * Builds the navigation action with id
 * action_nav_myfeedback_fragemnt_to_nav_view_feedback_complaint_details, which carries one Data
 * response object. The constructor stores it in argValues. getArguments packs it into a Bundle as
 * Parcelable or Serializable, depending on what Data implements, and equals and hashCode compare
 * it.
 */
package com.tormefen.mykia.ui.screens.myfeedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.b0;
import androidx.navigation.NavDirections;

import com.tormefen.mykia.R;
import com.tormefen.mykia.data.network.model.response.getsalesservicecomplaintfeedback.Data;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionMyFeedbackToComplaintDetails implements NavDirections {
  public final HashMap argValues = new HashMap<>();

  @SuppressWarnings("unchecked")
  public ActionMyFeedbackToComplaintDetails(Data responseCompalintDetails) {
    // Stores the value even when it is null, so getArguments always takes its containsKey branch
    // for instances built here.
    this.argValues.put("responseCompalintDetails", responseCompalintDetails);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (argValues.containsKey("responseCompalintDetails")) {
      Data responseCompalintDetails = (Data) argValues.get("responseCompalintDetails");
      // The null check lets a null value go through putParcelable, because casting null succeeds
      // for any type; a non-null Data that implements neither interface ends in the
      // UnsupportedOperationException below.
      if (Parcelable.class.isAssignableFrom(Data.class) || responseCompalintDetails == null) {
        __result.putParcelable("responseCompalintDetails", (Parcelable) Parcelable.class.cast(responseCompalintDetails));
      } else if (Serializable.class.isAssignableFrom(Data.class)) {
        __result.putSerializable("responseCompalintDetails", (Serializable) Serializable.class.cast(responseCompalintDetails));
      } else {
        throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_nav_myfeedback_fragemnt_to_nav_view_feedback_complaint_details;
  }

  @SuppressWarnings("unchecked")
  public Data getComplaintDetails() {
    return (Data) argValues.get("responseCompalintDetails");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionMyFeedbackToComplaintDetails that = (ActionMyFeedbackToComplaintDetails) object;
    // Key presence is checked before the value so that an absent key and a stored null are not
    // treated alike.
    if (argValues.containsKey("responseCompalintDetails") != that.argValues.containsKey("responseCompalintDetails")) {
      return false;
    }
    if (getComplaintDetails() != null ? !getComplaintDetails().equals(that.getComplaintDetails()) : that.getComplaintDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Passes the Data hash, or 0 when it is null, then 31, 31 and the action id to b0.e.
    return b0.e(getComplaintDetails() != null ? getComplaintDetails().hashCode() : 0, 31, 31,
        R.id.action_nav_myfeedback_fragemnt_to_nav_view_feedback_complaint_details);
  }

  @Override
  public String toString() {
    return "ActionNavMyfeedbackFragemntToNavViewFeedbackComplaintDetails(actionId=" + getActionId() + "){"
        + "responseCompalintDetails=" + getComplaintDetails()
        + "}";
  }
}
