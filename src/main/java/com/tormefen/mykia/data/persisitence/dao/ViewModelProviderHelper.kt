package com.tormefen.mykia.data.persisitence.dao

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.github.mikephil.charting.charts.BarChart
import com.tormefen.mykia.data.persisitence.MyKiaDatabase
import com.tormefen.mykia.data.persisitence.entity.EntityVehicleDetails
import com.tormefen.mykia.data.persisitence.entity.VehicleModelName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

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

    /** The chart and total views under the names the expenditure result observer reads. */
    val barChart: BarChart? get() = barchart
    val totalCostText: TextView? get() = tvTotalExpenditure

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
    operator fun <T : ViewModel> get(modelClass: Class<T>): T = provider!!.get(modelClass)

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = get(modelClass)

    fun <T : ViewModel> obtainViewModel(modelClass: Class<T>): T = get(modelClass)

    fun resolve(modelClass: Class<out ViewModel>): ViewModel = get(modelClass)

    // ---- vehicle (VIN) table, when built as its DAO ----

    private val db: MyKiaDatabase get() = database as MyKiaDatabase

    private fun vehicles(where: String?, vararg args: Any?): List<EntityVehicleDetails> =
        db.queryRows(MyKiaDatabase.VEHICLE, where, *args)

    suspend fun insertAllVinDetails(vehicles: List<EntityVehicleDetails>) = withContext(Dispatchers.IO) {
        db.insertRows(MyKiaDatabase.VEHICLE, vehicles)
    }

    suspend fun getAllVinDetails(): List<EntityVehicleDetails> = withContext(Dispatchers.IO) { vehicles(null) }

    suspend fun getModelIdByVin(vin: String?): Int? = withContext(Dispatchers.IO) {
        vehicles("vin = ?", vin).firstOrNull()?.modelId
    }

    suspend fun getModelCodeByVin(vin: String?): String? = withContext(Dispatchers.IO) {
        vehicles("vin = ?", vin).firstOrNull()?.modelCode
    }

    /** The stored vehicle of that VIN (null when none), read when collected. */
    fun getVehicleByVinFlow(vin: String?): Flow<EntityVehicleDetails?> =
        flow { emit(vehicles("vin = ?", vin).firstOrNull()) }.flowOn(Dispatchers.IO)

    /** Model description and variant name of the stored vehicle of that VIN. */
    suspend fun fetchVehicleModel(vin: String?): VehicleModelName? = withContext(Dispatchers.IO) {
        vehicles("vin = ?", vin).firstOrNull()?.let { VehicleModelName(it.modelDescription, it.variantName) }
    }

    suspend fun deleteById(id: Int) = withContext(Dispatchers.IO) {
        db.execute("DELETE FROM `${MyKiaDatabase.VEHICLE.name}` WHERE id = ?", id)
    }
}
