/*
 * Removes the store's pending feedback key from the preferences being edited.
 */
package ee.evralor.components.reviewmodule

import androidx.datastore.preferences.core.MutablePreferences

private fun ClearPreferenceKeyAction(store: FeedbackStore, preferences: MutablePreferences) { preferences.remove(store.pendingFeedbackKey) }
