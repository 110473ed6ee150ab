package ee.evralor.garterio.features.cleaner.viewmodel;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.p0;

import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl;
import ee.evralor.garterio.ui.screens.cleaner.CapturedContextLambda2;

public final class CleanerViewModelFactory implements p0 {
    public final CapturedContextLambda2 screenState;
    public final SettingsRepoImpl settingsRepository;

    public CleanerViewModelFactory(CapturedContextLambda2 capturedContextLambda2, SettingsRepoImpl settingsRepoImpl) {
        this.screenState = capturedContextLambda2;
        this.settingsRepository = settingsRepoImpl;
    }

    /**
     * isAssignableFrom lets a request for CleanerViewModel or any of its supertypes through; a
     * subclass of it is rejected.
     */
    @Override
    public n0_2 a(Class cls) {
        if (cls.isAssignableFrom(CleanerViewModel.class)) {
            // Every call builds a new view model that shares the same state and settings
            // repository.
            return new CleanerViewModel(this.screenState, this.settingsRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
