/*
 * Empty marker interface, implemented by SingletonComponent; it declares no methods.
 */
package ee.evralor.garterio;

public interface ViewModelComponentMarker {
}
