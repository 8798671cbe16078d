/*
 * Reads and writes customer details through MyKiaDatabase's row methods, run on Dispatchers.IO.
 */
package com.tormefen.mykia.data.persisitence.dao

import com.tormefen.mykia.data.persisitence.MyKiaDatabase
import com.tormefen.mykia.data.persisitence.entity.EntityCustomerDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The customer-details table, one row per VIN. */
class CustomerDao(private val database: MyKiaDatabase) {

    /**
     * A second insert for the same VIN replaces the stored row.
     */
    suspend fun insertCustomerDetails(details: EntityCustomerDetails) = withContext(Dispatchers.IO) {
        database.insertRows(MyKiaDatabase.CUSTOMER, listOf(details))
    }

    /**
     * vin is the key, so at most one row matches; a null vin matches none and gives null.
     */
    suspend fun getCustomerDetailsByVin(vin: String?): EntityCustomerDetails? = withContext(Dispatchers.IO) {
        database.queryRows<EntityCustomerDetails>(MyKiaDatabase.CUSTOMER, "vin = ?", vin).firstOrNull()
    }
}
