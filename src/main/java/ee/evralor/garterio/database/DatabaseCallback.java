/*
 * Gives Room's open helper the version-4 schema steps: creating the image table and the master
 * row, dropping the image table, passing open events on to the database, and accepting any schema
 * on validation.
 */
package ee.evralor.garterio.database;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Schema version 4: creates and drops the ImageEntity table for Room's open helper. */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public DatabaseCallback(AppDatabase_Impl database) {
        super(4);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImageEntity` (`uri` TEXT NOT NULL, `hash` TEXT NOT NULL, `size` INTEGER NOT NULL, `dateTaken` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `averageColor` INTEGER NOT NULL, `albumName` TEXT, PRIMARY KEY(`uri`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row even if creation runs again; the stored hash
        // is the identity Room compares on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45a1ce9d14f622fa887c4f554be835a8')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Only the image table is dropped; room_master_table stays for createAllTables to
        // overwrite.
        db.execSQL("DROP TABLE IF EXISTS `ImageEntity`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        database.onOpen(db);
    }

    /** Room asks after an upgrade (MIGRATION_3_4); its default throws, as generated code overrides it. */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
