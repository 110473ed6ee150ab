/*
 * Concrete AppDatabase that builds the SQLite open helper from the configuration, watches the
 * single ImageEntity table for invalidation and declares no auto-migrations. It creates one
 * ImageDaoImpl per database lazily, and clearAllTables empties ImageEntity inside a transaction.
 */
package ee.evralor.garterio.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile ImageDaoImpl imageDaoInstance;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The empty maps mean there are no shadow tables or views, so changes to ImageEntity are
        // what wake the flow returned by findAll.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ImageEntity");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new DatabaseCallback(this), "45a1ce9d14f622fa887c4f554be835a8", "febabd5332e72951c442840b07f43545");
        Context context = config.context;
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelperCallback, false, false);
        // The configured factory creates the helper, which opens the file named by config.name
        // with the callback above.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // ImageDaoImpl maps to an empty list, so it needs no type converters.
        map.put(ImageDaoImpl.class, Collections.emptyList());
        return map;
    }

    @Override
    public final void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `ImageEntity`");
            setTransactionSuccessful();
        } finally {
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls the change back.
            endTransaction();
        }
    }

    /** What the open helper's callback must do on open, which needs RoomDatabase's protected members. */
    final void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final ImageDaoImpl imageDao() {
        ImageDaoImpl imageDaoImpl;
        // Lock-free fast path on the volatile field; the synchronized block checks again so that
        // concurrent first calls still create only one ImageDaoImpl.
        if (this.imageDaoInstance != null) {
            return this.imageDaoInstance;
        }
        synchronized (this) {
            if (this.imageDaoInstance == null) {
                this.imageDaoInstance = new ImageDaoImpl(this);
            }
            imageDaoImpl = this.imageDaoInstance;
        }
        return imageDaoImpl;
    }
}
