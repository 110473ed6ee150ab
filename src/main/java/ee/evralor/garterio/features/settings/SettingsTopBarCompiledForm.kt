package ee.evralor.garterio.features.settings

import androidx.compose.runtime.Composer
import components.TopBarWithBackButton
import app.ui.helpers.UiHelpers

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in SettingsTopBar.kt.

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = UiHelpers.getStringResource(2131820989, composer)
            // Reuse the remembered click handler unless the callback instance changed
            composer.startReplaceGroup(345632968)
            val callbackChanged = composer.changedInstance(onBackPress)
            var onClick = composer.rememberedValue()
            // Rebuild when the callback instance differs or nothing is remembered yet, so clicks
            // never reach an outdated callback.
            if (callbackChanged || onClick == Composer.Empty) {
                onClick = BackPressAction(onBackPress)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            // Only a BackPressAction is ever stored in this group.
            @Suppress("UNCHECKED_CAST")
            TopBarWithBackButton(title, onClick as () -> Unit, null, composer, 0, 4)
        }
    }
