/*
 * Binds the common toolbar layout. bind casts the root to Toolbar, then requires a back ImageView
 * and subtitle and title TextViews, throwing NullPointerException that names the first one
 * missing. bindToolbar is a second entry point to bind. The getters hand out the same three views
 * under the names different screens use, with several names per view.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

public final class ToolbarMainCommonBinding {
  public final ImageView toolbarBack;

  public final TextView toolbarSubtitle;

  public final TextView toolbarTitle;

  public ToolbarMainCommonBinding(ImageView toolbarBack,
      TextView toolbarSubtitle, TextView toolbarTitle) {
    this.toolbarBack = toolbarBack;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The Toolbar cast runs before any lookup, so a root that is not a Toolbar throws
   * ClassCastException even if all the children exist.
   */
  public static ToolbarMainCommonBinding bind(View rootView) {
    // The root must be a Toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    // id tracks the lookup in progress, so the message names the first absent view in the order
    // back, subtitle, title.
    int id;
    missingId: {
      id = R.id.toolbar_main_common_back;
      ImageView toolbarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_main_common_subtitle;
      TextView toolbarSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_main_common_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarMainCommonBinding(toolbarBack, toolbarSubtitle, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ToolbarMainCommonBinding bindToolbar(View view) {
    // Gives the same result and throws the same exceptions as bind.
    return bind(view);
  }

  // The same views under the names the track-service screens read them by.
  public TextView getTvTitle() { return toolbarTitle; }
  /**
   * getTvSubtitle and getTvSubTitle return the same toolbarSubtitle object; getBtnBack and
   * getIvBack likewise share toolbarBack.
   */
  public TextView getTvSubtitle() { return toolbarSubtitle; }
  public ImageView getBtnBack() { return toolbarBack; }
  public ImageView getIvBack() { return toolbarBack; }
  public TextView getTvSubTitle() { return toolbarSubtitle; }
  // The same views under the names the sales screens read.
  public TextView getTitleText() {
    return toolbarTitle;
  }

  public TextView getSubtitleText() {
    return toolbarSubtitle;
  }

  public ImageView getBackButton() {
    return toolbarBack;
  }

  // The same views under the names the health-check report screen reads.
  public TextView getRightActionText() {
    // Returns the subtitle view, so text set through this name also shows through getSubtitleText
    // and the other subtitle getters.
    return toolbarSubtitle;
  }

  public ImageView getBackArrow() {
    // The same toolbarBack object as getBackButton, getBtnBack and getIvBack, so a click listener
    // set through any of these names replaces one set through another.
    return toolbarBack;
  }
}
