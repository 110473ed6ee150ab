package ee.evralor.garterio;

public final class ProvidersHolder {
    public final SingletonServiceProvider provider;

    /**
     * Holds one singleton provider reference, set only in the constructor.
     */
    public ProvidersHolder(SingletonServiceProvider provider) {
        this.provider = provider;
    }
}
