/*
 * Abstract base holding a screen's toolbar, one action button, six plain views, and six each of
 * icons, containers, panels and lists. The constructor passes the root to the m constructor, then
 * stores each argument in its field. It does no lookups or checks, so a subclass must find the
 * views itself and pass them in parameter order.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares no methods beyond its constructor, so subclasses and callers read the public fields
 * directly.
 */
public abstract class ScreenBaseBinding extends m {

    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant and other classes read it at run time instead of inlining the value.
     */
    public static final int DEFAULT_VALUE;

    // ========================================
    // SECTION 1: All the field declarations (variables to hold our views)
    // ========================================

    // Toolbar
    public final ToolbarMainCommonBinding toolbar;

    // Panels (RelativeLayouts)
    public final RelativeLayout panelFirst;
    public final RelativeLayout panelSecond;
    public final RelativeLayout panelThird;
    public final RelativeLayout panelFourth;
    public final RelativeLayout panelFifth;
    public final RelativeLayout panelSixth;

    // Containers (LinearLayouts)
    public final LinearLayout containerFirst;
    public final LinearLayout containerSecond;
    public final LinearLayout containerThird;
    public final LinearLayout containerFourth;
    public final LinearLayout containerFifth;
    public final LinearLayout containerSixth;

    // Icon images
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final ImageView iconFifth;
    public final ImageView iconSixth;

    // RecyclerViews
    public final RecyclerView listFirst;
    public final RecyclerView listSecond;
    public final RecyclerView listThird;
    public final RecyclerView listFourth;
    public final RecyclerView listFifth;
    public final RecyclerView listSixth;

    // Other views
    public final AppCompatButton actionButton;
    /**
     * These six fields are typed only as View, so any kind of view may be passed for them.
     */
    public final View separatorTop;
    public final View separatorBottom;
    public final View separatorLeft;
    public final View separatorRight;
    public final View overlayView;
    public final View shadowView;

    static {
        DEFAULT_VALUE = 0;
    }

    // ========================================
    // SECTION 2: Constructor (receives all views of the layout)
    // ========================================

    public ScreenBaseBinding(
            View root,

            // Buttons
            AppCompatButton actionButton,

            // Views
            View separatorTop,
            View separatorBottom,
            View separatorLeft,
            View separatorRight,
            View overlayView,
            View shadowView,

            // Icons
            ImageView iconFirst,
            ImageView iconSecond,
            ImageView iconThird,
            ImageView iconFourth,
            ImageView iconFifth,
            ImageView iconSixth,

            // Containers
            LinearLayout containerFirst,
            LinearLayout containerSecond,
            LinearLayout containerThird,
            LinearLayout containerFourth,
            LinearLayout containerFifth,
            LinearLayout containerSixth,

            // Panels
            RelativeLayout panelFirst,
            RelativeLayout panelSecond,
            RelativeLayout panelThird,
            RelativeLayout panelFourth,
            RelativeLayout panelFifth,
            RelativeLayout panelSixth,

            // RecyclerViews
            RecyclerView listFirst,
            RecyclerView listSecond,
            RecyclerView listThird,
            RecyclerView listFourth,
            RecyclerView listFifth,
            RecyclerView listSixth,

            // Toolbar
            ToolbarMainCommonBinding toolbar) {

        // Must run before any field is set, as Java requires; it passes 0, root and null, as
        // EvhcHistoryBaseBinding does.
        super(0, root, null);

        // Assign views to fields
        this.actionButton = actionButton;
        // Parameter order differs from field order: toolbar comes last, and containers come before
        // panels. Because many parameters share a type, swapping two of them in a subclass call
        // still compiles and simply stores each view in the other's field.
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.separatorLeft = separatorLeft;
        this.separatorRight = separatorRight;
        this.overlayView = overlayView;
        this.shadowView = shadowView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        // Each group of six is stored first to sixth, in the same order the parameters list them.
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.containerThird = containerThird;
        this.containerFourth = containerFourth;
        this.containerFifth = containerFifth;
        this.containerSixth = containerSixth;
        this.panelFirst = panelFirst;
        this.panelSecond = panelSecond;
        this.panelThird = panelThird;
        this.panelFourth = panelFourth;
        this.panelFifth = panelFifth;
        this.panelSixth = panelSixth;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.listFourth = listFourth;
        this.listFifth = listFifth;
        this.listSixth = listSixth;
        // Stored as given; a null argument leaves the toolbar field null.
        this.toolbar = toolbar;
    }
}
