/*
 * Room database for ImageEntity that exposes its DAO. It keeps one process-wide instance, built on
 * first demand with double-checked locking on the class; the volatile field lets threads that skip
 * the lock see a fully published database.
 */
package ee.evralor.garterio.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;
    public static final AlbumNameMigration MIGRATION_3_4 = new AlbumNameMigration(3, 4);

    public abstract ImageDaoImpl imageDao();

    /** The one database of the process, built on first use. */
    public static AppDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Only the application context is kept, whatever context the caller passes.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "image_database")
                            .addMigrations(MIGRATION_3_4).build();
                }
            }
        }
        return instance;
    }
}
