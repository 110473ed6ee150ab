package ee.evralor.garterio.database;

import android.os.CancellationSignal;

import androidx.room.s_2;

public final class ImageDaoImpl {
    public final AppDatabase_Impl database;
    public final ImageInsertAdapter insertAdapter;
    public final ImageAdapter updateAdapter;
    public final ImageAdapter deleteAdapter;

    /**
     * The adapters are built once per DAO and reused for every call.
     */
    public ImageDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new ImageInsertAdapter(appDatabase_Impl, 0);
        this.updateAdapter = new ImageAdapter(appDatabase_Impl, 0);
        new ImageAdapter(appDatabase_Impl, 1);
        this.deleteAdapter = new ImageAdapter(appDatabase_Impl, 2);
    }

    public final Object getImageCount(l5.c_2 continuation) {
        s_2 query = s_2.c(0, "SELECT COUNT(*) FROM ImageEntity");
        // Runs query type 0, which yields the row count, or 0 when no row comes back.
        return kotlin.coroutines.i_2.w(this.database, new CancellationSignal(), new ImageDaoQuery(this, query, 0), continuation);
    }
}
