/*
 * Caches one Hilt component per manager, and the constructor picks which of two roles the manager
 * plays. A manager built from MainActivity (kind 0) makes a kind 1 manager for the same activity
 * as its parent. On first request it reads the activity component through EntryPoints on that
 * parent and wraps its singleton and self parts into an AppComponent. A kind 1 manager takes its
 * component from ActivityComponentViewModel. Both roles fill the same volatile field under
 * double-checked locking.
 */
package app.injection

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.components.ComponentGeneratedHolder
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponent
import app.lifecycle.ComponentViewModelFactory
import ee.evralor.garterio.ActivityComponent
import ee.evralor.garterio.AppComponent
import ee.evralor.garterio.MainActivity

class ActivityComponentManager : ComponentGeneratedHolder {
    @JvmField
    @Volatile
    var component: GeneratedComponent? = null

    // 0 builds the activity component, 1 keeps the retained component in a view model
    @JvmField
    val kind: Int

    @JvmField
    val lock: Any = Any()

    @JvmField
    val activity: ComponentActivity

    /**
     * For kind 0 this is another ActivityComponentManager, for kind 1 the activity itself;
     * getComponent and createComponent cast it to match.
     */
    @JvmField
    val parent: Any

    constructor(activity: MainActivity) {
        kind = 0
        this.activity = activity
        parent = ActivityComponentManager(activity as ComponentActivity)
    }

    constructor(activity: ComponentActivity) {
        kind = 1
        this.activity = activity
        parent = activity
    }

    override fun getComponent(): Any {
        when (kind) {
            0 -> {
                if (component == null) {
                    synchronized(lock) {
                        if (component == null) {
                            component = createComponent()
                        }
                    }
                }
                return component as AppComponent
            }
            else -> {
                if (component == null) {
                    synchronized(lock) {
                        if (component == null) {
                            component = (
                                ViewModelProvider(activity, ComponentViewModelFactory(parent as ComponentActivity, 1))
                                    .get(ActivityComponentViewModel::class)
                                ).componentInstance
                        }
                    }
                }
                return component as ActivityComponent
            }
        }
    }

    /**
     * Only works for kind 0: on a kind 1 manager, parent is the activity, so its cast to
     * ActivityComponentManager throws ClassCastException.
     */
    fun createComponent(): AppComponent {
        val activity: Activity = activity as MainActivity
        // Throws IllegalStateException with a manifest hint when the application is the plain
        // Application class, or the found class otherwise.
        check(activity.application is ComponentGeneratedHolder) {
            "Hilt Activity must be attached to an @HiltAndroidApp Application. " +
                (
                    if (Application::class.java == activity.application.javaClass) {
                        "Did you forget to specify your Application's class name in your manifest's " +
                            "<application />'s android:name attribute?"
                    } else {
                        "Found: ${activity.application.javaClass}"
                    }
                    )
        }
        val activityComponent = EntryPoints.get(
            parent as ActivityComponentManager,
            AppEntryPoint::class.java,
        ) as ActivityComponent
        val retained = activityComponent.self
        return AppComponent(activityComponent.singleton, retained)
    }
}
