package ee.evralor.garterio.database;

import android.database.Cursor;

import androidx.room.s_2;

import entities.ImageEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import m1.r;

/**
 * A single Callable covers four DAO operations. queryType picks the branch; argument is a query,
 * or an ImageEntity in the default branch.
 */
public final class ImageDaoQuery implements Callable {
    public final int queryType;
    public final Object argument;
    public final ImageDaoImpl dao;

    public ImageDaoQuery(ImageDaoImpl imageDaoImpl, Object obj, int i) {
        this.queryType = i;
        this.argument = obj;
        this.dao = imageDaoImpl;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0: {
                Cursor cursor = this.dao.database.m((s_2) this.argument, null);
                try {
                    // An empty result gives 0 instead of throwing.
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    // The cursor is closed and d() is called on the query even if reading throws.
                    cursor.close();
                    ((s_2) this.argument).d();
                }
            }
            case 1: {
                Cursor cursor = this.dao.database.m((s_2) this.argument, null);
                ArrayList arrayList;
                try {
                    // Capacity matches the row count, so the list never has to grow. Column 0 of
                    // each row is read as a string.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    ((s_2) this.argument).d();
                }
                return arrayList;
            }
            case 2: {
                ImageEntity imageEntity = null;
                Cursor cursor = this.dao.database.m((s_2) this.argument, null);
                try {
                    // Column indices are looked up by name before any row is read.
                    int uriIndex = r.x(cursor, "uri");
                    int hashIndex = r.x(cursor, "hash");
                    int sizeIndex = r.x(cursor, "size");
                    int dateTakenIndex = r.x(cursor, "dateTaken");
                    int isFavoriteIndex = r.x(cursor, "isFavorite");
                    int averageColorIndex = r.x(cursor, "averageColor");
                    int albumNameIndex = r.x(cursor, "albumName");
                    // Only the first row is read. With no rows, the method returns null.
                    if (cursor.moveToFirst()) {
                        String uri = cursor.getString(uriIndex);
                        String hash = cursor.getString(hashIndex);
                        long size = cursor.getLong(sizeIndex);
                        long dateTaken = cursor.getLong(dateTakenIndex);
                        // isFavorite is stored as an integer; any nonzero value reads as true.
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        int averageColor = cursor.getInt(averageColorIndex);
                        String albumName = null;
                        // The null check is needed because rows from before the 3-to-4 migration
                        // have no albumName.
                        if (!cursor.isNull(albumNameIndex)) {
                            albumName = cursor.getString(albumNameIndex);
                        }
                        imageEntity = new ImageEntity(uri, hash, size, dateTaken, isFavorite, averageColor, albumName);
                    }
                } finally {
                    cursor.close();
                    ((s_2) this.argument).d();
                }
                return imageEntity;
            }
            default:
                // The insert sits between c() and o(). If it throws, o() is skipped and j() still
                // runs in finally.
                this.dao.database.c();
                try {
                    this.dao.insertAdapter.e((ImageEntity) this.argument);
                    this.dao.database.o();
                    return h5.B_2.a;
                } finally {
                    this.dao.database.j();
                }
        }
    }
}
