package ee.evralor.garterio.database;

import androidx.room.o_2;
import androidx.room.v_2;
import androidx.sqlite.db.framework.l_2;

import java.util.concurrent.Callable;

public final class UpdateFavoriteCallable implements Callable {
    public final boolean $isFavorite;
    public final String $albumName;
    public final ImageDaoImpl this$0;

    @Override
    public final Object call() {
        ImageDaoImpl imageDaoImpl = this.this$0;
        o_2 database = imageDaoImpl.database;
        v_2 updateAdapter = imageDaoImpl.updateAdapter;
        l_2 statement = updateAdapter.a();
        // SQLite has no boolean type, so the flag is bound as 1 or 0.
        long j = this.$isFavorite ? 1L : 0L;
        statement.x(1, j);
        // albumName is bound at index 2. Both parameters are bound before the transaction starts.
        statement.k(2, this.$albumName);
        try {
            database.c();
            try {
                statement.a();
                database.o();
            } finally {
                database.j();
            }
        } finally {
            // The statement is handed back to the adapter whatever happens, including when
            // execution throws.
            updateAdapter.c(statement);
        }
        return h5.B_2.a;
    }

    public UpdateFavoriteCallable(ImageDaoImpl imageDaoImpl, boolean z, String str) {
        this.$isFavorite = z;
        this.$albumName = str;
        this.this$0 = imageDaoImpl;
    }
}
