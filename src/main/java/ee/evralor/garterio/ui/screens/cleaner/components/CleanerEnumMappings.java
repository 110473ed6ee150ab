/*
 * Fills int arrays indexed by enum ordinal when the class loads. switchMap maps an ItemType
 * ordinal to a case number starting at 1, and any slot that is not set stays 0.
 */
package ee.evralor.garterio.ui.screens.cleaner.components;

import model.ItemStatus;
import model.ItemType;

/** Ordinal lookup table used by enum switches. */
public abstract class CleanerEnumMappings {
    public static final int[] switchMap;

    static {
        int[] statusMap = new int[ItemStatus.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ItemStatus status = ItemStatus.PENDING;
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ItemStatus status = ItemStatus.PENDING;
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ItemStatus status = ItemStatus.PENDING;
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized by ItemType.values().length, so every ordinal has a slot. Only index 0 is set, to
        // 1. For example, an ItemType with ordinal 1 reads 0 here.
        int[] typeMap = new int[ItemType.values().length];
        try {
            typeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        switchMap = typeMap;
    }
}
