package ee.evralor.garterio;

public final class AppComponent implements E4.a_2, E4.g_2, H4.a_2, AppComponentMarker {
    public final SingletonComponent singletonComponent;
    public final ActivityComponent activityComponent;
    public final I4.c_2 adProvider;
    public final I4.c_2 utilsProvider;

    public AppComponent(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        // Both providers receive this component. utilsProvider supplies the ConsentHandler that
        // MainActivityBackCallback reads.
        this.adProvider = I4.a_2.a(new ServiceProvider2(singletonComponent, this, 1));
        this.utilsProvider = I4.a_2.a(new ServiceProvider2(singletonComponent, this, 0));
    }
}
