package ee.evralor.garterio;

public final class ActivityComponent implements F4.a_2, F4.e_2, H4.a_2 {
    public final ActivityComponent self = this;
    public final SingletonComponent singleton;
    public final I4.c_2 helperProvider;

    public ActivityComponent(SingletonComponent singletonComponent) {
        this.singleton = singletonComponent;
        // The helper provider is built once per component, from a ServiceProvider that takes no
        // arguments.
        this.helperProvider = I4.a_2.a(new ServiceProvider());
    }
}
