/*
 * Turns one prepared RoomSQLiteQuery into Java values. The query runs against the RoomDatabase
 * held in dao.database. The mode, fixed at construction, decides whether the first column of the
 * first row is read as an Integer or as a String, or whether every row is mapped into a list of
 * EntityVehicleDetails. Because call() releases statement, the query passed to the constructor is
 * handed over to this object.
 */
package com.tormefen.mykia.data.persisitence.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.tormefen.mykia.data.persisitence.entity.EntityVehicleDetails;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs the given query on the dao's database and shapes the result by mode. On every path the
 * cursor is closed and then statement.release() is called, including when reading throws.
 */
public final class VehicleQueryCallable implements Callable {
    // 0 reads a single Integer, 1 a single String, anything else a list of vehicle rows
    public final int mode;
    /**
     * Only its database field is read, cast to RoomDatabase for DBUtil.query.
     */
    public final ViewModelProviderHelper dao;
    /**
     * Released at the end of call(), whatever the mode.
     */
    public final RoomSQLiteQuery statement;

    /**
     * The arguments come in the order dao, statement, mode, and nothing runs until call().
     */
    public VehicleQueryCallable(ViewModelProviderHelper dao, RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Returns an Integer, a String or an ArrayList of EntityVehicleDetails as Object, so callers
     * cast according to the mode they chose; modes 0 and 1 can return null.
     */
    @Override
    public final Object call() {
        // Modes other than 0 and 1 all take the row-list branch.
        switch (this.mode) {
            case 0: {
                final Cursor cursor = DBUtil.query((RoomDatabase) this.dao.database, statement, false);
                try {
                    // Only the first column of the first row is read, and later rows are ignored.
                    // An empty result makes moveToFirst false, and a NULL value is checked before
                    // getInt, so both give null rather than 0; a row holding 7 gives Integer 7.
                    return (cursor.moveToFirst() && !cursor.isNull(0)) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            case 1: {
                final Cursor cursor = DBUtil.query((RoomDatabase) this.dao.database, statement, false);
                try {
                    // Same rule as mode 0: no rows or a NULL first column give null, and otherwise
                    // the result is the first row's text.
                    return (cursor.moveToFirst() && !cursor.isNull(0)) ? cursor.getString(0) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            default: {
                final Cursor cursor = DBUtil.query((RoomDatabase) this.dao.database, statement, false);
                try {
                    // Column positions are looked up by name once, before the loop, so the query's
                    // column order does not matter and each row only indexes into the cursor.
                    final int columnIndexOrThrow = kotlinx.coroutines.h0.p(cursor, "id");
                    final int columnIndexOrThrow2 = kotlinx.coroutines.h0.p(cursor, "customerId");
                    final int columnIndexOrThrow3 = kotlinx.coroutines.h0.p(cursor, "modelId");
                    final int columnIndexOrThrow4 = kotlinx.coroutines.h0.p(cursor, "modelDescription");
                    final int columnIndexOrThrow5 = kotlinx.coroutines.h0.p(cursor, "modelCode");
                    final int columnIndexOrThrow6 = kotlinx.coroutines.h0.p(cursor, "registrationNo");
                    final int columnIndexOrThrow7 = kotlinx.coroutines.h0.p(cursor, "vin");
                    final int columnIndexOrThrow8 = kotlinx.coroutines.h0.p(cursor, "extColorCode");
                    final int columnIndexOrThrow9 = kotlinx.coroutines.h0.p(cursor, "registeredMobileNo");
                    final int columnIndexOrThrow10 = kotlinx.coroutines.h0.p(cursor, "basicWarrantyStartDate");
                    final int columnIndexOrThrow11 = kotlinx.coroutines.h0.p(cursor, "basicWarrantyEndDate");
                    final int columnIndexOrThrow12 = kotlinx.coroutines.h0.p(cursor, "extWarrantyStartDate");
                    final int columnIndexOrThrow13 = kotlinx.coroutines.h0.p(cursor, "extWarrantyEndDate");
                    final int columnIndexOrThrow14 = kotlinx.coroutines.h0.p(cursor, "mcStartDate");
                    final int columnIndexOrThrow15 = kotlinx.coroutines.h0.p(cursor, "mcEndDate");
                    final int columnIndexOrThrow16 = kotlinx.coroutines.h0.p(cursor, "warrantyNo");
                    final int columnIndexOrThrow17 = kotlinx.coroutines.h0.p(cursor, "insuranceNo");
                    final int columnIndexOrThrow18 = kotlinx.coroutines.h0.p(cursor, "insuranceStartDate");
                    final int columnIndexOrThrow19 = kotlinx.coroutines.h0.p(cursor, "insuranceEndDate");
                    final int columnIndexOrThrow20 = kotlinx.coroutines.h0.p(cursor, "insuranceCmpn");
                    final int columnIndexOrThrow21 = kotlinx.coroutines.h0.p(cursor, "deliveryDate");
                    final int columnIndexOrThrow22 = kotlinx.coroutines.h0.p(cursor, "fuelType");
                    final int columnIndexOrThrow23 = kotlinx.coroutines.h0.p(cursor, "engineCapacity");
                    final int columnIndexOrThrow24 = kotlinx.coroutines.h0.p(cursor, "variant");
                    final int columnIndexOrThrow25 = kotlinx.coroutines.h0.p(cursor, "odometer");
                    final int columnIndexOrThrow26 = kotlinx.coroutines.h0.p(cursor, "preferredVin");
                    final int columnIndexOrThrow27 = kotlinx.coroutines.h0.p(cursor, "customerName");
                    final int columnIndexOrThrow28 = kotlinx.coroutines.h0.p(cursor, "customerAddress");
                    final int columnIndexOrThrow29 = kotlinx.coroutines.h0.p(cursor, "variantName");
                    final int columnIndexOrThrow30 = kotlinx.coroutines.h0.p(cursor, "vehicleImage");
                    final int columnIndexOrThrow31 = kotlinx.coroutines.h0.p(cursor, "ownerName");
                    final int columnIndexOrThrow32 = kotlinx.coroutines.h0.p(cursor, "ownerAddress");
                    // Sized to the row count; a query that matches no rows returns this empty
                    // list, never null.
                    final ArrayList arrayList = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits each row once
                    // and stops after the last.
                    while (cursor.moveToNext()) {
                        // Each column is checked for NULL first because getInt would give 0 for
                        // it, so a NULL id stays null instead of looking like id 0.
                        final Integer value = cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow));
                        final Integer value2 = cursor.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow2));
                        final Integer value3 = cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow3));
                        // Text columns keep NULL as Java null through the same check, whatever
                        // getString itself does with NULL.
                        final String modelDesc = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        final String modelCode = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                        final String regNo = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                        final String vin = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                        final String colorCode = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                        final String mobile = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        final String bwStart = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                        final String bwEnd = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                        final String ewStart = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                        final String ewEnd = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                        final String mcStart = cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14);
                        final String mcEnd = cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15);
                        // warrantyNo and insuranceNo are read as integers, while the neighbouring
                        // fields are read as text; a NULL in either stays null.
                        final Integer warrantyNo = cursor.isNull(columnIndexOrThrow16) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow16));
                        final Integer insuranceNo = cursor.isNull(columnIndexOrThrow17) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow17));
                        final String insStart = cursor.isNull(columnIndexOrThrow18) ? null : cursor.getString(columnIndexOrThrow18);
                        final String insEnd = cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19);
                        final String insCmpn = cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20);
                        final String delivery = cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21);
                        final String fuelType = cursor.isNull(columnIndexOrThrow22) ? null : cursor.getString(columnIndexOrThrow22);
                        final String engCap = cursor.isNull(columnIndexOrThrow23) ? null : cursor.getString(columnIndexOrThrow23);
                        final String variant = cursor.isNull(columnIndexOrThrow24) ? null : cursor.getString(columnIndexOrThrow24);
                        final String odometer = cursor.isNull(columnIndexOrThrow25) ? null : cursor.getString(columnIndexOrThrow25);
                        // The flag is stored as an integer: 0 becomes FALSE, any other value such
                        // as 1 or 2 becomes TRUE, and NULL stays null.
                        final Boolean preferredVin = cursor.isNull(columnIndexOrThrow26) ? null : Boolean.valueOf(cursor.getInt(columnIndexOrThrow26) != 0);
                        final String customerName = cursor.isNull(columnIndexOrThrow27) ? null : cursor.getString(columnIndexOrThrow27);
                        final String customerAddress = cursor.isNull(columnIndexOrThrow28) ? null : cursor.getString(columnIndexOrThrow28);
                        final String variantName = cursor.isNull(columnIndexOrThrow29) ? null : cursor.getString(columnIndexOrThrow29);
                        final String vehicleImage = cursor.isNull(columnIndexOrThrow30) ? null : cursor.getString(columnIndexOrThrow30);
                        final String ownerName = cursor.isNull(columnIndexOrThrow31) ? null : cursor.getString(columnIndexOrThrow31);
                        final String ownerAddress = cursor.isNull(columnIndexOrThrow32) ? null : cursor.getString(columnIndexOrThrow32);
                        // All 32 values go to the constructor by position, so its parameter order
                        // must match this list. Swapping two adjacent String arguments would still
                        // compile but would put data in the wrong field.
                        arrayList.add(new EntityVehicleDetails(value, value2, value3, modelDesc, modelCode, regNo, vin, colorCode, mobile, bwStart, bwEnd, ewStart, ewEnd, mcStart, mcEnd, warrantyNo, insuranceNo, insStart, insEnd, insCmpn, delivery, fuelType, engCap, variant, odometer, preferredVin, customerName, customerAddress, variantName, vehicleImage, ownerName, ownerAddress));
                    }
                    // The entities hold values already read out of the cursor, so the list stays
                    // usable after the finally block closes it.
                    return arrayList;
                } finally {
                    // The cursor is closed before the statement is released, and both run after
                    // the return value has been computed.
                    cursor.close();
                    statement.release();
                }
            }
        }
    }
}
