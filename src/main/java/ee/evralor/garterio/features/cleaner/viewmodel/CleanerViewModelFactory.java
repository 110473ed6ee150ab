/*
 * Builds CleanerViewModel instances for the lifecycle ViewModelProvider and passes on the context
 * supplier and settings repository given at construction.
 */
package ee.evralor.garterio.features.cleaner.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl;
import kotlin.jvm.functions.Function0;

public final class CleanerViewModelFactory implements ViewModelProvider.Factory {
    public final Function0<Context> contextProvider;
    public final SettingsRepoImpl settingsRepository;

    public CleanerViewModelFactory(Function0<Context> contextProvider, SettingsRepoImpl settingsRepository) {
        this.contextProvider = contextProvider;
        this.settingsRepository = settingsRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // The check passes for CleanerViewModel or any supertype, such as ViewModel itself. Each
        // call returns a new instance, and any other class gets IllegalArgumentException.
        if (cls.isAssignableFrom(CleanerViewModel.class)) {
            return (T) new CleanerViewModel(this.contextProvider, this.settingsRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
