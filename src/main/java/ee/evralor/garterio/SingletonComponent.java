package ee.evralor.garterio;

import android.content.Context;

public final class SingletonComponent implements F4.c_2, H4.a_2, ViewModelComponentMarker {
    public final SingletonComponent self = this;
    public final F0.n_2 contextModule;
    public final I4.c_2 utilsProvider;
    public final I4.c_2 repositoryProvider;
    public final I4.c_2 backgroundProvider;
    public final I4.c_2 settingsRepositoryProvider;

    public SingletonComponent(F0.n_2 contextModule) {
        this.contextModule = contextModule;
        // The second argument selects what each provider builds: 2 for utils, 3 for repository, 1
        // for background, 0 for settings.
        this.utilsProvider = I4.a_2.a(new SingletonServiceProvider(this, 2, 0));
        this.repositoryProvider = I4.a_2.a(new SingletonServiceProvider(this, 3, 0));
        this.backgroundProvider = I4.a_2.a(new SingletonServiceProvider(this, 1, 0));
        SingletonServiceProvider settingsProvider = new SingletonServiceProvider(this, 0, 0);
        // Unlike the others, the settings provider is wired into I4.e_2 field by field rather than
        // through I4.a_2.a.
        I4.e_2 wrappedProvider = new I4.e_2();
        wrappedProvider.b = I4.e_2.c;
        wrappedProvider.a = settingsProvider;
        this.settingsRepositoryProvider = wrappedProvider;
    }

    /**
     * Every call builds a new helper from the application context, so two calls give two separate
     * instances.
     */
    public final V4.b_2 provideStorageHelper() {
        Context appContext = this.contextModule.a;
        androidx.work.z_2.x(appContext);
        return new V4.b_2(appContext);
    }

    /**
     * Every call builds a new repository, so two callers never share an instance through this
     * method.
     */
    public final ee.evralor.garterio.features.settings.repo.SettingsRepoImpl provideSettingsRepository() {
        Context appContext = this.contextModule.a;
        androidx.work.z_2.x(appContext);
        return new ee.evralor.garterio.features.settings.repo.SettingsRepoImpl(appContext);
    }
}
