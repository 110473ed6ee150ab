package ee.evralor.garterio;

public final class ActivityComponent implements app.injection.AppEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final ActivityComponent self = this;
    public final SingletonComponent singleton;
    public final dagger.internal.Provider helperProvider;

    public ActivityComponent(SingletonComponent singletonComponent) {
        this.singleton = singletonComponent;
        // The helper provider is built once per component, from a ServiceProvider that takes no
        // arguments.
        this.helperProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider());
    }
}
