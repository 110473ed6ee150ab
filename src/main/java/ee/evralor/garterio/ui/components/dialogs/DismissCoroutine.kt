package ee.evralor.garterio.ui.components.dialogs

// Calls the dismiss callback from a coroutine
suspend fun dismissCoroutine(onDismiss: () -> Unit) {
    // Nothing here suspends; the callback runs directly inside the launching coroutine.
    onDismiss.invoke()
}
