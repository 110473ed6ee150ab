/*
 * A Dagger provider whose get returns Hilt's activity-retained lifecycle from the lifecycle
 * module's factory.
 */
package ee.evralor.garterio;

public final class ActivityRetainedLifecycleProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
