package com.tormefen.mykia.data.persisitence.dao

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.github.mikephil.charting.charts.BarChart

/**
 * One class, three uses, chosen by the constructor:
 * - (owner[, factory]) looks up view models in the owner's store (get, getViewModel, obtainViewModel, resolve);
 * - (bindingType, root, barchart, tvTotalExpenditure) holds the views of the expenditure chart layout;
 * - (database, statements) is the vehicle table's DAO state that VehicleQueryCallable and
 *   DeleteByIdCallable run against.
 */
class ViewModelProviderHelper {

    private var provider: ViewModelProvider? = null

    @JvmField
    var bindingType: Int = 0
    @JvmField
    var root: View? = null
    @JvmField
    var barchart: BarChart? = null
    @JvmField
    var tvTotalExpenditure: TextView? = null

    @JvmField
    var database: Any? = null
    @JvmField
    var statements: Any? = null

    constructor(owner: ViewModelStoreOwner) {
        provider = ViewModelProvider(owner)
    }

    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) {
        provider = ViewModelProvider(owner, factory)
    }

    constructor(bindingType: Int, root: View, barchart: BarChart?, tvTotalExpenditure: TextView?) {
        this.bindingType = bindingType
        this.root = root
        this.barchart = barchart
        this.tvTotalExpenditure = tvTotalExpenditure
    }

    constructor(database: Any?, statements: Any?) {
        this.database = database
        this.statements = statements
    }

    /** The owner's view model of that class, created by the factory on first use. */
    fun <T : ViewModel> get(modelClass: Class<T>): T = provider!!.get(modelClass)

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = get(modelClass)

    fun <T : ViewModel> obtainViewModel(modelClass: Class<T>): T = get(modelClass)

    fun resolve(modelClass: Class<out ViewModel>): ViewModel = get(modelClass)
}
