package com.tormefen.mykia.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds views for two different layouts. Each constructor fills the same fields with different
 * widget types, so fields use a shared supertype. Callers must know which constructor built the
 * instance before casting.
 */
public final class FormBinding {
    public final ViewGroup rootView;
    public final View thirdList;
    public final View secondContainer;
    public final View firstContainer;
    public final ViewGroup firstList;
    public final ViewGroup secondList;
    public final ViewGroup secondCard;
    public final ViewGroup fourthContainer;
    public final ViewGroup thirdCard;
    public final ViewGroup fourthList;
    /**
     * Object because one constructor stores a ToolbarMainCommonBinding here and the other an
     * AppCompatSpinner.
     */
    public final Object thirdContainer;

    /**
     * In this shape firstList and secondList are cards and six fields hold RecyclerViews. In the
     * other shape thirdList is a button and secondContainer an edit text.
     */
    public FormBinding(CoordinatorLayout rootView, MaterialCardView firstList, MaterialCardView secondList,
            MaterialCardView thirdList, RecyclerView secondContainer, RecyclerView firstContainer,
            RecyclerView secondCard, RecyclerView fourthContainer, RecyclerView thirdCard, RecyclerView fourthList,
            ToolbarMainCommonBinding thirdContainer) {
        this.rootView = rootView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.secondContainer = secondContainer;
        this.firstContainer = firstContainer;
        this.secondCard = secondCard;
        this.fourthContainer = fourthContainer;
        this.thirdCard = thirdCard;
        this.fourthList = fourthList;
        this.thirdContainer = thirdContainer;
    }

    /**
     * Spinner shape: five fields hold AppCompatSpinners, including thirdContainer, which the first
     * constructor fills with a toolbar binding instead.
     */
    public FormBinding(LinearLayout rootView, AppCompatButton thirdList, AppCompatEditText secondContainer,
            ImageView firstContainer, LinearLayout firstList, LinearLayout secondList, AppCompatSpinner secondCard,
            AppCompatSpinner fourthContainer, AppCompatSpinner thirdCard, AppCompatSpinner fourthList,
            AppCompatSpinner thirdContainer) {
        this.rootView = rootView;
        this.thirdList = thirdList;
        this.secondContainer = secondContainer;
        this.firstContainer = firstContainer;
        this.firstList = firstList;
        this.secondList = secondList;
        this.secondCard = secondCard;
        this.fourthContainer = fourthContainer;
        this.thirdCard = thirdCard;
        this.fourthList = fourthList;
        this.thirdContainer = thirdContainer;
    }
}
