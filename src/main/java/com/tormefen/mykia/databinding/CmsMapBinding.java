/*
 * Binds the charging-station map panel by id. bind fetches seven views through the inherited find
 * helper, gives the root and search field to the SearchBarBinding constructor, and keeps the count
 * label, sheet card, map/list radio pair, list and empty-state view as final public fields.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.R;

/**
 * Holds the station panel of the charging-station map: the search field (as its search-bar
 * part), the map/list switch, the station count, the bottom sheet and the station list.
 */
public final class CmsMapBinding extends SearchBarBinding {
    public final TextView stationCountText;
    public final MaterialCardView bottomSheetCard;
    public final RadioButton mapRadio;
    public final RadioButton listRadio;
    public final RecyclerView stationList;
    public final LinearLayout emptyState;

    public CmsMapBinding(View rootView, EditText locationSearchBar, TextView stationCountText, MaterialCardView bottomSheetCard, RadioButton mapRadio, RadioButton listRadio, RecyclerView stationList, LinearLayout emptyState) {
        super(rootView, locationSearchBar);
        this.stationCountText = stationCountText;
        this.bottomSheetCard = bottomSheetCard;
        this.mapRadio = mapRadio;
        this.listRadio = listRadio;
        this.stationList = stationList;
        this.emptyState = emptyState;
    }

    public static CmsMapBinding bind(View rootView) {
        // Java evaluates arguments left to right, so the lookups run in parameter order; the root
        // stays a plain View, with no cast to a layout class.
        return new CmsMapBinding(rootView, find(rootView, R.id.location_search_bar), find(rootView, R.id.station_count_text),
                find(rootView, R.id.bottom_sheet_card), find(rootView, R.id.map_radio), find(rootView, R.id.list_radio),
                find(rootView, R.id.station_list), find(rootView, R.id.empty_state));
    }
}
