/*
 * Saved frame for a suspended SettingsPreferences.getStringPreference call; resuming stores the
 * result and re-enters that method with null arguments and this frame.
 */
package ee.evralor.garterio.features.settings.data;

import coroutines.BaseContinuation;

public final class SettingsDataContinuation extends BaseContinuation{
    public SettingsDataContinuation(SettingsPreferences settingsPreferences, kotlin.coroutines.f_2 continuation) {
        super(continuation);
        this.outer = settingsPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Raises only the sign bit and keeps the lower label bits.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.outer.getStringPreference(null, null, null, this);
    }
    final SettingsPreferences outer;

    Object result;

    int resumeLabel;
}
