/*
 * One int slot per CleanerScreenMode constant; only slot 0 is set, to 1.
 */
package ee.evralor.garterio.features.cleaner.viewmodel;

import modes.CleanerScreenMode;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$modes$CleanerScreenMode;

    static {
        int[] mapping = new int[CleanerScreenMode.values().length];
        // If SIMILAR_PICTURES is missing, the resulting NoSuchFieldError is caught and every slot
        // stays 0.
        try {
            CleanerScreenMode mode = CleanerScreenMode.SIMILAR_PICTURES;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$modes$CleanerScreenMode = mapping;
    }
}
