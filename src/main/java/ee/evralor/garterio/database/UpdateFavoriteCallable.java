/*
 * Runs the DAO's shared update statement once inside a transaction, with isFavorite bound as 1 or
 * 0 at index 1 and uri at index 2, and returns Unit.
 */
package ee.evralor.garterio.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdateFavoriteCallable implements Callable {
    public final boolean isFavorite;
    public final String uri;
    public final ImageDaoImpl dao;

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        SharedSQLiteStatement updateAdapter = this.dao.updateAdapter;
        SupportSQLiteStatement statement = updateAdapter.acquire();
        statement.bindLong(1, this.isFavorite ? 1L : 0L);
        // The uri is bound at index 2. Both parameters are bound before the transaction starts.
        statement.bindString(2, this.uri);
        try {
            // beginTransaction sits inside the outer try, so the statement is still released even
            // if it throws.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // If the update throws, success is never marked and endTransaction rolls the
                // change back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateAdapter.release(statement);
        }
        return kotlin.Unit.INSTANCE;
    }

    public UpdateFavoriteCallable(ImageDaoImpl dao, boolean isFavorite, String uri) {
        this.isFavorite = isFavorite;
        this.uri = uri;
        this.dao = dao;
    }
}
