package app.components

import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt's component manager under the name the app's graph gives it: getComponent() builds the
 * component once and returns it; EntryPoints reaches it through generatedComponent().
 */
interface ComponentGeneratedHolder : GeneratedComponentManager<Any> {
    fun getComponent(): Any

    override fun generatedComponent(): Any = getComponent()
}
