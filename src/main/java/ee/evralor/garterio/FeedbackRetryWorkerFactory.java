/*
 * Creates FeedbackRetryWorker instances for Hilt's WorkManager integration. It combines the
 * context and parameters WorkManager passes with a submitter and a store taken from the singleton
 * container.
 */
package ee.evralor.garterio;

import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;
import ee.evralor.components.reviewmodule.FeedbackRetryWorker;
import ee.evralor.components.reviewmodule.FeedbackStore;
import ee.evralor.components.reviewmodule.FeedbackSubmitter;

public final class FeedbackRetryWorkerFactory implements WorkerAssistedFactory<FeedbackRetryWorker> {
    public final SingletonServiceProvider provider;

    /**
     * Holds one singleton provider reference, set only in the constructor.
     */
    public FeedbackRetryWorkerFactory(SingletonServiceProvider provider) {
        this.provider = provider;
    }

    /**
     * FeedbackRetryWorker's assisted factory: WorkManager's parameters plus the singleton submitter
     * and store.
     */
    @Override
    public final FeedbackRetryWorker create(Context context, WorkerParameters params) {
        // The container is looked up on each create call rather than kept in a field.
        SingletonComponent container = this.provider.getContainer();
        // Each provider's result is cast to its type, so a provider that yields another type makes
        // this throw ClassCastException.
        return new FeedbackRetryWorker(context, params, (FeedbackSubmitter) container.feedbackSubmitterProvider.get(), (FeedbackStore) container.feedbackStoreProvider.get());
    }
}
