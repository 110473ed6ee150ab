/*
 * Saved frame for a suspended SettingsRepoImpl.setAnalyticsPerformance call, with one boolean slot
 * and one object slot kept across suspension; resuming re-enters the method with this frame.
 */
package ee.evralor.garterio.features.settings.repo;

import coroutines.BaseContinuation;

public final class SetAnalyticsPerformanceContinuation extends BaseContinuation{
    public SetAnalyticsPerformanceContinuation(SettingsRepoImpl settingsRepoImpl, BaseContinuation bc) {
        super(bc);
        this.outer = settingsRepoImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        // Re-entry passes a fixed false as the flag argument.
        return this.outer.setAnalyticsPerformance(false, this);
    }
    final SettingsRepoImpl outer;
    Object result;
    int resumeLabel;

    boolean savedBoolean0;
    Object savedObject0;
}
