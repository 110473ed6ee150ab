package ee.evralor.garterio;

public final class ActivityComponent implements app.injection.AppEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final ActivityComponent self = this;
    public final SingletonComponent singleton;
    public final dagger.internal.Provider lifecycleProvider;

    public ActivityComponent(SingletonComponent singletonComponent) {
        this.singleton = singletonComponent;
        // The lifecycle provider is built once per component, from a provider that takes no
        // arguments.
        this.lifecycleProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }
}
