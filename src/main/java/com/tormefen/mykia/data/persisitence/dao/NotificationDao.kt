package com.tormefen.mykia.data.persisitence.dao

import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding

/**
 * One class, three uses, chosen by the constructor:
 * - the onboarding activity's views (root, fragment container, progress bar);
 * - the favourites screen's views (layout, recycler view, toolbar);
 * - the cached-data table's DAO state (database, delete statement) that DeleteByIdCallable runs.
 */
class NotificationDao {

    @JvmField
    var root: Any? = null
    @JvmField
    var fragmentContainer: FragmentContainerView? = null
    @JvmField
    var progressBarOnboarding: Any? = null

    lateinit var layout: LinearLayout
    lateinit var recyclerView: RecyclerView
    lateinit var toolbar: ToolbarMainCommonBinding

    @JvmField
    var database: Any? = null
    @JvmField
    var statements: Any? = null

    constructor(root: ConstraintLayout, fragmentContainer: FragmentContainerView, progressBarOnboarding: ProgressBar) {
        this.root = root
        this.fragmentContainer = fragmentContainer
        this.progressBarOnboarding = progressBarOnboarding
    }

    constructor(layout: LinearLayout, recyclerView: RecyclerView, toolbar: ToolbarMainCommonBinding) {
        this.root = layout
        this.layout = layout
        this.recyclerView = recyclerView
        this.toolbar = toolbar
    }

    constructor(database: Any?, statements: Any?) {
        this.database = database
        this.statements = statements
    }
}
