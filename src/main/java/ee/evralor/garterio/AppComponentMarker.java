package ee.evralor.garterio;

/**
 * Empty marker. MainActivityInjector casts generatedComponent() through it to reach
 * AppComponent.
 */
public interface AppComponentMarker {
}
