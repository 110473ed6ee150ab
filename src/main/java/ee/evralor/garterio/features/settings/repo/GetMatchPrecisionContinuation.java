/*
 * Saved frame for a suspended SettingsRepoImpl.getMatchPrecision call; resuming stores the
 * incoming result and re-enters the method with this object.
 */
package ee.evralor.garterio.features.settings.repo;

import coroutines.BaseContinuation;

public final class GetMatchPrecisionContinuation extends BaseContinuation{
    public GetMatchPrecisionContinuation(SettingsRepoImpl settingsRepoImpl, BaseContinuation bc) {
        super(bc);
        this.outer = settingsRepoImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is raised; the lower label bits are kept.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.outer.getMatchPrecision(this);
    }
    final SettingsRepoImpl outer;

    Object result;
    int resumeLabel;
}
