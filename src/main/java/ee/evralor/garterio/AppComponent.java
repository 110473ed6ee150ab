package ee.evralor.garterio;

public final class AppComponent implements dagger.hilt.internal.GeneratedComponent, AppComponentMarker {
    public final SingletonComponent singletonComponent;
    public final ActivityComponent activityComponent;
    public final dagger.internal.Provider adProvider;
    public final dagger.internal.Provider utilsProvider;

    public AppComponent(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        // Both providers receive this component. utilsProvider supplies the ConsentHandler that
        // MainActivityBackCallback reads.
        this.adProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider2(singletonComponent, this, 1));
        this.utilsProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider2(singletonComponent, this, 0));
    }
}
