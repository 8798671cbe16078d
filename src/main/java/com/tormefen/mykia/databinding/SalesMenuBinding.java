/*
 * Binds the sales menu layout through bind, and also carries four other layouts' views in the same
 * fields. Each constructor records which shape it filled in layoutVariant: 4 for the shape bind
 * builds, and 0 to 3 for the others. bind looks up every required child by id and throws
 * NullPointerException naming the first one missing. getRoot picks a root by variant. The named
 * getter groups cast fields back to the types one variant stored and do not check layoutVariant,
 * so on another variant a cast can throw ClassCastException.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import com.chaos.view.PinView;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tormefen.mykia.R;

public final class SalesMenuBinding {
  // Which of the layouts sharing these fields this instance binds (set by each constructor).
  public final int layoutVariant;

  /**
   * Declared View because variant 2 stores a TextInputEditText here and variant 3 an
   * AppCompatSpinner. getLlEntirescreenBg and getSpinnerState cast it back.
   */
  public final View rootView;

  public final View expContainerSales;

  /**
   * The ViewGroup type fits all five variants: ExpansionHeader, ConstraintLayout or
   * NestedScrollView. getRootLayout casts it to ConstraintLayout.
   */
  public final ViewGroup expHeaderSales;

  public final View expLaySales;

  public final View headerIndicatorSales;

  /**
   * Declared Object, so callers cast it to the type their variant stored: a MaterialTextView from
   * bind, a Button in variant 0, an AppCompatButton in variant 1, a CheckBox in variant 3.
   */
  public final Object txtMenuBookKia;

  public final TextView txtMenuBookTestDrive;

  public final View txtMenuCheckPrice;

  public final View txtMenuDigiConnect;

  public final View txtMenuExchangeYourCar;

  public final View txtMenuGetQuote;

  /**
   * Object because variant 3 stores a ToolbarMainCommonBinding here. The other variants store a
   * MaterialTextView, PinView, TextView or FragmentContainerView.
   */
  public final Object txtMenuSpecialConsumerOffer;

  public final View viewExchangeYourCar;

  public final View viewSpecialConsumer;

  public SalesMenuBinding(LinearLayout rootView,
      LinearLayout expContainerSales, ExpansionHeader expHeaderSales,
      ExpansionLayout expLaySales, AppCompatImageView headerIndicatorSales,
      MaterialTextView txtMenuBookKia, MaterialTextView txtMenuBookTestDrive,
      MaterialTextView txtMenuCheckPrice, MaterialTextView txtMenuDigiConnect,
      MaterialTextView txtMenuExchangeYourCar, MaterialTextView txtMenuGetQuote,
      MaterialTextView txtMenuSpecialConsumerOffer, View viewExchangeYourCar,
      View viewSpecialConsumer) {
    // Variant 4 is the shape bind builds: a LinearLayout root holding an ExpansionHeader, an
    // ExpansionLayout and the menu text views.
    this.layoutVariant = 4;
    this.rootView = rootView;
    this.expContainerSales = expContainerSales;
    this.expHeaderSales = expHeaderSales;
    this.expLaySales = expLaySales;
    this.headerIndicatorSales = headerIndicatorSales;
    this.txtMenuBookKia = txtMenuBookKia;
    this.txtMenuBookTestDrive = txtMenuBookTestDrive;
    this.txtMenuCheckPrice = txtMenuCheckPrice;
    this.txtMenuDigiConnect = txtMenuDigiConnect;
    this.txtMenuExchangeYourCar = txtMenuExchangeYourCar;
    this.txtMenuGetQuote = txtMenuGetQuote;
    this.txtMenuSpecialConsumerOffer = txtMenuSpecialConsumerOffer;
    this.viewExchangeYourCar = viewExchangeYourCar;
    this.viewSpecialConsumer = viewSpecialConsumer;
  }

  public SalesMenuBinding(ConstraintLayout expHeaderSales,
      com.google.firebase.crashlytics.internal.c txtMenuBookKia,
      AppCompatButton txtMenuBookTestDrive, TextInputLayout txtMenuCheckPrice,
      TextInputLayout headerIndicatorSales, TextInputLayout txtMenuDigiConnect,
      TextInputEditText txtMenuExchangeYourCar, TextInputEditText rootView,
      TextInputEditText expContainerSales, ConstraintLayout expLaySales,
      TextView txtMenuGetQuote, TextView txtMenuSpecialConsumerOffer,
      AppCompatTextView viewExchangeYourCar, AppCompatTextView viewSpecialConsumer) {
    // Variant 2: expHeaderSales holds a ConstraintLayout, and rootView holds a TextInputEditText
    // rather than a layout.
    this.layoutVariant = 2;
    this.expHeaderSales = expHeaderSales;
    this.txtMenuBookKia = txtMenuBookKia;
    this.txtMenuBookTestDrive = txtMenuBookTestDrive;
    this.txtMenuCheckPrice = txtMenuCheckPrice;
    this.headerIndicatorSales = headerIndicatorSales;
    this.txtMenuDigiConnect = txtMenuDigiConnect;
    this.txtMenuExchangeYourCar = txtMenuExchangeYourCar;
    this.rootView = rootView;
    this.expContainerSales = expContainerSales;
    this.expLaySales = expLaySales;
    this.txtMenuGetQuote = txtMenuGetQuote;
    this.txtMenuSpecialConsumerOffer = txtMenuSpecialConsumerOffer;
    this.viewExchangeYourCar = viewExchangeYourCar;
    this.viewSpecialConsumer = viewSpecialConsumer;
  }

  public SalesMenuBinding(LinearLayout rootView, AppCompatButton txtMenuBookKia,
      AppCompatButton txtMenuBookTestDrive, TextView txtMenuCheckPrice,
      ImageView headerIndicatorSales, LinearLayout expContainerSales,
      LinearLayout txtMenuDigiConnect, LinearLayout txtMenuExchangeYourCar,
      ConstraintLayout expHeaderSales, ConstraintLayout expLaySales, TextView txtMenuGetQuote,
      PinView txtMenuSpecialConsumerOffer, AppCompatTextView viewExchangeYourCar,
      WebView viewSpecialConsumer) {
    // Variant 1: rootView holds the LinearLayout, and the PinView and WebView land in
    // txtMenuSpecialConsumerOffer and viewSpecialConsumer.
    this.layoutVariant = 1;
    this.rootView = rootView;
    this.txtMenuBookKia = txtMenuBookKia;
    this.txtMenuBookTestDrive = txtMenuBookTestDrive;
    this.txtMenuCheckPrice = txtMenuCheckPrice;
    this.headerIndicatorSales = headerIndicatorSales;
    this.expContainerSales = expContainerSales;
    this.txtMenuDigiConnect = txtMenuDigiConnect;
    this.txtMenuExchangeYourCar = txtMenuExchangeYourCar;
    this.expHeaderSales = expHeaderSales;
    this.expLaySales = expLaySales;
    this.txtMenuGetQuote = txtMenuGetQuote;
    this.txtMenuSpecialConsumerOffer = txtMenuSpecialConsumerOffer;
    this.viewExchangeYourCar = viewExchangeYourCar;
    this.viewSpecialConsumer = viewSpecialConsumer;
  }

  public SalesMenuBinding(NestedScrollView expHeaderSales, AppCompatButton expLaySales,
      CheckBox txtMenuBookKia, TextView txtMenuBookTestDrive, TextView txtMenuCheckPrice,
      ImageView headerIndicatorSales, AppCompatSpinner txtMenuDigiConnect,
      AppCompatSpinner txtMenuExchangeYourCar, AppCompatSpinner rootView,
      AppCompatSpinner expContainerSales, TextView txtMenuGetQuote,
      ToolbarMainCommonBinding txtMenuSpecialConsumerOffer, AppCompatTextView viewExchangeYourCar,
      TextView viewSpecialConsumer) {
    // Variant 3: the NestedScrollView goes into expHeaderSales. headerIndicatorSales and rootView
    // carry the ImageView and spinner that getImgCarModel and getSpinnerState read.
    this.layoutVariant = 3;
    this.expHeaderSales = expHeaderSales;
    this.expLaySales = expLaySales;
    this.txtMenuBookKia = txtMenuBookKia;
    this.txtMenuBookTestDrive = txtMenuBookTestDrive;
    this.txtMenuCheckPrice = txtMenuCheckPrice;
    this.headerIndicatorSales = headerIndicatorSales;
    this.txtMenuDigiConnect = txtMenuDigiConnect;
    this.txtMenuExchangeYourCar = txtMenuExchangeYourCar;
    this.rootView = rootView;
    this.expContainerSales = expContainerSales;
    this.txtMenuGetQuote = txtMenuGetQuote;
    this.txtMenuSpecialConsumerOffer = txtMenuSpecialConsumerOffer;
    this.viewExchangeYourCar = viewExchangeYourCar;
    this.viewSpecialConsumer = viewSpecialConsumer;
  }

  public SalesMenuBinding(ConstraintLayout expHeaderSales, Button txtMenuBookKia,
      Button txtMenuBookTestDrive, Button txtMenuCheckPrice, ConstraintLayout expLaySales,
      AppCompatImageView headerIndicatorSales, AppCompatImageView txtMenuDigiConnect,
      AppCompatImageView txtMenuExchangeYourCar, LinearLayout rootView,
      LinearLayout expContainerSales, BottomNavigationView txtMenuGetQuote,
      FragmentContainerView txtMenuSpecialConsumerOffer, ProgressBar viewExchangeYourCar,
      Toolbar viewSpecialConsumer) {
    // Variant 0: these are the activity_home views, read back with typed casts by the getters
    // below.
    this.layoutVariant = 0;
    this.expHeaderSales = expHeaderSales;
    this.txtMenuBookKia = txtMenuBookKia;
    this.txtMenuBookTestDrive = txtMenuBookTestDrive;
    this.txtMenuCheckPrice = txtMenuCheckPrice;
    this.expLaySales = expLaySales;
    this.headerIndicatorSales = headerIndicatorSales;
    this.txtMenuDigiConnect = txtMenuDigiConnect;
    this.txtMenuExchangeYourCar = txtMenuExchangeYourCar;
    this.rootView = rootView;
    this.expContainerSales = expContainerSales;
    this.txtMenuGetQuote = txtMenuGetQuote;
    this.txtMenuSpecialConsumerOffer = txtMenuSpecialConsumerOffer;
    this.viewExchangeYourCar = viewExchangeYourCar;
    this.viewSpecialConsumer = viewSpecialConsumer;
  }

  /**
   * Builds variant 4 only. Every lookup must succeed and rootView must be a LinearLayout, or it
   * throws.
   */
  public static SalesMenuBinding bind(View rootView) {
    // id is set before each lookup, so a break leaves it naming the view that was not found. For
    // example, if exp_header_sales is absent, the message names it and no later lookup runs.
    int id;
    missingId: {
      id = R.id.exp_container_sales;
      LinearLayout expContainerSales = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expContainerSales == null) {
        break missingId;
      }

      id = R.id.exp_header_sales;
      ExpansionHeader expHeaderSales = (ExpansionHeader) ViewBindings.findChildViewById(rootView, id);
      if (expHeaderSales == null) {
        break missingId;
      }

      id = R.id.exp_lay_sales;
      ExpansionLayout expLaySales = (ExpansionLayout) ViewBindings.findChildViewById(rootView, id);
      if (expLaySales == null) {
        break missingId;
      }

      id = R.id.header_indicator_sales;
      AppCompatImageView headerIndicatorSales =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerIndicatorSales == null) {
        break missingId;
      }

      id = R.id.txt_menu_book_kia;
      MaterialTextView txtMenuBookKia = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMenuBookKia == null) {
        break missingId;
      }

      id = R.id.txt_menu_book_test_drive;
      MaterialTextView txtMenuBookTestDrive =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMenuBookTestDrive == null) {
        break missingId;
      }

      id = R.id.txt_menu_check_price;
      MaterialTextView txtMenuCheckPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMenuCheckPrice == null) {
        break missingId;
      }

      id = R.id.txt_menu_digi_connect;
      MaterialTextView txtMenuDigiConnect = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMenuDigiConnect == null) {
        break missingId;
      }

      id = R.id.txt_menu_exchange_your_car;
      MaterialTextView txtMenuExchangeYourCar =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMenuExchangeYourCar == null) {
        break missingId;
      }

      id = R.id.txt_menu_get_quote;
      MaterialTextView txtMenuGetQuote = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMenuGetQuote == null) {
        break missingId;
      }

      id = R.id.txt_menu_special_consumer_offer;
      MaterialTextView txtMenuSpecialConsumerOffer =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMenuSpecialConsumerOffer == null) {
        break missingId;
      }

      id = R.id.view_exchange_your_car;
      // Kept as a plain View with no cast, so a view of any type with this id is accepted.
      View viewExchangeYourCar = ViewBindings.findChildViewById(rootView, id);
      if (viewExchangeYourCar == null) {
        break missingId;
      }

      id = R.id.view_special_consumer;
      View viewSpecialConsumer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialConsumer == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout but
      // has all the children therefore throws ClassCastException rather than the
      // NullPointerException below.
      return new SalesMenuBinding((LinearLayout) rootView, expContainerSales, expHeaderSales,
          expLaySales, headerIndicatorSales, txtMenuBookKia, txtMenuBookTestDrive,
          txtMenuCheckPrice, txtMenuDigiConnect, txtMenuExchangeYourCar, txtMenuGetQuote,
          txtMenuSpecialConsumerOffer, viewExchangeYourCar, viewSpecialConsumer);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The cast succeeds for variants 0, 1 and 2, whose constructors pass a ConstraintLayout as
   * expHeaderSales. For variant 3's NestedScrollView it throws ClassCastException.
   */
  public final ConstraintLayout getRootLayout() {
    switch (layoutVariant) {
      case 0:
        return (ConstraintLayout) expHeaderSales;
      default:
        return (ConstraintLayout) expHeaderSales;
    }
  }

  // activity_home (variant 0) under its own view names, as HomeActivity reads them; getRoot is each
  // variant's layout root (rootView in variants 1 and 4, expHeaderSales in the others).
  public final View getRoot() { return layoutVariant == 1 || layoutVariant == 4 ? rootView : expHeaderSales; }
  /**
   * Each cast matches variant 0's constructor argument types. On variant 3, getNavBottomViewMain
   * and getToolbarMain would cast plain TextViews and throw ClassCastException.
   */
  public final Button getBtnGotItForNormalUser() { return (Button) txtMenuBookKia; }
  public final Button getBtnGotItForOwnerUser1() { return (Button) txtMenuBookTestDrive; }
  public final AppCompatImageView getImagebgForNormalUser() { return (AppCompatImageView) headerIndicatorSales; }
  public final AppCompatImageView getImagebgForOwnerUser1() { return (AppCompatImageView) txtMenuDigiConnect; }
  /**
   * rootView is a LinearLayout in variants 0, 1 and 4, so this cast holds there; variant 2's
   * TextInputEditText or variant 3's spinner would make it throw.
   */
  public final LinearLayout getLlEntirescreenBg() { return (LinearLayout) rootView; }
  public final BottomNavigationView getNavBottomViewMain() { return (BottomNavigationView) txtMenuGetQuote; }
  public final ProgressBar getProgressBarMain() { return (ProgressBar) viewExchangeYourCar; }
  public final Toolbar getToolbarMain() { return (Toolbar) viewSpecialConsumer; }

  // The same views under the short names HomeClickHandler reads.
  public final View getB() { return rootView; }
  /**
   * These return the fields uncast, except getF, which casts because txtMenuBookKia is declared
   * Object; the other fields are already typed View or a subclass.
   */
  public final View getC() { return expContainerSales; }
  public final View getF() { return (View) txtMenuBookKia; }
  public final View getG() { return txtMenuBookTestDrive; }
  public final View getH() { return txtMenuCheckPrice; }
  public final View getI() { return headerIndicatorSales; }
  public final View getJ() { return txtMenuDigiConnect; }
  public final View getK() { return txtMenuExchangeYourCar; }

  // The get-a-quote views (variant 3) under the names its screen reads.
  public final ImageView getImgCarModel() { return (ImageView) headerIndicatorSales; }
  /**
   * In variant 3 rootView holds the spinner while getRoot returns expHeaderSales, so for that
   * variant this getter and getRoot return different views.
   */
  public final AppCompatSpinner getSpinnerState() { return (AppCompatSpinner) rootView; }
}
