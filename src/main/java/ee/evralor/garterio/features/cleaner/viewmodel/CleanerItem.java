/*
 * Empty common base for cleaner list entries such as AdMarker.
 */
package ee.evralor.garterio.features.cleaner.viewmodel;

public abstract class CleanerItem {
}
