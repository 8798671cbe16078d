/*
 * Holds a feedback list item for FeedbackAdapter together with a lookup from score ranges to
 * display colours. The colours are resolved from resources once, when the holder is built.
 */
package com.tormefen.mykia.ui.screens.SOQ.feeback;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import androidx.core.content.ContextCompat;

public final class FeedbackColorHolder extends RecyclerView.ViewHolder {

    public final FeedbackAdapter owner;
    public final com.bumptech.glide.k requestManager;

    // score ranges mapped to the color shown for them
    public final Map<IntRange,Integer> colorRanges;

    public FeedbackColorHolder(FeedbackAdapter owner, com.bumptech.glide.k requestManager)
    {
        super(requestManager.f());
        this.owner = owner;
        this.requestManager = requestManager;
        // The IntRange bounds are inclusive, so 0–6, 7–8 and 9–10 cover every score from 0 to 10
        // without overlap; 7 falls in the second range. A score such as 11 matches no range.
        // Because the keys are ranges, a plain get(7) finds nothing, and a score has to be tested
        // against each key.
        colorRanges = MapsKt.mapOf(
                new Pair<IntRange,Integer>(new IntRange(0, 6),ContextCompat.getColor(requestManager.f().getContext(), com.tormefen.mykia.R.color.kia_live_red)),
                new Pair<IntRange,Integer>(new IntRange(7, 8),ContextCompat.getColor(requestManager.f().getContext(), com.tormefen.mykia.R.color.kia_afternoon_yellow)),
                new Pair<IntRange,Integer>(new IntRange(9, 10),ContextCompat.getColor(requestManager.f().getContext(), com.tormefen.mykia.R.color.kia_forest_green))

        );

    }


}
