/*
 * Holds a single fixed spacing value for the settings feature.
 */
package ee.evralor.garterio.features.settings;

public abstract class SettingsDimens {
    public static final float settingsSpacing = 54;
}
