/*
 * Holds the views of several different layouts in one class. Each of the five constructors takes a
 * different set of view types and stores them in the same final fields, which are declared View,
 * TextView, ViewGroup or Object so that every constructor's arguments fit. bind looks up the
 * LinearLayout header's required children by id and throws NullPointerException naming the first
 * one missing. It then fills the optional plan-screen fields, which stay null when absent. The
 * getter groups re-expose one constructor's fields under the names other screens read, casting
 * where the declared type is wider; used on another constructor's instance, such a cast can throw
 * ClassCastException.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.R;

// The constructors bind several layouts that share these fields.
public final class HomeHeaderBinding {
  /**
   * Declared ViewGroup so it accepts the LinearLayout, ConstraintLayout and MaterialCardView that
   * the constructors pass.
   */
  public final ViewGroup rootView;

  public final TextView cartBadge;

  /**
   * Holds a FrameLayout, AppCompatSpinner, CheckBox, Guideline or TextView depending on the
   * constructor; getFrameLayout returns it uncast.
   */
  public final View frameLyt;

  /**
   * Object because constructor 4 stores a nested HomeHeaderBinding here, read back by
   * getLayoutHeader. The other constructors store an ImageView or an AppCompatSpinner.
   */
  public final Object imgCarModel;

  /**
   * Holds img_home_car's LinearLayout from bind, or the NestedScrollView or RelativeLayout passed
   * to constructors 3 and 4. getHomeLayout returns it, and getFabFaq searches under it.
   */
  public final View imgHomeCar;

  public final View ivActionNotificationNu;

  public final View ivActionSupport;

  public final View lytMyconvItem;

  public final View lytToolbarSubtitle;

  /**
   * Object because constructor 2 stores a ToolbarMainCommonBinding here, which getToolbar returns;
   * bind stores an ImageView.
   */
  public final Object toolbarKiaLogo;

  /**
   * In bind's result this is the root view itself, so it and rootView are the same object.
   * Constructor 3 stores a ScrollableLayoutBinding here, hence the Object type.
   */
  public final Object toolbarLayout;

  public final View toolbarProfileBack;

  public final TextView txtDealerName;

  public final TextView txtProfileName;

  public final TextView txtToolbarHeader;

  /**
   * Declared View because constructor 4 passes a MaterialCardView, which getCardTyre reads back.
   */
  public final View txtToolbarModuleTitle;

  public final View txtToolbarProfileSubtitle;

  /**
   * Views of the plan screens' variant of this header, looked up by bind after construction;
   * null where the header has no such view.
   */
  public View imgHeaderIcon;
  public View imgBack;
  public View llTitle;
  public View llDefaultHeader;
  public View flHeader;
  /**
   * Typed TextView, so if the view bind finds under txt_title is not a TextView, the assignment
   * throws ClassCastException.
   */
  public TextView txtTitle;
  public TextView txtBannerTitle;
  public View llToolbar;
  public TextView txtCartCount;
  public View flAction;

  /**
   * This is the shape bind produces; bind passes the same root both as rootView and as
   * toolbarLayout.
   */
  public HomeHeaderBinding(LinearLayout rootView, TextView cartBadge,
      FrameLayout frameLyt, ImageView imgCarModel,
      LinearLayout imgHomeCar, ImageView ivActionNotificationNu,
      FrameLayout ivActionSupport, LinearLayout lytMyconvItem,
      LinearLayout lytToolbarSubtitle, ImageView toolbarKiaLogo,
      LinearLayout toolbarLayout, ImageView toolbarProfileBack,
      TextView txtDealerName, TextView txtProfileName,
      TextView txtToolbarHeader, TextView txtToolbarModuleTitle,
      TextView txtToolbarProfileSubtitle) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.frameLyt = frameLyt;
    this.imgCarModel = imgCarModel;
    this.imgHomeCar = imgHomeCar;
    this.ivActionNotificationNu = ivActionNotificationNu;
    this.ivActionSupport = ivActionSupport;
    this.lytMyconvItem = lytMyconvItem;
    this.lytToolbarSubtitle = lytToolbarSubtitle;
    this.toolbarKiaLogo = toolbarKiaLogo;
    this.toolbarLayout = toolbarLayout;
    this.toolbarProfileBack = toolbarProfileBack;
    this.txtDealerName = txtDealerName;
    this.txtProfileName = txtProfileName;
    this.txtToolbarHeader = txtToolbarHeader;
    this.txtToolbarModuleTitle = txtToolbarModuleTitle;
    this.txtToolbarProfileSubtitle = txtToolbarProfileSubtitle;
  }

  /**
   * Shape read by the service cost calculator getters. Seven AppCompatSpinners go into fields
   * named for header views, and the included ToolbarMainCommonBinding goes into toolbarKiaLogo.
   */
  public HomeHeaderBinding(ConstraintLayout rootView, AppCompatButton imgHomeCar,
      TextView cartBadge, AppCompatSpinner lytMyconvItem, AppCompatSpinner lytToolbarSubtitle,
      AppCompatSpinner toolbarLayout, AppCompatSpinner frameLyt, AppCompatSpinner ivActionSupport,
      AppCompatSpinner imgCarModel, AppCompatSpinner ivActionNotificationNu,
      TextView txtDealerName, ToolbarMainCommonBinding toolbarKiaLogo, TextView txtProfileName,
      TextView txtToolbarHeader, TextView txtToolbarModuleTitle,
      TextView txtToolbarProfileSubtitle, TextView toolbarProfileBack) {
    this.rootView = rootView;
    this.imgHomeCar = imgHomeCar;
    this.cartBadge = cartBadge;
    this.lytMyconvItem = lytMyconvItem;
    this.lytToolbarSubtitle = lytToolbarSubtitle;
    this.toolbarLayout = toolbarLayout;
    this.frameLyt = frameLyt;
    this.ivActionSupport = ivActionSupport;
    this.imgCarModel = imgCarModel;
    this.ivActionNotificationNu = ivActionNotificationNu;
    this.txtDealerName = txtDealerName;
    this.toolbarKiaLogo = toolbarKiaLogo;
    this.txtProfileName = txtProfileName;
    this.txtToolbarHeader = txtToolbarHeader;
    this.txtToolbarModuleTitle = txtToolbarModuleTitle;
    this.txtToolbarProfileSubtitle = txtToolbarProfileSubtitle;
    this.toolbarProfileBack = toolbarProfileBack;
  }

  /**
   * Fills the same fields from a NestedScrollView-based shape. toolbarLayout receives a
   * ScrollableLayoutBinding, and frameLyt receives a CheckBox.
   */
  public HomeHeaderBinding(NestedScrollView imgHomeCar, AppCompatButton lytMyconvItem,
      AppCompatButton lytToolbarSubtitle, ScrollableLayoutBinding toolbarLayout,
      ImageView imgCarModel, ImageView ivActionNotificationNu, LinearLayout rootView,
      CheckBox frameLyt, TextView cartBadge, AppCompatTextView ivActionSupport,
      TextView txtDealerName, TextView txtProfileName, TextView txtToolbarHeader,
      TextView txtToolbarModuleTitle, TextView txtToolbarProfileSubtitle,
      TextView toolbarKiaLogo, TextView toolbarProfileBack) {
    this.imgHomeCar = imgHomeCar;
    this.lytMyconvItem = lytMyconvItem;
    this.lytToolbarSubtitle = lytToolbarSubtitle;
    this.toolbarLayout = toolbarLayout;
    this.imgCarModel = imgCarModel;
    this.ivActionNotificationNu = ivActionNotificationNu;
    this.rootView = rootView;
    this.frameLyt = frameLyt;
    this.cartBadge = cartBadge;
    this.ivActionSupport = ivActionSupport;
    this.txtDealerName = txtDealerName;
    this.txtProfileName = txtProfileName;
    this.txtToolbarHeader = txtToolbarHeader;
    this.txtToolbarModuleTitle = txtToolbarModuleTitle;
    this.txtToolbarProfileSubtitle = txtToolbarProfileSubtitle;
    this.toolbarKiaLogo = toolbarKiaLogo;
    this.toolbarProfileBack = toolbarProfileBack;
  }

  /**
   * Accessories dashboard shape. It puts MaterialCardViews in lytToolbarSubtitle, toolbarLayout
   * and txtToolbarModuleTitle, and a nested HomeHeaderBinding in imgCarModel.
   * getCardMyconviAccessories, getCardScratch, getCardTyre and getLayoutHeader read these back.
   */
  public HomeHeaderBinding(RelativeLayout imgHomeCar, AppCompatButton lytMyconvItem,
      MaterialCardView lytToolbarSubtitle, MaterialCardView toolbarLayout,
      MaterialCardView txtToolbarModuleTitle, View txtToolbarProfileSubtitle, Guideline frameLyt,
      LinearLayout rootView, ConstraintLayout ivActionSupport, HomeHeaderBinding imgCarModel,
      AppCompatTextView ivActionNotificationNu, AppCompatTextView toolbarKiaLogo,
      TextView cartBadge, TextView txtDealerName, TextView txtProfileName,
      AppCompatTextView toolbarProfileBack, TextView txtToolbarHeader) {
    this.imgHomeCar = imgHomeCar;
    this.lytMyconvItem = lytMyconvItem;
    this.lytToolbarSubtitle = lytToolbarSubtitle;
    this.toolbarLayout = toolbarLayout;
    this.txtToolbarModuleTitle = txtToolbarModuleTitle;
    this.txtToolbarProfileSubtitle = txtToolbarProfileSubtitle;
    this.frameLyt = frameLyt;
    this.rootView = rootView;
    this.ivActionSupport = ivActionSupport;
    this.imgCarModel = imgCarModel;
    this.ivActionNotificationNu = ivActionNotificationNu;
    this.toolbarKiaLogo = toolbarKiaLogo;
    this.cartBadge = cartBadge;
    this.txtDealerName = txtDealerName;
    this.txtProfileName = txtProfileName;
    this.toolbarProfileBack = toolbarProfileBack;
    this.txtToolbarHeader = txtToolbarHeader;
  }

  /**
   * MaterialCardView-rooted shape. Most remaining arguments are TextViews, and they are stored
   * even in fields declared View or Object.
   */
  public HomeHeaderBinding(MaterialCardView rootView, AppCompatButton imgHomeCar,
      AppCompatButton lytMyconvItem, Guideline lytToolbarSubtitle, ImageView imgCarModel,
      TextView cartBadge, TextView txtDealerName, TextView txtProfileName,
      TextView txtToolbarHeader, TextView txtToolbarModuleTitle,
      TextView txtToolbarProfileSubtitle, TextView toolbarLayout, TextView frameLyt,
      TextView ivActionSupport, TextView ivActionNotificationNu, TextView toolbarKiaLogo,
      TextView toolbarProfileBack) {
    this.rootView = rootView;
    this.imgHomeCar = imgHomeCar;
    this.lytMyconvItem = lytMyconvItem;
    this.lytToolbarSubtitle = lytToolbarSubtitle;
    this.imgCarModel = imgCarModel;
    this.cartBadge = cartBadge;
    this.txtDealerName = txtDealerName;
    this.txtProfileName = txtProfileName;
    this.txtToolbarHeader = txtToolbarHeader;
    this.txtToolbarModuleTitle = txtToolbarModuleTitle;
    this.txtToolbarProfileSubtitle = txtToolbarProfileSubtitle;
    this.toolbarLayout = toolbarLayout;
    this.frameLyt = frameLyt;
    this.ivActionSupport = ivActionSupport;
    this.ivActionNotificationNu = ivActionNotificationNu;
    this.toolbarKiaLogo = toolbarKiaLogo;
    this.toolbarProfileBack = toolbarProfileBack;
  }

  /**
   * Requires rootView to be a LinearLayout, since it is cast twice below, and every listed child
   * to exist. Each failed lookup breaks out of the labeled block straight to the throw.
   */
  public static HomeHeaderBinding bind(View rootView) {
    // id is updated before every lookup, so after a break it holds the id of the first view not
    // found. For example, if cart_badge is found but frame_lyt is not, the message names frame_lyt
    // and no later lookup runs.
    int id;
    missingId: {
      id = R.id.cart_badge;
      TextView cartBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.frame_lyt;
      FrameLayout frameLyt = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLyt == null) {
        break missingId;
      }

      id = R.id.img_car_model;
      ImageView imgCarModel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCarModel == null) {
        break missingId;
      }

      id = R.id.img_home_car;
      LinearLayout imgHomeCar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgHomeCar == null) {
        break missingId;
      }

      id = R.id.iv_action_notification_nu;
      ImageView ivActionNotificationNu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActionNotificationNu == null) {
        break missingId;
      }

      id = R.id.iv_action_support;
      FrameLayout ivActionSupport = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivActionSupport == null) {
        break missingId;
      }

      id = R.id.lyt_myconv_item;
      LinearLayout lytMyconvItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytMyconvItem == null) {
        break missingId;
      }

      id = R.id.lyt_toolbar_subtitle;
      LinearLayout lytToolbarSubtitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_kia_logo;
      ImageView toolbarKiaLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarKiaLogo == null) {
        break missingId;
      }

      // No lookup happens here: the header's root doubles as toolbarLayout. A root that is not a
      // LinearLayout therefore throws ClassCastException at this point, before the remaining
      // lookups run.
      LinearLayout toolbarLayout = (LinearLayout) rootView;

      id = R.id.toolbar_profile_back;
      ImageView toolbarProfileBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileBack == null) {
        break missingId;
      }

      id = R.id.txt_dealer_name;
      TextView txtDealerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDealerName == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_header;
      TextView txtToolbarHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarHeader == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_module_title;
      TextView txtToolbarModuleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarModuleTitle == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_profile_subtitle;
      TextView txtToolbarProfileSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarProfileSubtitle == null) {
        break missingId;
      }

      // Arguments follow constructor 1's order, and the root is cast to LinearLayout again for
      // rootView.
      HomeHeaderBinding binding = new HomeHeaderBinding((LinearLayout) rootView, cartBadge, frameLyt, imgCarModel,
          imgHomeCar, ivActionNotificationNu, ivActionSupport, lytMyconvItem, lytToolbarSubtitle,
          toolbarKiaLogo, toolbarLayout, toolbarProfileBack, txtDealerName, txtProfileName,
          txtToolbarHeader, txtToolbarModuleTitle, txtToolbarProfileSubtitle);
      // These views are optional. findViewById returns null for an absent id and throws nothing,
      // so callers must null-check these fields; it also matches the root itself if the root
      // carries the id.
      binding.imgHeaderIcon = rootView.findViewById(R.id.img_header_icon);
      binding.imgBack = rootView.findViewById(R.id.img_back);
      binding.llTitle = rootView.findViewById(R.id.ll_title);
      binding.llDefaultHeader = rootView.findViewById(R.id.ll_default_header);
      binding.flHeader = rootView.findViewById(R.id.fl_header);
      binding.txtTitle = rootView.findViewById(R.id.txt_title);
      binding.txtBannerTitle = rootView.findViewById(R.id.txt_banner_title);
      binding.llToolbar = rootView.findViewById(R.id.ll_toolbar);
      binding.txtCartCount = rootView.findViewById(R.id.txt_cart_count);
      binding.flAction = rootView.findViewById(R.id.fl_action);
      return binding;
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The service cost calculator's views under the names its observer and listeners read.
  public Object getToolbar() { return toolbarKiaLogo; }
  /**
   * Returns frameLyt uncast. On constructor 2's instance it holds an AppCompatSpinner, so callers
   * cast it to that type.
   */
  public Object getFrameLayout() { return frameLyt; }
  public Object getIvNotificationNu() { return ivActionNotificationNu; }
  public Object getSpinnerTransmission() { return ivActionSupport; }
  public Object getSpinnerState() { return ivActionSupport; }
  /**
   * These map to constructor 2's parameters: toolbarLayout, imgCarModel, lytToolbarSubtitle and
   * lytMyconvItem are all AppCompatSpinners there, and each getter returns one of them uncast as
   * Object.
   */
  public Object getSpinnerObjectCity() { return toolbarLayout; }
  public Object getSpinnerObjectState() { return imgCarModel; }
  public Object getSpinnerObject() { return lytToolbarSubtitle; }
  public Object getSpinnerToolbarTitle() { return lytMyconvItem; }

  // The accessories dashboard's views (the RelativeLayout shape) under the names its screen reads.
  public HomeHeaderBinding getLayoutHeader() { return (HomeHeaderBinding) imgCarModel; }
  /**
   * Returns the RelativeLayout that constructor 4 stored; on bind's instance it is the
   * img_home_car LinearLayout instead.
   */
  public View getHomeLayout() { return imgHomeCar; }
  public View getCardAccessories() { return lytMyconvItem; }
  public View getCardMyconviAccessories() { return lytToolbarSubtitle; }
  /**
   * Cast from Object. Constructor 4 stores a MaterialCardView here, and bind stores the root
   * LinearLayout, so the View cast holds for both.
   */
  public View getCardScratch() { return (View) toolbarLayout; }
  public View getCardTyre() { return txtToolbarModuleTitle; }
  public View getTxtContent() { return txtProfileName; }
  /**
   * Works only where ivActionNotificationNu is a TextView, as constructor 4's AppCompatTextView
   * and constructor 5's TextView are. bind's ImageView would make this cast throw
   * ClassCastException.
   */
  public TextView getTxtCartItems() { return (TextView) ivActionNotificationNu; }
  /**
   * Searches below imgHomeCar on each call, with no caching. findViewById returns null when
   * fab_faq is absent and returns imgHomeCar itself if it carries that id.
   */
  public View getFabFaq() { return imgHomeCar.findViewById(R.id.fab_faq); }
  /**
   * Returns the same lytMyconvItem object as getCardAccessories.
   */
  public View getLytMyconviItem() { return lytMyconvItem; }
}
