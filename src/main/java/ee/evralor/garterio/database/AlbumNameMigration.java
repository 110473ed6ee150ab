package ee.evralor.garterio.database;

public final class AlbumNameMigration extends Y0.a_2 {
    @Override
    public final void a(androidx.sqlite.db.framework.c_2 db) {
        // The column is nullable TEXT with no default, so rows from version 3 read albumName as
        // null.
        db.f("ALTER TABLE ImageEntity ADD COLUMN albumName TEXT");
    }

    public AlbumNameMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
