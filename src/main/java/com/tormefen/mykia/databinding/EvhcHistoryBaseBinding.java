/*
 * Abstract holder for the work-history listing screen's views. Its inflate method inflates the
 * layout and passes the root to EvhcHistoryBindingImpl, which fills these fields.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import com.tormefen.mykia.R;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EvhcHistoryBaseBinding extends m {
  public static final int DEFAULT_VALUE;
  public final EditText endDate;
  public final RelativeLayout rlNoDataAvailable;
  public final RecyclerView rvEvhcHistory;
  public final AppCompatSpinner spWorkType;
  public final EditText startDate;
  public final ToolbarMainCommonBinding toolbarLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public EvhcHistoryBaseBinding(View view, EditText endDate, RelativeLayout rlNoDataAvailable, RecyclerView rvEvhcHistory, AppCompatSpinner spWorkType, EditText startDate, ToolbarMainCommonBinding toolbarLayout) {
    // Passes 0, the root view and null to the m constructor before the fields are set.
    super(0, view, null);
    this.endDate = endDate;
    this.rlNoDataAvailable = rlNoDataAvailable;
    this.rvEvhcHistory = rvEvhcHistory;
    this.spWorkType = spWorkType;
    this.startDate = startDate;
    this.toolbarLayout = toolbarLayout;
  }

  // The same views, under the names the history screen reads them by.
  public EditText getTvStartDate() {
    return startDate;
  }

  public EditText getTvEndDate() {
    return endDate;
  }

  public AppCompatSpinner getSpinnerWorkType() {
    // getWorkTypeSpinner returns this same spinner, so both names reach one view.
    return spWorkType;
  }

  public AppCompatSpinner getWorkTypeSpinner() {
    return spWorkType;
  }

  public RecyclerView getHistoryRecyclerView() {
    return rvEvhcHistory;
  }

  public EditText getStartDateEdit() {
    // Returns the same field as getTvStartDate.
    return startDate;
  }

  /** The screen's header: the toolbar row. */
  public ToolbarMainCommonBinding getTopHeader() {
    // Null when the impl found no view under toolbar_layout, since the impl then passes null
    // instead of a binding.
    return toolbarLayout;
  }

  public ProgressBar getProgressBar() {
    // Looks up progress_bar under the root on every call instead of keeping a field, so it returns
    // null when the layout has no view with that id.
    return (ProgressBar) getRoot().findViewById(R.id.progress_bar);
  }

  public static EvhcHistoryBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent goes unchanged to LayoutInflater.inflate, and the resulting view is handed
    // straight to the impl constructor.
    return new EvhcHistoryBindingImpl(inflater.inflate(R.layout.fragment_evhc_history_listing, parent, attachToParent));
  }
}
