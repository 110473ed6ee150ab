package ee.evralor.garterio.events;

/**
 * Singleton with no state; every user shares INSTANCE.
 */
public final class EventsHolder {


    public static final EventsHolder INSTANCE = new EventsHolder();
}
