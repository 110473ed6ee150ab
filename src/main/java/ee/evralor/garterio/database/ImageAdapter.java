package ee.evralor.garterio.database;

import androidx.room.SharedSQLiteStatement;

/** Type 0 marks a picture favourite or not by its uri; the other types delete every row. */
public final class ImageAdapter extends SharedSQLiteStatement {
    public final int type;

    public ImageAdapter(AppDatabase_Impl database, int type) {
        super(database);
        this.type = type;
    }

    @Override
    protected final String createQuery() {
        return type == 0 ? "UPDATE ImageEntity SET isFavorite = ? WHERE uri = ?" : "DELETE FROM ImageEntity";
    }
}
