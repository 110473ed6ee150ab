/*
 * Writes one ImageEntity per insert through a fixed seven-column statement, binding each field to
 * the placeholder at its column's position.
 */
package ee.evralor.garterio.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import entities.ImageEntity;

/** Inserts an ImageEntity; a row with the same uri is replaced. */
public final class ImageInsertAdapter extends EntityInsertionAdapter<ImageEntity> {
    public ImageInsertAdapter(AppDatabase_Impl database, int type) {
        super(database);
    }

    @Override
    protected final String createQuery() {
        return "INSERT OR REPLACE INTO `ImageEntity` (`uri`,`hash`,`size`,`dateTaken`,`isFavorite`,`averageColor`,`albumName`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, ImageEntity entity) {
        // Placeholders are 1-based and follow the column order in createQuery, so reordering
        // either one breaks the mapping.
        statement.bindString(1, entity.getUri());
        statement.bindString(2, entity.getHash());
        statement.bindLong(3, entity.getSize());
        statement.bindLong(4, entity.getDateTaken());
        // SQLite has no boolean, so true is stored as 1 and false as 0.
        statement.bindLong(5, entity.isFavorite() ? 1L : 0L);
        statement.bindLong(6, entity.getAverageColor());
        // albumName is the only nullable column, so a missing album binds SQL NULL instead of a
        // string.
        if (entity.getAlbumName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getAlbumName());
        }
    }
}
