/*
 * Room migration, registered by AppDatabase for versions 3 to 4, that adds a nullable albumName
 * TEXT column to ImageEntity; existing rows get NULL there.
 */
package ee.evralor.garterio.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AlbumNameMigration extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE ImageEntity ADD COLUMN albumName TEXT");
    }

    public AlbumNameMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
