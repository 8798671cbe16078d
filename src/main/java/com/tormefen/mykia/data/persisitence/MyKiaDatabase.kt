/*
 * Stores plain entity classes in SQLite by reflection. A Table lists an entity's own non-static
 * fields, createSql turns them into columns, and that same ordered list drives value binding in
 * insertRows and entity rebuilding in readRow. DAOs call insertRows, queryRows or execute with one
 * of the companion's Table constants. These run on the calling thread, and the DAOs shown wrap
 * them in withContext(Dispatchers.IO). MyKiaDatabase_Impl gives Room an open helper that creates
 * every table in TABLES and rebuilds them all when VERSION changes.
 */
package com.tormefen.mykia.data.persisitence

import android.database.Cursor
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tormefen.mykia.data.persisitence.dao.CustomerDao
import com.tormefen.mykia.data.persisitence.dao.NewUserDao
import com.tormefen.mykia.data.persisitence.dao.NotificationDao
import com.tormefen.mykia.data.persisitence.dao.NotificationDetailsDao
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.data.persisitence.entity.EntityCustomerDetails
import com.tormefen.mykia.data.persisitence.entity.EntityNewUserDetails
import com.tormefen.mykia.data.persisitence.entity.EntityNotificationDetails
import com.tormefen.mykia.data.persisitence.entity.EntityVehicleDetails
import com.tormefen.mykia.utils.DB_TBL_CUSTOMER_DATA
import com.tormefen.mykia.utils.DB_TBL_NEW_USER_DATA
import com.tormefen.mykia.utils.DB_TBL_NOTIFICATION_DATA
import com.tormefen.mykia.utils.DB_TBL_VIN_DATA
import java.lang.reflect.Modifier

/**
 * The app's local store "db_my_kia": the vehicles (VINs), customer details, new-user details and
 * notifications of the signed-in user. Built by MyKiaApplication.getAppDatabase, which finds this
 * implementation as MyKiaDatabase_Impl. Each table has one column per entity field, named as the
 * field; a schema change drops and recreates the tables.
 */
abstract class MyKiaDatabase : RoomDatabase() {

    /** One table: its name, the entity stored in it, its key column. */
    class Table(val name: String, val entity: Class<*>, val key: String) {
        /**
         * Inherited fields get no column, and isAccessible lets field.get reach private fields.
         * This order is both the column order in createSql and the bind order in insertRows.
         */
        val fields = entity.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
            .onEach { it.isAccessible = true }

        /**
         * Example: fields vin: String and modelId: Int? with key "vin" give CREATE TABLE IF NOT
         * EXISTS `name` (`vin` TEXT PRIMARY KEY, `modelId` INTEGER). IF NOT EXISTS leaves an
         * existing table as it is.
         */
        fun createSql(): String = fields.joinToString(", ", "CREATE TABLE IF NOT EXISTS `$name` (", ")") {
            val type = when (it.type) {
                String::class.java -> "TEXT"
                // Only the boxed Double and Float classes match here; Boolean, Int, Long and every
                // other type fall to INTEGER.
                java.lang.Double::class.java, java.lang.Float::class.java -> "REAL"
                else -> "INTEGER"
            }
            "`${it.name}` $type" + if (it.name == key) " PRIMARY KEY" else ""
        }
    }

    @Volatile
    private var vehicleDaoInstance: ViewModelProviderHelper? = null
    @Volatile
    private var notificationDaoInstance: NotificationDao? = null

    /** The vehicle (VIN) table: insert, read and delete by id. */
    fun vehicleDao(): ViewModelProviderHelper = vehicleDaoInstance ?: synchronized(this) {
        // Checked again under the lock so that two racing callers don't each build a DAO. The
        // helper's table methods cast database back to MyKiaDatabase.
        vehicleDaoInstance ?: ViewModelProviderHelper(this, VEHICLE).also { vehicleDaoInstance = it }
    }

    fun vinDao(): ViewModelProviderHelper = vehicleDao()

    /**
     * Not cached, unlike vehicleDao and cachedDataDao: each call makes a new DAO that holds only
     * this database.
     */
    fun customerDao(): CustomerDao = CustomerDao(this)

    /** Bookings (appointments) are stored with the customer details. */
    fun mybookingDao(): CustomerDao = customerDao()

    fun newUserDao(): NewUserDao = NewUserDao(this)

    fun notificationDao(): NotificationDetailsDao = NotificationDetailsDao(this)

    fun daoNotifications(): NotificationDetailsDao = notificationDao()

    /** The notification table's delete-by-id, for cached promotions that have expired. */
    fun cachedDataDao(): NotificationDao = notificationDaoInstance ?: synchronized(this) {
        notificationDaoInstance ?: NotificationDao(this, NOTIFICATION).also { notificationDaoInstance = it }
    }

    // ---- row access shared by the DAOs ----

    /** Inserts or replaces rows of entities. */
    fun insertRows(table: Table, rows: List<Any>) {
        val columns = table.fields.joinToString(", ") { "`${it.name}`" }
        val marks = table.fields.joinToString(", ") { "?" }
        // INSERT OR REPLACE makes a row with an existing key replace the stored one. With three
        // fields the marks are ?, ?, ? and field i binds to parameter i + 1, since SQLite
        // parameters start at 1.
        val statement = compileStatement("INSERT OR REPLACE INTO `${table.name}` ($columns) VALUES ($marks)")
        // All rows share one transaction. If a bind or insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back; an empty list commits nothing.
        beginTransaction()
        try {
            for (row in rows) {
                table.fields.forEachIndexed { index, field ->
                    when (val value = field.get(row)) {
                        // Double and Float are tested before Number because they are Numbers too;
                        // otherwise 2.5 would bind as 2 through toLong. Booleans bind as 1 or 0.
                        null -> statement.bindNull(index + 1)
                        is String -> statement.bindString(index + 1, value)
                        is Boolean -> statement.bindLong(index + 1, if (value) 1L else 0L)
                        is Double -> statement.bindDouble(index + 1, value)
                        is Float -> statement.bindDouble(index + 1, value.toDouble())
                        is Number -> statement.bindLong(index + 1, value.toLong())
                        else -> statement.bindString(index + 1, value.toString())
                    }
                }
                statement.executeInsert()
                statement.clearBindings()
            }
            setTransactionSuccessful()
        } finally {
            statement.close()
            endTransaction()
        }
    }

