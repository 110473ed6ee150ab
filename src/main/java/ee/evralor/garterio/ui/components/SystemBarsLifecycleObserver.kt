/*
 * Dispatches lifecycle events by type. For type 0, each resume or pause builds a fresh bar
 * controller for the activity's window and sets light status and navigation bars on or off. Other
 * types act only on destroy. The controller is chosen from the SDK level on every event and is
 * never cached.
 */
package ee.evralor.garterio.ui.components

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.compose.ui.text.font.H_2
import ee.evralor.garterio.ui.components.storageusage.StorageUtils
import insets.Api30BarsController
import insets.LegacyBarsController
import insets.ProviderRegistry
import insets.RegisteredProvider

/**
 * Type 0 makes the system bars light while the owner is resumed and resets them on pause;
 * any other type removes [argument] from the [subject] registry once the owner is destroyed.
 */
class SystemBarsLifecycleObserver(
    val type: Int,
    val subject: Any?,
    val argument: Any?,
) : androidx.lifecycle.B_2 {
    /**
     * subject and argument are cast inside each branch. Type 0 needs a View plus an Activity or
     * null, and other types need a ProviderRegistry and a RegisteredProvider; anything else makes
     * the cast fail.
     */
    override fun a(source: androidx.lifecycle.D_2, event: androidx.lifecycle.u_2) {
        var activity: Activity?
        var controller: StorageUtils
        when (type) {
            0 -> {
                val view = argument as View
                activity = subject as Activity?
                if (event == androidx.lifecycle.u_2.ON_RESUME) {
                    // A null activity or window makes the event a no-op.
                    if (activity != null) {
                        val window = activity.getWindow()
                        if (window != null) {
                            val viewHelper = H_2(view)
                            // On API 30 and above, the window's insets controller is wrapped and
                            // the window is also set on the controller. Below 30, the legacy
                            // controller wraps the window directly.
                            if (Build.VERSION.SDK_INT >= 30) {
                                val api30Controller = Api30BarsController(window.getInsetsController(), viewHelper)
                                controller = api30Controller
                                api30Controller.window = window
                            } else {
                                controller = LegacyBarsController(window, viewHelper)
                            }
                            controller.setLightStatusBars(true)
                            controller.setLightNavigationBars(true)
                        }
                    }
                } else if (event == androidx.lifecycle.u_2.ON_PAUSE && activity != null) {
                    val window = activity.getWindow()
                    if (window != null) {
                        val viewHelper = H_2(view)
                        if (Build.VERSION.SDK_INT >= 30) {
                            val api30Controller = Api30BarsController(window.getInsetsController(), viewHelper)
                            controller = api30Controller
                            api30Controller.window = window
                        } else {
                            controller = LegacyBarsController(window, viewHelper)
                        }
                        controller.setLightStatusBars(false)
                        controller.setLightNavigationBars(false)
                    }
                }
            }
            else -> {
                // Only ON_DESTROY removes the provider, so it stays registered through stop and
                // restart.
                val registry = subject as ProviderRegistry
                if (event == androidx.lifecycle.u_2.ON_DESTROY) {
                    registry.removeProvider(argument as RegisteredProvider)
                }
            }
        }
    }
}
