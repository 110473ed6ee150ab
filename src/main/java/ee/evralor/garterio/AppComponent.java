/*
 * Activity-level dependency graph that keeps the SingletonComponent and ActivityComponent it was
 * built from and owns two cached service providers. It also supplies Hilt's view model factory
 * with ViewModelComponentImpl's keys and builder.
 */
package ee.evralor.garterio;

public final class AppComponent implements dagger.hilt.internal.GeneratedComponent, AppComponentMarker,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    public final SingletonComponent singletonComponent;
    public final ActivityComponent activityComponent;
    /**
     * DoubleCheck builds each service on the first get() and returns that same instance to every
     * later caller of this component.
     */
    public final dagger.internal.Provider adProvider;
    public final dagger.internal.Provider consentHandlerProvider;

    public AppComponent(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        // Both providers receive this component. consentHandlerProvider supplies the ConsentHandler
        // that MainActivityInjector reads.
        this.adProvider = dagger.internal.DoubleCheck.provider(new AppComponentServiceProvider(singletonComponent, this, 1));
        this.consentHandlerProvider = dagger.internal.DoubleCheck.provider(new AppComponentServiceProvider(singletonComponent, this, 0));
    }

    /** hiltViewModel() inside the navigation host finds the view models here. */
    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        return ViewModelComponentImpl.keys();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder is made on every call, always over the singleton component rather than
        // this one.
        return new ViewModelComponentImpl(singletonComponent);
    }
}
