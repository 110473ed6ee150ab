/*
 * Checks that feedback submitted while Firestore fails is kept as one pending entry and queued as
 * a unique retry work, and that the retry worker sends it once Firestore succeeds. Failure is
 * switched on and off through the failure field of the Firestore instance. sent() reads the
 * feedback values that reached the app-feedback collection.
 */
package ee.evralor.components.reviewmodule

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.firestore.FirebaseFirestore
import ee.evralor.garterio.MainApplication
import ee.evralor.garterio.SingletonComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackRetryTest {
    @Test
    fun aFailedSubmissionWaitsInTheStoreAndTheRetryWorkerSendsIt() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        val store = (app.getComponent() as SingletonComponent).feedbackStoreProvider.get() as FeedbackStore
        val firestore = FirebaseFirestore.getInstance()
        val sent = { firestore.documents["app-feedback"].orEmpty().map { (it as Map<*, *>)["feedback"] } }
        firestore.failure = Exception("offline")
        app.feedbackSubmitter.submitFeedback(2, "too slow")
        app.feedbackSubmitter.submitFeedback(1, "crashes")
        assertEquals(emptyList<Any>(), sent())
        // Two submissions were made while failing, yet the pending entry holds only the later one
        // (rating 1, "crashes"), so a newer submission replaces the older.
        assertEquals(PendingFeedback(1, "crashes"), FeedbackFlowTransform(store.getDataStore().data, store, 0).first())
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("feedback_submit_retry").get().size)

        // Each run builds a fresh worker through the app's Hilt worker factory, so each doWork
        // call starts from a new instance.
        val worker = { TestListenableWorkerBuilder<FeedbackRetryWorker>(app).setWorkerFactory(app.hiltWorkerFactory).build() }
        assertEquals(ListenableWorker.Result.retry(), worker().doWork()) // still offline: the feedback stays pending
        assertEquals(PendingFeedback(1, "crashes"), FeedbackFlowTransform(store.getDataStore().data, store, 0).first())
        firestore.failure = null
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertEquals(listOf("crashes"), sent())
        assertEquals(null, store.getDataStore().data.first()[store.pendingFeedbackKey])
    }
}
