/*
 * Marker event; EventCollector matches it by type and runs ShowConsentFormCoroutine.
 */
package ee.evralor.garterio.events;

public final class ShowConsentFormEvent {


    public static final ShowConsentFormEvent INSTANCE = new ShowConsentFormEvent();
}
