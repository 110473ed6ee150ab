/*
 * Collects callbacks for Firestore, Crashlytics, Remote Config and SQLite event tables. kind,
 * fixed at construction, chooses the behaviour, and target is cast to the type that kind expects.
 * get ignores kind and runs one index-backfill pass over the IndexBackfiller in target. b runs
 * table maintenance for kinds 15 to 17 and a default loop over stored contexts. onSuccess forwards
 * a result, and c turns a finished Task into the next value, rethrowing failures unwrapped through
 * sneakyThrow.
 */
package app.workers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.local.LocalDocumentsResult;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.model.mutation.Overlay;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.firestore.remote.RemoteSerializer;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.google.protobuf.Q0_2;
import com.inmobi.media.J0_2;
import com.inmobi.media.K0_2;

import ee.evralor.garterio.features.settings.UserIdObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONException;

public final class TaskAction implements Continuation, Supplier, OnSuccessListener, k2.b_2 {
    /**
     * Only read by b, onSuccess and c. get behaves the same for every kind.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen method and kind cast it to, or that call throws
     * ClassCastException.
     */
    public final Object target;

    public TaskAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        IndexBackfiller indexBackfiller = (IndexBackfiller) this.target;
        // Supplies the IndexManager. It is called once before the loop and again for each
        // collection group.
        com.google.common.base.i_2 managerSupplier = indexBackfiller.c;
        IndexManager indexManager = (IndexManager) managerSupplier.get();
        HashSet hashSet = new HashSet();
        // e is the document budget for the whole pass, shared across all collection groups, not a
        // per-group limit.
        int limit = indexBackfiller.e;
        int remaining = limit;
        while (remaining > 0) {
            String nextCollectionGroupToUpdate = indexManager.getNextCollectionGroupToUpdate();
            // Stops when no group is offered or a group repeats. Without the hashSet check, a
            // group that stays next in line could loop for as long as it keeps returning
            // documents.
            if (nextCollectionGroupToUpdate == null || hashSet.contains(nextCollectionGroupToUpdate)) {
                break;
            }
            com.google.firebase.firestore.util.Logger.debug("IndexBackfiller", "Processing collection: %s", nextCollectionGroupToUpdate);
            IndexManager indexManager2 = (IndexManager) managerSupplier.get();
            R3.d_2 documentsView = (R3.d_2) indexBackfiller.d.get();
            FieldIndex.IndexOffset minOffset = indexManager2.getMinOffset(nextCollectionGroupToUpdate);
            // Reads up to remaining documents of the group, starting after the stored minimum
            // offset.
            Map documents = documentsView.a.c(nextCollectionGroupToUpdate, minOffset, remaining);
            // Overlays are read only if documents left budget unused, and are capped at the slots
            // still free. For example, with remaining 10 and 7 documents read, at most 3 overlays
            // are fetched. A full read skips them.
            Map<DocumentKey, Overlay> overlays = remaining - documents.size() > 0 ? documentsView.c.getOverlays(nextCollectionGroupToUpdate, minOffset.getLargestBatchId(), remaining - documents.size()) : new HashMap<>();
            // Starts at -1, so a pass with no overlays gives a batch id that the max on the offset
            // line never picks over the stored one.
            int largestBatchId = -1;
            for (Overlay overlay : overlays.values()) {
                if (!documents.containsKey(overlay.getKey())) {
                    DocumentKey key = overlay.getKey();
                    // Adds a document for each overlay whose key was not read. A patch overlay
                    // loads the base document through a.a, and any other mutation starts from an
                    // invalid document.
                    documents.put(key, overlay.getMutation() instanceof PatchMutation ? documentsView.a.a(key) : MutableDocument.newInvalidDocument(key));
                }
                largestBatchId = Math.max(largestBatchId, overlay.getLargestBatchId());
            }
            // Runs over the merged key set before overlays are applied, so keys added from
            // overlays are included.
            documentsView.f(overlays, documents.keySet());
            LocalDocumentsResult fromOverlayedDocuments = LocalDocumentsResult.fromOverlayedDocuments(largestBatchId, documentsView.a(documents, overlays, Collections.emptySet()));
            indexManager2.updateIndexEntries(fromOverlayedDocuments.getDocuments());
            Iterator<Map.Entry<DocumentKey, Document>> iterator = fromOverlayedDocuments.getDocuments().iterator();
            // Starts from the old offset, so the offset never moves backward even if every
            // document sorts below it.
            FieldIndex.IndexOffset indexOffset = minOffset;
            while (iterator.hasNext()) {
                FieldIndex.IndexOffset fromDocument = FieldIndex.IndexOffset.fromDocument(iterator.next().getValue());
                if (fromDocument.compareTo(indexOffset) > 0) {
                    indexOffset = fromDocument;
                }
            }
            // Keeps the read time and key of the furthest document, with the larger of the new and
            // stored batch ids. For example, result batch 5 and stored 8 give 8.
            FieldIndex.IndexOffset updatedOffset = FieldIndex.IndexOffset.create(indexOffset.getReadTime(), indexOffset.getDocumentKey(), Math.max(fromOverlayedDocuments.getBatchId(), minOffset.getLargestBatchId()));
            com.google.firebase.firestore.util.Logger.debug("IndexBackfiller", "Updating offset: %s", updatedOffset);
            indexManager2.updateCollectionGroup(nextCollectionGroupToUpdate, updatedOffset);
            // Spends the budget by the documents actually processed. With e = 50, a group of 30
            // leaves 20 for the next group.
            remaining -= fromOverlayedDocuments.getDocuments().size();
            hashSet.add(nextCollectionGroupToUpdate);
        }
        // Number of documents processed in this pass. In the example above, a second group of 20
        // ends the loop and returns 50.
        return Integer.valueOf(limit - remaining);
    }

    @Override // k2.b_2
    public final Object b() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Reads the dropped-event counts into a metrics object inside a transaction. The
            // R3.j_2 callback fills hashMap and builder from each row.
            case 15: {
                j2.i_2 eventStore = (j2.i_2) ((j2.c_2) obj);
                eventStore.getClass();
                int ignored = e2.a_2.e;
                // The builder's fields are set explicitly here before the query callback adds to
                // them.
                R4.a_2 builder = new R4.a_2(18, false);
                builder.b = null;
                builder.d = new ArrayList<>();
                builder.e = null;
                builder.c = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = eventStore.a();
                database.beginTransaction();
                e2.a_2 metrics;
                try {
                    metrics = (e2.a_2) j2.i_2.i(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new R3.j_2(eventStore, hashMap, builder, 9));
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction runs even if the query throws. Without
                    // setTransactionSuccessful reached, SQLite rolls back.
                    database.endTransaction();
                }
                return metrics;
            }
            // Purges events older than a cutoff: cutoff = b.d() minus d.d. With 10000 and 3000,
            // cutoff is 7000, so an event at 6999 is dropped and one at 7000 stays.
            case 16: {
                j2.i_2 eventStore = (j2.i_2) ((j2.d_2) obj);
                long cutoff = eventStore.b.d() - eventStore.d.d;
                SQLiteDatabase database = eventStore.a();
                database.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(cutoff)};
                    // Counts the rows about to go per transport_name first, so each count can be
                    // recorded before deletion.
                    Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        while (rawQuery.moveToNext()) {
                            // Each group is recorded through f with reason MESSAGE_TOO_OLD, column
                            // 0 being the count and column 1 the transport name.
                            eventStore.f(rawQuery.getInt(0), e2.c_2.MESSAGE_TOO_OLD, rawQuery.getString(1));
                        }
                        // The cursor is closed before the delete, and the catch below also closes
                        // it on failure before rethrowing.
                        rawQuery.close();
                        // Uses the same cutoff argument array as the count query, so the counted
                        // and deleted rows match within the transaction.
                        int delete = database.delete("events", "timestamp_ms < ?", strArr);
                        database.setTransactionSuccessful();
                        // Returns the number of rows deleted.
                        return Integer.valueOf(delete);
                    } catch (Throwable th) {
                        rawQuery.close();
                        throw th;
                    }
                } finally {
                    database.endTransaction();
                }
            }
            // Clears the dropped-event counts and stamps the upload time in one transaction, so
            // neither change stays without the other.
            case 17: {
                j2.i_2 eventStore = (j2.i_2) ((i2.i_2) obj).i;
                SQLiteDatabase database = eventStore.a();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The timestamp is a number from b.d() joined straight into the statement
                    // text.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.d()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            // Any kind other than 15 to 17 lands here and casts target to i2.k_2.
            default: {
                i2.k_2 uploader = (i2.k_2) obj;
                // Hands each context from the store's c query to uploader.c.a with the fixed
                // arguments 1 and false.
                for (b2.k_2 transportContext : (Iterable<b2.k_2>) ((j2.i_2) uploader.b).c(new A3.d_2(12))) {
                    uploader.c.a(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Kind 14 passes the result to a UserIdObserver. Every other kind treats target as a J0_2
        // for K0_2.a.
        switch (this.kind) {
            case 14:
                ((UserIdObserver) this.target).invoke(obj);
                return;
            default:
                K0_2.a((J0_2) this.target, obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object c(Task task) throws FirebaseFirestoreException, InterruptedException, ExecutionException,
            JSONException {
        // All branches run inside this try, so both checked and unchecked throwables reach the
        // caller unwrapped.
        try {
            Object obj2 = this.target;
            switch (this.kind) {
                // Returns true once the report is enqueued, even if deleting its file fails, in
                // which case only a warning is logged. Returns false if the task failed.
                case 0: {
                    ((SessionReportingCoordinator) obj2).getClass();
                    if (task.isSuccessful()) {
                        CrashlyticsReportWithSessionId reportWithSessionId = (CrashlyticsReportWithSessionId) task.getResult();
                        Logger.getLogger().d("Crashlytics report successfully enqueued to DataTransport: " + reportWithSessionId.getSessionId());
                        File reportFile = reportWithSessionId.getReportFile();
                        if (reportFile.delete()) {
                            Logger.getLogger().d("Deleted report file: " + reportFile.getPath());
                        } else {
                            Logger.getLogger().w("Crashlytics could not delete report file: " + reportFile.getPath());
                        }
                        return true;
                    }
                    Logger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.getException());
                    return false;
                }
                // Releases one waiter on the latch whether the task succeeded or failed, and
                // returns null.
                case 1: {
                    ExecutorService executorService = Utils.a;
                    ((CountDownLatch) obj2).countDown();
                    return null;
                }
                // Chains a SuccessContinuation. A success feeds the result to f, and a failure
                // with an exception gives a task built by Tasks.d from that exception.
                case 2: {
                    Task taskResult;
                    if (task.isSuccessful()) {
                        taskResult = ((SuccessContinuation) obj2).f(task.getResult());
                    } else if (task.getException() != null) {
                        taskResult = Tasks.d(task.getException());
                    } else {
                        P2.m_2 fallbackTask = new P2.m_2();
                        taskResult = fallbackTask;
                        fallbackTask.c();
                    }
                    return taskResult;
                }
                // Records the version of each document read in a transaction. A failed task passes
                // through unchanged and records nothing.
                case 3: {
                    ThreadPoolExecutor threadPoolExecutor = Transaction.g;
                    Transaction transaction = (Transaction) obj2;
                    transaction.getClass();
                    if (task.isSuccessful()) {
                        for (MutableDocument mutableDocument : (List<MutableDocument>) task.getResult()) {
                            SnapshotVersion version;
                            // A found document gives its version, a missing one gives
                            // SnapshotVersion.NONE, and any other document type is an assertion
                            // failure.
                            if (mutableDocument.isFoundDocument()) {
                                version = mutableDocument.getVersion();
                            } else {
                                if (!mutableDocument.isNoDocument()) {
                                    throw Assert.fail("Unexpected document type in transaction: " + mutableDocument);
                                }
                                version = SnapshotVersion.NONE;
                            }
                            HashMap readVersions = transaction.b;
                            // The first read of a key stores its version. A later read must match
                            // the stored version, or the transaction fails with ABORTED.
                            if (readVersions.containsKey(mutableDocument.getKey())) {
                                if (!((SnapshotVersion) readVersions.get(mutableDocument.getKey())).equals(mutableDocument.getVersion())) {
                                    throw new FirebaseFirestoreException("Document version changed between two reads.", FirebaseFirestoreException.Code.ABORTED);
                                }
                            } else {
                                readVersions.put(mutableDocument.getKey(), version);
                            }
                        }
                    }
                    // Returns the input task itself, not its result, so callers see the original
                    // outcome.
                    return task;
                }
                case 5: {
                    HashSet hashSet = Datastore.d;
                    Datastore datastore = (Datastore) obj2;
                    datastore.getClass();
                    // On failure with UNAUTHENTICATED, the credentials token is invalidated before
                    // the failure is rethrown. Other failures are rethrown as they are.
                    if (!task.isSuccessful()) {
                        if (task.getException() instanceof FirebaseFirestoreException
                                && ((FirebaseFirestoreException) task.getException()).getCode() == FirebaseFirestoreException.Code.UNAUTHENTICATED) {
                            datastore.c.invalidateToken();
                        }
                        throw task.getException();
                    }
                    r4.m_2 response = (r4.m_2) task.getResult();
                    Q0_2 commitTime = response.I();
                    RemoteSerializer serializer = datastore.a;
                    // Every mutation result is decoded with the one commit version taken from the
                    // response.
                    SnapshotVersion decodeVersion = serializer.decodeVersion(commitTime);
                    int count = response.L();
                    ArrayList arrayList = new ArrayList(count);
                    // Decodes the response's count results in index order, so the list order
                    // follows the response.
                    for (int i = 0; i < count; i++) {
                        arrayList.add(serializer.decodeMutationResult(response.K(i), decodeVersion));
                    }
                    return arrayList;
                }
                // Wraps the task's core query in a public Query tied to this Firestore instance. A
                // null result stays null.
                case 10: {
                    FirebaseFirestore firebaseFirestore = (FirebaseFirestore) obj2;
                    firebaseFirestore.getClass();
                    com.google.firebase.firestore.core.Query result = (com.google.firebase.firestore.core.Query) task.getResult();
                    if (result != null) {
                        return new Query(result, firebaseFirestore);
                    }
                    return null;
                }
                // Builds the snapshot from a new Query with the same core query and Firestore
                // instance as target, plus the view snapshot from the task.
                case 11: {
                    Query query = (Query) obj2;
                    com.google.firebase.firestore.core.Query coreQuery = query.a;
                    FirebaseFirestore firebaseFirestore = query.b;
                    Query query2 = new Query(coreQuery, firebaseFirestore);
                    return new QuerySnapshot(query2, (ViewSnapshot) task.getResult(), firebaseFirestore);
                }
                // A failed lookup is rethrown. A successful one must return exactly one document,
                // or an assertion fails.
                case 12: {
                    com.google.firebase.firestore.Transaction transaction = (com.google.firebase.firestore.Transaction) obj2;
                    transaction.getClass();
                    if (!task.isSuccessful()) {
                        throw task.getException();
                    }
                    List list = (List) task.getResult();
                    if (list.size() != 1) {
                        throw Assert.fail("Mismatch in docs returned from document lookup.");
                    }
                    MutableDocument mutableDocument = (MutableDocument) list.get(0);
                    // A found document gives a snapshot holding it. Both trailing flags are false
                    // in either snapshot.
                    if (mutableDocument.isFoundDocument()) {
                        return new DocumentSnapshot(transaction.b, mutableDocument.getKey(), mutableDocument, false, false);
                    }
                    if (!mutableDocument.isNoDocument()) {
                        throw Assert.fail("BatchGetDocumentsRequest returned unexpected document type: " + MutableDocument.class.getCanonicalName());
                    }
                    // A missing document still gives a snapshot for its key, but with null
                    // contents.
                    return new DocumentSnapshot(transaction.b, mutableDocument.getKey(), null, false, false);
                }
                // Ignores the task and returns the result of the P2.m_2 in target as
                // FirebaseRemoteConfigInfo. Kinds not listed above also land here.
                default:
                    return (FirebaseRemoteConfigInfo) ((P2.m_2) obj2).getResult();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and a checked
        // throwable leaves as it is. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
