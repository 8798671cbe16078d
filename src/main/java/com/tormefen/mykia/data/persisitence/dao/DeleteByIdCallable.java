/*
 * Deletes one database row by id inside a transaction and returns Unit. The owner is either a
 * NotificationDao or a ViewModelProviderHelper. From it the code takes a prepared statement
 * through statements.c(), binds the id, and runs the delete between beginTransaction and
 * endTransaction on owner.database. It then passes the statement back to statements.w once the
 * transaction block has finished or thrown.
 */
package com.tormefen.mykia.data.persisitence.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByIdCallable implements Callable {
    // 0 deletes through a NotificationDao, anything else through a ViewModelProviderHelper
    public final int mode;
    /**
     * Cast to NotificationDao when mode is 0 and to ViewModelProviderHelper otherwise, so an owner
     * of the other type fails with ClassCastException at the first cast.
     */
    public final Object owner;
    public final int targetId;

    public DeleteByIdCallable(int targetId, int mode, Object dao) {
        this.mode = mode;
        this.owner = dao;
        this.targetId = targetId;
    }

    public final Unit runDelete() {
        switch (this.mode) {
            case 0: {
                final SupportSQLiteStatement statement = ((androidx.appcompat.view.menu.d) ((NotificationDao) owner).statements).c();
                // The id fills the statement's first placeholder as a long, so a targetId of 42
                // binds 42L.
                statement.bindLong(1, this.targetId);
                try {
                    ((RoomDatabase) ((NotificationDao) owner).database).beginTransaction();
                    try {
                        // setTransactionSuccessful() runs only if the delete returns normally. endTransaction() in the inner finally
                        // runs either way.
                        statement.executeUpdateDelete();
                        ((RoomDatabase) ((NotificationDao) owner).database).setTransactionSuccessful();
                        // Returning here still runs endTransaction and then statements.w before
                        // the Unit reaches the caller.
                        return Unit.INSTANCE;
                    } finally {
                        ((RoomDatabase) ((NotificationDao) owner).database).endTransaction();
                    }
                } finally {
                    ((androidx.appcompat.view.menu.d) ((NotificationDao) owner).statements).w(statement);
                }
            }

            default: {
                final SupportSQLiteStatement statement = ((androidx.appcompat.view.menu.d) ((ViewModelProviderHelper) owner).statements).c();
                statement.bindLong(1, this.targetId);
                try {
                    ((RoomDatabase) ((ViewModelProviderHelper) owner).database).beginTransaction();
                    try {
                        // If this throws, setTransactionSuccessful is skipped, so endTransaction
                        // ends the transaction without marking it successful and the delete is
                        // rolled back.
                        statement.executeUpdateDelete();
                        ((RoomDatabase) ((ViewModelProviderHelper) owner).database).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((RoomDatabase) ((ViewModelProviderHelper) owner).database).endTransaction();
                    }
                } finally {
                    ((androidx.appcompat.view.menu.d) ((ViewModelProviderHelper) owner).statements).w(statement);
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return runDelete();

            default:
                return runDelete();
        }
    }
}
