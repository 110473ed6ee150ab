/*
 * Plain holder of two SingletonServiceProvider fields; it declares no methods of its own.
 */
package ee.evralor.garterio;

public final class AppComponentBuilder implements E4.e_2, H4.a_2 {
    public SingletonServiceProvider primaryProvider;
    public SingletonServiceProvider secondaryProvider;
}
