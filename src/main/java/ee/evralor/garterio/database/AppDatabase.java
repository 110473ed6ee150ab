package ee.evralor.garterio.database;

import androidx.room.o_2;
import androidx.room.w_2;

public abstract class AppDatabase extends o_2 {
    public static volatile AppDatabase instance;
    public static final w_2 migrationHolder = new w_2(5);
    /**
     * Adds the albumName column when upgrading from schema version 3 to 4.
     */
    public static final AlbumNameMigration MIGRATION_3_4 = new AlbumNameMigration(3, 4);

    public abstract ImageDaoImpl imageDao();
}
