/*
 * Sends the pending intent's IntentSender over EventBus in a DeleteImagesRequestEvent, tagged 100
 * rather than the 99 that requestSinglePictureDeletion uses.
 */
package ee.evralor.garterio.features.cleaner.engine.utils

import android.app.PendingIntent
import ee.evralor.garterio.events.DeleteImagesRequestEvent
import ee.evralor.garterio.events.EventBus

suspend fun requestSelectionDeletion(pendingIntent: PendingIntent) {
	EventBus.sendEvent(
		DeleteImagesRequestEvent(pendingIntent.intentSender, 100)
	)
}
