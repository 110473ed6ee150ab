/*
 * Saves the selected color match option under COLOR_MATCH_OPTION, with the enum constant's name as
 * the stored value.
 */
package ee.evralor.garterio.features.settings

import ee.evralor.garterio.features.settings.data.ColorMatchOption

internal class SaveColorMatchSuspend(private val viewModel: SettingsViewModel, private val option: ColorMatchOption) {
    suspend operator fun invoke() {
        viewModel.repository.writePreference("COLOR_MATCH_OPTION", option.name)
    }
}
