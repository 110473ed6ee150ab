/*
 * Serves as both the builder and the built view-model component. The builder calls return the same
 * object, and getHiltViewModelMap hands out a fresh SingletonServiceProvider for each view model,
 * all sharing the one SingletonComponent given to the constructor.
 */
package ee.evralor.garterio;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.AppReviewViewModel;
import ee.evralor.garterio.ui.components.storageusage.StorageViewModel;
import java.util.HashMap;
import java.util.Map;

/**
 * What Hilt's generated view-model component does for hiltViewModel(): HiltViewModelFactory builds
 * one per view model and takes the view model's provider from it (SingletonServiceProvider group 1).
 */
public final class ViewModelComponentImpl implements ViewModelComponent, ViewModelComponentBuilder,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    private final SingletonComponent singleton;

    public ViewModelComponentImpl(SingletonComponent singleton) {
        this.singleton = singleton;
    }

    /** The view models hiltViewModel() may ask for. */
    public static Map<Class<?>, Boolean> keys() {
        // Holds the same two classes as the keys of getHiltViewModelMap.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(AppReviewViewModel.class, true);
        keys.put(StorageViewModel.class, true);
        return keys;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // Indices 0 and 1 in group 1 pick AppReviewViewModel and StorageViewModel in
        // SingletonServiceProvider; every call makes a new map and new providers.
        Map map = new HashMap();
        map.put(AppReviewViewModel.class, new SingletonServiceProvider(singleton, 0, 1));
        map.put(StorageViewModel.class, new SingletonServiceProvider(singleton, 1, 1));
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return new HashMap<>();
    }
}
