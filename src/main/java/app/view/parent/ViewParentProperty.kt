/*
 * Exposes a function that returns a ViewParent's own parent, which may be null.
 */
package app.view.parent

import android.view.ViewParent

object ViewParentProperty {
    val instance = { view: ViewParent ->
        view.getParent()
    }
}
