package ee.evralor.garterio;

public final class AppComponent implements dagger.hilt.internal.GeneratedComponent, AppComponentMarker,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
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

    /** The view models hiltViewModel builds through the graph (SingletonServiceProvider group 1). */
    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        java.util.Map<Class<?>, Boolean> keys = new java.util.HashMap<>();
        keys.put(ee.evralor.garterio.ui.components.dialogs.reviewDialog.AppReviewViewModel.class, true);
        keys.put(ee.evralor.garterio.ui.components.storageusage.StorageViewModel.class, true);
        return keys;
    }

    /** Each view model's component is the singleton graph itself, which holds no per-model state. */
    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ViewModelComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
                return this;
            }

            @Override
            public dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                return singletonComponent;
            }
        };
    }
}
