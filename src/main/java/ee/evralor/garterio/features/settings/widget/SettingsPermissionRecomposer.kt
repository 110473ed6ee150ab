/*
 * Keeps a SettingsStore, the onPermissionGiven and onPermissionDenied callbacks and a flags value,
 * and each call with a Composer runs PermissionRequester.RequestPermission again with them,
 * passing the flags with their lowest bit set.
 */
package ee.evralor.garterio.features.settings.widget

import androidx.compose.runtime.Composer
import ee.evralor.garterio.features.settings.repo.SettingsStore
import kotlin.jvm.internal.Lambda
import permission.PermissionRequester

class SettingsPermissionRecomposer(
    private val settingsRepo: SettingsStore,
    private val onPermissionGiven: () -> Unit,
    private val onPermissionDenied: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        PermissionRequester.RequestPermission(
            this.settingsRepo,
            this.onPermissionGiven,
            this.onPermissionDenied,
            composer,
            androidx.compose.runtime.d_2.X(this.changed or 0x1),
        )
    }
}
