package ee.evralor.garterio.events;

/**
 * Singleton with no state; every user shares INSTANCE.
 */
public final class ObjectHolder {

    public static final ObjectHolder INSTANCE = new ObjectHolder();
}
