/*
 * Implements ImageDao by preparing each statement here and handing the work to CoroutinesRoom as
 * an ImageDaoQuery whose number picks the branch. Reads pass false for the transaction flag along
 * with a CancellationSignal, and writes pass true. findAll returns a flow that reruns its query
 * whenever ImageEntity changes.
 */
package ee.evralor.garterio.database;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import entities.ImageEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ImageDaoImpl implements ImageDao {
    public final AppDatabase_Impl database;
    public final ImageInsertAdapter insertAdapter;
    public final ImageAdapter updateAdapter;
    /**
     * updateAdapter serves UpdateFavoriteCallable and deleteAdapter serves deleteAll; both are
     * shared statements that are acquired and released per use.
     */
    public final ImageAdapter deleteAdapter;

    public ImageDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new ImageInsertAdapter(database, 0);
        this.updateAdapter = new ImageAdapter(database, 0);
        new ImageAdapter(database, 1);
        this.deleteAdapter = new ImageAdapter(database, 2);
    }

    @Override
    public final Object getImageCount(Continuation<? super Integer> continuation) {
        // acquire's second argument is the number of ? parameters: 0 here, 1 in findImageByUri,
        // whose binding starts at index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ImageEntity", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ImageDaoQuery(this, query, 0), continuation);
    }

    @Override
    public final Object getAllImageUris(Continuation<? super List<String>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT uri FROM ImageEntity", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ImageDaoQuery(this, query, 1), continuation);
    }

    @Override
    public final Object findImageByUri(String uri, Continuation<? super ImageEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ImageEntity WHERE uri = ?", 1);
        query.bindString(1, uri);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ImageDaoQuery(this, query, 2), continuation);
    }

    @Override
    public final Object insertImages(ImageEntity image, Continuation<? super Unit> continuation) {
        // An entity, not a query, is passed. Type 3 has no case in ImageDaoQuery, so it reaches
        // the default branch, which inserts inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new ImageDaoQuery(this, image, 3), continuation);
    }

    @Override
    public final Object deleteImagesByUris(List<String> uris, Continuation<? super Unit> continuation) {
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM ImageEntity WHERE uri IN (");
        // One ? is appended per uri: three uris give IN (?,?,?), which is acquired with 3
        // arguments and bound at indices 1 to 3 in list order.
        StringUtil.appendPlaceholders(sql, uris.size());
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), uris.size());
        for (int i = 0; i < uris.size(); i++) {
            query.bindString(i + 1, uris.get(i));
        }
        return CoroutinesRoom.execute(this.database, true, new ImageDaoQuery(this, query, 4), continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // No query is built: type 5 ignores its argument and runs the delete adapter's statement.
        return CoroutinesRoom.execute(this.database, true, new ImageDaoQuery(this, null, 5), continuation);
    }

    @Override
    public final Flow<List<ImageEntity>> findAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ImageEntity", 0);
        // The table list tells Room which changes re-run the query.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"ImageEntity"}, new ImageDaoQuery(this, query, 6));
    }
}
