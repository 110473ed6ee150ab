/*
 * Comparator whose ordering rule is picked by an integer kind given at construction. compare casts
 * both arguments to the type that kind expects and returns a negative, zero or positive value. The
 * kinds cover Crashlytics attributes and report files, Firestore indexes, batches, documents,
 * keys, filters and delayed tasks, plus natural ordering. A wrong kind for the element type fails
 * with ClassCastException on the first comparison.
 */
package app.workers;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.mutation.MutationBatch;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Util;

import java.io.File;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Comparator;
import java.util.Iterator;

public final class RecordComparator implements Comparator {
    /**
     * Selects the branch in compare. Values not listed there fall to natural Comparable ordering.
     */
    public final int kind;

    public RecordComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // Orders custom attributes by key string, so "b" sorts after "a" whatever the values.
            case 0:
                CrashlyticsReport.CustomAttribute customAttribute = (CrashlyticsReport.CustomAttribute) obj;
                CrashlyticsReport.CustomAttribute customAttribute2 = (CrashlyticsReport.CustomAttribute) obj2;
                return customAttribute.getKey().compareTo(customAttribute2.getKey());
            // Compares only the first f characters of each file name. A name shorter than f makes
            // substring throw StringIndexOutOfBoundsException.
            case 1:
                File file = (File) obj;
                File file2 = (File) obj2;
                Charset charset = CrashlyticsReportPersistence.e;
                String name = file.getName();
                int i = CrashlyticsReportPersistence.f;
                return name.substring(0, i).compareTo(file2.getName().substring(0, i));
            // Two-level order: field a first, then field b as an integer. Kind 3 uses the same two
            // fields in the reverse priority.
            case 2:
                R3.a_2 reference = (R3.a_2) obj;
                R3.a_2 reference2 = (R3.a_2) obj2;
                int compareTo = reference.a.compareTo(reference2.a);
                return compareTo != 0 ? compareTo : Util.compareIntegers(reference.b, reference2.b);
            // Ties on b are broken by a, so two items with b equal to 4 sort by their a values.
            case 3:
                R3.a_2 reference3 = (R3.a_2) obj;
                R3.a_2 reference4 = (R3.a_2) obj2;
                int compareIntegers = Util.compareIntegers(reference3.b, reference4.b);
                return compareIntegers != 0 ? compareIntegers : reference3.a.compareTo(reference4.a);
            // Descending order: the arguments are swapped. For compare(1L, 5L), 5.compareTo(1) is
            // positive, so 5 sorts before 1.
            case 4:
                Long l = (Long) obj;
                return ((Long) obj2).compareTo(l);
            // Sorts indexes by their index-state sequence number, with the collection group name
            // deciding ties.
            case 5:
                FieldIndex fieldIndex = (FieldIndex) obj;
                FieldIndex fieldIndex2 = (FieldIndex) obj2;
                int compare = Long.compare(fieldIndex.getIndexState().getSequenceNumber(), fieldIndex2.getIndexState().getSequenceNumber());
                return compare != 0 ? compare : fieldIndex.getCollectionGroup().compareTo(fieldIndex2.getCollectionGroup());
            // Ascending batch id.
            case 6:
                MutationBatch mutationBatch = (MutationBatch) obj;
                MutationBatch mutationBatch2 = (MutationBatch) obj2;
                return Util.compareIntegers(mutationBatch.getBatchId(), mutationBatch2.getBatchId());
            case 7:
                Document document = (Document) obj;
                Document document2 = (Document) obj2;
                return document.getKey().compareTo(document2.getKey());
            // Compares document keys directly. Kind 7 applies the same order to documents through
            // their keys.
            case 8:
                return ((DocumentKey) obj).compareTo((DocumentKey) obj2);
            case 9:
                FieldIndex fieldIndex3 = (FieldIndex) obj;
                FieldIndex fieldIndex4 = (FieldIndex) obj2;
                int unknownId = FieldIndex.UNKNOWN_ID;
                int compareTo2 = fieldIndex3.getCollectionGroup().compareTo(fieldIndex4.getCollectionGroup());
                if (compareTo2 != 0) {
                    return compareTo2;
                }
                // Walks both segment lists in step and returns the first segment pair that
                // differs.
                Iterator it = fieldIndex3.getSegments().iterator();
                Iterator it2 = fieldIndex4.getSegments().iterator();
                while (it.hasNext() && it2.hasNext()) {
                    int compareTo3 = ((FieldIndex.Segment) it.next()).compareTo((FieldIndex.Segment) it2.next());
                    if (compareTo3 != 0) {
                        return compareTo3;
                    }
                }
                // When one list is a prefix of the other, the shorter one sorts first: it runs out
                // first, and Boolean.compare(false, true) is -1.
                return Boolean.compare(it.hasNext(), it2.hasNext());
            // Builds an offset from each document and compares those offsets, not the documents
            // themselves.
            case 10:
                return FieldIndex.IndexOffset.fromDocument((MutableDocument) obj).compareTo(FieldIndex.IndexOffset.fromDocument((MutableDocument) obj2));
            case 11:
                FieldFilter fieldFilter = (FieldFilter) obj;
                FieldFilter fieldFilter2 = (FieldFilter) obj2;
                return fieldFilter.getField().compareTo(fieldFilter2.getField());
            // Orders filters by their field.
            case 12:
                AsyncQueue.DelayedTask delayedTask = (AsyncQueue.DelayedTask) obj;
                AsyncQueue.DelayedTask delayedTask2 = (AsyncQueue.DelayedTask) obj2;
                // Orders delayed tasks by the long returned from the static DelayedTask.b,
                // smallest first.
                return Long.compare(AsyncQueue.DelayedTask.b(delayedTask), AsyncQueue.DelayedTask.b(delayedTask2));
            // Natural ordering, the same as the default branch.
            case 13:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                SecureRandom secureRandom = Util.a;
                return comparable.compareTo(comparable2);
            // Catches kind 14 and any other unlisted value. Both arguments must be mutually
            // Comparable.
            default:
                return ((Comparable) obj).compareTo((Comparable) obj2);
        }
    }
}
