/*
 * Runs the database work behind each ImageDao call; ImageDaoImpl builds one per call and
 * CoroutinesRoom invokes call() on a Room executor. Types 0, 1, 2 and 6 read through a cursor, 4
 * and 5 run a write inside a transaction, and every other number, such as 3 from insertImages,
 * inserts the ImageEntity argument. Types 0 to 2 and 4 release their pooled query after one use; 6
 * keeps it because its flow runs it again.
 */
package ee.evralor.garterio.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import entities.ImageEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

/**
 * A single Callable covers the DAO's operations. queryType picks the branch; argument is a query,
 * or an ImageEntity in the default branch.
 */
public final class ImageDaoQuery implements Callable {
    public final int queryType;
    /**
     * Holds a RoomSQLiteQuery for types 0, 1, 2, 4 and 6, an ImageEntity for the default branch,
     * and null for 5, whose branch never reads it.
     */
    public final Object argument;
    public final ImageDaoImpl dao;

    public ImageDaoQuery(ImageDaoImpl dao, Object argument, int queryType) {
        this.queryType = queryType;
        this.argument = argument;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0: {
                Cursor cursor = this.dao.database.query((RoomSQLiteQuery) this.argument, null);
                try {
                    // If the cursor has no row the count is reported as 0; when there is a row,
                    // its first column holds COUNT(*).
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    // The cursor is closed and release() is called on the query even if reading throws.
                    cursor.close();
                    ((RoomSQLiteQuery) this.argument).release();
                }
            }
            case 1: {
                Cursor cursor = this.dao.database.query((RoomSQLiteQuery) this.argument, null);
                ArrayList uris;
                try {
                    // getCount sizes the list once; the loop then adds column 0, the uri, from
                    // each row in cursor order.
                    uris = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        uris.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    ((RoomSQLiteQuery) this.argument).release();
                }
                // An empty table yields an empty list, never null.
                return uris;
            }
            case 2: {
                ImageEntity imageEntity = null;
                Cursor cursor = this.dao.database.query((RoomSQLiteQuery) this.argument, null);
                try {
                    // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException
                    // before any row is read; the finally block still closes the cursor and
                    // releases the query.
                    int uriIndex = getColumnIndexOrThrow(cursor, "uri");
                    int hashIndex = getColumnIndexOrThrow(cursor, "hash");
                    int sizeIndex = getColumnIndexOrThrow(cursor, "size");
                    int dateTakenIndex = getColumnIndexOrThrow(cursor, "dateTaken");
                    int isFavoriteIndex = getColumnIndexOrThrow(cursor, "isFavorite");
                    int averageColorIndex = getColumnIndexOrThrow(cursor, "averageColor");
                    int albumNameIndex = getColumnIndexOrThrow(cursor, "albumName");
                    // Only the first row is read; with no match imageEntity stays null, and that
                    // null is returned.
                    if (cursor.moveToFirst()) {
                        String uri = cursor.getString(uriIndex);
                        String hash = cursor.getString(hashIndex);
                        long size = cursor.getLong(sizeIndex);
                        long dateTaken = cursor.getLong(dateTakenIndex);
                        // isFavorite is stored as an integer: 0 gives false and any other value,
                        // such as 1, gives true.
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        int averageColor = cursor.getInt(averageColorIndex);
                        String albumName = null;
                        // albumName was added by the 3 to 4 migration with no default, so it can
                        // be NULL; isNull guards the read and null passes through to the entity.
                        if (!cursor.isNull(albumNameIndex)) {
                            albumName = cursor.getString(albumNameIndex);
                        }
                        imageEntity = new ImageEntity(uri, hash, size, dateTaken, isFavorite, averageColor, albumName);
                    }
                } finally {
                    cursor.close();
                    ((RoomSQLiteQuery) this.argument).release();
                }
                return imageEntity;
            }
            case 4: {
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                // The statement is compiled from the query's SQL on each call, because its
                // placeholder count follows the number of uris.
                SupportSQLiteStatement statement = this.dao.database.compileStatement(query.getSql());
                // bindTo copies the uris bound in ImageDaoImpl onto this compiled statement at the
                // same 1-based positions.
                query.bindTo(statement);
                this.dao.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    this.dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The query goes back to the pool only after the transaction has ended, and
                    // this happens even when the delete throws.
                    this.dao.database.endTransaction();
                    query.release();
                }
            }
            case 5: {
                // The delete adapter lends a shared statement that must be handed back; the
                // release in finally does so even on failure.
                SupportSQLiteStatement statement = this.dao.deleteAdapter.acquire();
                this.dao.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    this.dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    this.dao.database.endTransaction();
                    this.dao.deleteAdapter.release(statement);
                }
            }
            case 6: {
                // The query stays acquired: the flow runs it again on every change of the table.
                Cursor cursor = this.dao.database.query((RoomSQLiteQuery) this.argument, null);
                try {
                    // Column indices are looked up by name once, before any row is read.
                    int uriIndex = getColumnIndexOrThrow(cursor, "uri");
                    int hashIndex = getColumnIndexOrThrow(cursor, "hash");
                    int sizeIndex = getColumnIndexOrThrow(cursor, "size");
                    int dateTakenIndex = getColumnIndexOrThrow(cursor, "dateTaken");
                    int isFavoriteIndex = getColumnIndexOrThrow(cursor, "isFavorite");
                    int averageColorIndex = getColumnIndexOrThrow(cursor, "averageColor");
                    int albumNameIndex = getColumnIndexOrThrow(cursor, "albumName");
                    ArrayList<ImageEntity> images = new ArrayList<>(cursor.getCount());
                    // Each row becomes one ImageEntity; as in type 2, albumName is read as null
                    // when the column is NULL.
                    while (cursor.moveToNext()) {
                        images.add(new ImageEntity(cursor.getString(uriIndex), cursor.getString(hashIndex),
                                cursor.getLong(sizeIndex), cursor.getLong(dateTakenIndex),
                                cursor.getInt(isFavoriteIndex) != 0, cursor.getInt(averageColorIndex),
                                cursor.isNull(albumNameIndex) ? null : cursor.getString(albumNameIndex)));
                    }
                    return images;
                } finally {
                    cursor.close();
                }
            }
            default:
                // The insert sits between beginTransaction() and setTransactionSuccessful(). If it
                // throws, the latter is skipped and endTransaction() still runs in finally.
                this.dao.database.beginTransaction();
                try {
                    // The argument must be an ImageEntity here, because any type number without
                    // its own case reaches this cast.
                    this.dao.insertAdapter.insert((ImageEntity) this.argument);
                    this.dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    this.dao.database.endTransaction();
                }
        }
    }
}
