package ee.evralor.garterio.features.settings.repo;

/**
 * Has no members; it only serves as a type.
 */
public interface SettingsStore {

}
