/*
 * Rating and optional text, stored as JSON until a retry resubmits them.
 */
package ee.evralor.components.reviewmodule

import kotlinx.serialization.Serializable

@Serializable
data class PendingFeedback(
    val rating: Int,
    val feedback: String?
)
