package unnamed

import ee.evralor.garterio.R

/** A security app the dashboard may promote: its name, store search term and card texts. */
data class SecurityPromotion(
    val name: String,
    val term: String,
    val titleRes: Int,
    val descriptionRes: Int,
)

/** The promotions; remote config av_promo_content_id picks one by index. */
object PromoItems {
    fun all(): List<SecurityPromotion> = listOf(
        SecurityPromotion("Antivirus", "antivirus", R.string.security_promo_title, R.string.security_promo_description),
    )
}
