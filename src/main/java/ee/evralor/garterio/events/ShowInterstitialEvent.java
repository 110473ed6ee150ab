/*
 * Marker event; EventCollector matches it by type and runs InterstitialShowCoroutine.
 */
package ee.evralor.garterio.events;

public final class ShowInterstitialEvent {

    public static final ShowInterstitialEvent INSTANCE = new ShowInterstitialEvent();
}
