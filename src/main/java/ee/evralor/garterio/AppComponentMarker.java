package ee.evralor.garterio;

/**
 * Empty marker. MainActivityBackCallback casts generatedComponent() through it to reach
 * AppComponent.
 */
public interface AppComponentMarker {
}