    /** Rows of the table matching where (with its arguments), as entities. */
    fun <T> queryRows(table: Table, where: String?, vararg args: Any?): List<T> {
        // where is pasted into the SQL as written, and values go in only through args. A null
        // where selects every row.
        val sql = "SELECT * FROM `${table.name}`" + (where?.let { " WHERE $it" } ?: "")
        // Example: where "vin = ?" with a null vin binds NULL, and vin = NULL is never true in
        // SQL. The list is then empty, so the DAOs' firstOrNull gives null.
        val cursor = query(SimpleSQLiteQuery(sql, args))
        cursor.use {
            val rows = ArrayList<T>(it.count)
            while (it.moveToNext()) {
                // Unchecked: T must be the table's entity class, or a ClassCastException surfaces
                // where the caller uses an element.
                @Suppress("UNCHECKED_CAST")
                rows.add(readRow(table, it) as T)
            }
            return rows
        }
    }

    /** Runs a delete or update, returning the number of rows it changed. */
    fun execute(sql: String, vararg args: Any?): Int {
        val statement = compileStatement(sql)
        args.forEachIndexed { index, value ->
            when (value) {
                null -> statement.bindNull(index + 1)
                is Number -> statement.bindLong(index + 1, value.toLong())
                else -> statement.bindString(index + 1, value.toString())
            }
        }
        beginTransaction()
        try {
            // Returns the count of changed rows, e.g. 1 when a row had the id and 0 when none did,
            // after the transaction is marked successful.
            val changed = statement.executeUpdateDelete()
            setTransactionSuccessful()
            return changed
        } finally {
            statement.close()
            endTransaction()
        }
    }

    /**
     * Builds a JsonObject keyed by field name and lets Gson create the entity. Columns missing
     * from the cursor or holding NULL are left out, so Gson leaves those fields unassigned.
     */
    private fun readRow(table: Table, cursor: Cursor): Any {
        val json = JsonObject()
        for (field in table.fields) {
            val index = cursor.getColumnIndex(field.name)
            if (index < 0 || cursor.isNull(index)) continue
            when (field.type) {
                String::class.java -> json.addProperty(field.name, cursor.getString(index))
                java.lang.Boolean::class.java, java.lang.Boolean.TYPE -> json.addProperty(field.name, cursor.getLong(index) != 0L)
                java.lang.Double::class.java, java.lang.Float::class.java -> json.addProperty(field.name, cursor.getDouble(index))
                else -> json.addProperty(field.name, cursor.getLong(index))
            }
        }
        return gson.fromJson(json, table.entity)
    }

    companion object {
        /**
         * Any change to this makes onUpgrade or onDowngrade drop every table, losing all stored
         * rows.
         */
        const val VERSION = 1

        val VEHICLE = Table(DB_TBL_VIN_DATA, EntityVehicleDetails::class.java, "vin")
        val CUSTOMER = Table(DB_TBL_CUSTOMER_DATA, EntityCustomerDetails::class.java, "vin")
        val NEW_USER = Table(DB_TBL_NEW_USER_DATA, EntityNewUserDetails::class.java, "username")
        val NOTIFICATION = Table(DB_TBL_NOTIFICATION_DATA, EntityNotificationDetails::class.java, "notificationId")
        /**
         * onCreate, onUpgrade, the invalidation tracker and clearAllTables all read this list, so
         * a Table missing here is never created, dropped, tracked or cleared.
         */
        val TABLES = listOf(VEHICLE, CUSTOMER, NEW_USER, NOTIFICATION)

        private val gson = Gson()

        /** The built database, kept by MyKiaApplication.getAppDatabase. */
        @Volatile
        @JvmField
        var INSTANCE: MyKiaDatabase? = null

        @JvmField
        val LOCK = Any()

        /** Journal mode given to the database builder. */
        @JvmField
        val BUILDER_SETTING: RoomDatabase.JournalMode = RoomDatabase.JournalMode.TRUNCATE
    }
}

/** What Room's builder instantiates for MyKiaDatabase: the schema and its open helper. */
@Suppress("ClassName")
class MyKiaDatabase_Impl : MyKiaDatabase() {

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = object : SupportSQLiteOpenHelper.Callback(VERSION) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                TABLES.forEach { db.execSQL(it.createSql()) }
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                // Drops only the names now in TABLES before recreating them empty; a table no
                // longer listed stays in the file.
                TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `${it.name}`") }
                onCreate(db)
            }

            override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
                onUpgrade(db, oldVersion, newVersion)

            override fun onOpen(db: SupportSQLiteDatabase) {
                internalInitInvalidationTracker(db)
            }
        }
        val factory = config.sqliteOpenHelperFactory ?: FrameworkSQLiteOpenHelperFactory()
        return factory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, *TABLES.map { it.name }.toTypedArray())

    override fun clearAllTables() {
        // false tells Room the schema has no foreign keys, which matches createSql declaring none.
        performClear(false, *TABLES.map { it.name }.toTypedArray())
    }
}
