/*
 * Orders map entries by the size of their ScannedFile value, smallest first, with an unknown size
 * treated as the largest.
 */
package ee.evralor.garterio.features.cleaner.engine.commands;

import java.util.Comparator;
import java.util.Map;

import media.ScannedFile;

import kotlin.comparisons.ComparisonsKt;

public final class SizeComparator implements Comparator {


    @Override
    public final int compare(final Object entry1, final Object entry2) {
        Long size1 = ((ScannedFile) ((Map.Entry) entry1).getValue()).size;
        // A null size becomes Long.MAX_VALUE, so sizes 50, null and 100 sort as 50, 100, null.
        Long l1 = size1 != null ? size1.longValue() : Long.MAX_VALUE;
        Long size2 = ((ScannedFile) ((Map.Entry) entry2).getValue()).size;
        Long l2 = size2 != null ? size2.longValue() : Long.MAX_VALUE;
        return ComparisonsKt.compareValues(l1, l2);
    }

}
