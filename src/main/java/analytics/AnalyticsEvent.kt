/*
 * Each constant pairs with its logged string; eventName just returns value, so both give the same
 * text for any constant.
 */
package analytics

/**
 * The app's analytics event names.
 */
enum class AnalyticsEvent(val value: String) {
    NOTIFICATION_EVENT("notification_event"),
    CONSENT_GIVEN("consent_given"),
    PAID_PROMO_CLICKED_DASHBOARD("paid_promo_clicked_dashboard"),
    PAID_PROMO_CLICKED_SETTINGS("paid_promo_clicked_settings"),
    AV_PROMO_CLICKED("av_promo_clicked"),
    CLICK_EVENT("click_event");

    val eventName: String get() = value
}
