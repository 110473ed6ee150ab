/*
 * serializer() always returns the shared PendingFeedbackSerializer.INSTANCE.
 */
package ee.evralor.components.reviewmodule;

public final class ReviewDataCompanion {
    public final kotlinx.serialization.b_2 serializer() {
        return PendingFeedbackSerializer.INSTANCE;
    }
}
