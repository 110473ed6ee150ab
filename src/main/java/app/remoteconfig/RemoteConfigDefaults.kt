/*
 * Declares the Remote Config parameter keys as string constants, plus a map that pairs keys with
 * default values of mixed types (strings, booleans, doubles and integers). Some constants, such as
 * the ad format names, are not keys but values placed in that map. fetchRemoteString reads a
 * single value by key through the Firebase Remote Config singleton.
 */
package app.remoteconfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

/**
 * Holds default values for Firebase Remote Config parameters.
 */
object RemoteConfigDefaults {

    // Ad format keys and values
    const val AD_FORMAT_REVIEW_SCREEN_BOTTOM = "review_screen_bottom_ad_format"
    /**
     * In the defaults map, this key and the other three format keys all default to
     * AD_FORMAT_BANNER.
     */
    const val AD_FORMAT_DASHBOARD = "dashboard_ad_format"
    const val AD_FORMAT_CLEANER = "cleaner_ad_format"
    const val AD_FORMAT_RESULT = "result_screen_ad_format"

    /**
     * These are values, not keys; the format and size keys default to one of them.
     */
    const val AD_FORMAT_BANNER = "banner"
    const val AD_FORMAT_MEDIUM_RECTANGLE = "medium_rectangle"
    const val AD_FORMAT_LARGE_BANNER = "large_banner"

    // Rate us dialog config
    const val RESULT_RATE_US_DIALOG_VISIBILITY = "result_rate_us_dialog_visibility"

    // Full screen ad config
    const val SHOW_FULL_SCREEN_RESULT_AD = "show_full_screen_result_ad"
    /**
     * The default for this key is the integer 5, not a double like the precision values.
     */
    const val DELAY_BETWEEN_FULL_SCREEN_ADS = "delay_between_full_screen_ads"

    // Precision values (in pixels)
    const val MATCH_PRECISION_VALUE_PRECISE = "match_precision_value_precise"
    /**
     * The pixel defaults grow from precise to poor (90.0, 100.0, 150.0).
     */
    const val MATCH_PRECISION_VALUE_AVERAGE = "match_precision_value_average"
    const val MATCH_PRECISION_VALUE_POOR = "match_precision_value_poor"

    // Precision values (in percentage)
    const val MATCH_PRECISION_VALUE_PRECISE_PERCENT = "match_precision_value_precise_percent"
    /**
     * The percent defaults are fractions that fall from precise to poor (0.95, 0.85, 0.75).
     */
    const val MATCH_PRECISION_VALUE_AVERAGE_PERCENT = "match_precision_value_average_percent"
    const val MATCH_PRECISION_VALUE_POOR_PERCENT = "match_precision_value_poor_percent"

    // SHOW_AD
    const val SHOW_AD = "review_screen_show_ad"
    // More ad sizes
    const val DASHBOARD_AD_SIZE = "dashboard_ad_size"
    /**
     * Defaults differ per screen: dashboard and cleaner use large_banner, review uses banner, and
     * result uses medium_rectangle.
     */
    const val CLEANER_AD_SIZE = "cleaner_ad_size"
    const val REVIEW_AD_SIZE = "review_ad_size"
    const val RESULT_AD_SIZE = "result_ad_size"

    // Promo content ID
    const val ANYTIME_VIDEO_PROMO_CONTENT_ID = "av_promo_content_id"

    // Skip ad init delay
    const val SKIP_AD_INIT_DELAY = "skip_ad_init_delay"

    // Provide defaults as a map
    val defaults: Map<String, Any> = mapOf(
        AD_FORMAT_REVIEW_SCREEN_BOTTOM to AD_FORMAT_BANNER,
        AD_FORMAT_DASHBOARD to AD_FORMAT_BANNER,
        AD_FORMAT_CLEANER to AD_FORMAT_BANNER,
        AD_FORMAT_RESULT to AD_FORMAT_BANNER,
        RESULT_RATE_US_DIALOG_VISIBILITY to true,
        SHOW_FULL_SCREEN_RESULT_AD to true,
        MATCH_PRECISION_VALUE_PRECISE to 90.0,
        MATCH_PRECISION_VALUE_AVERAGE to 100.0,
        MATCH_PRECISION_VALUE_POOR to 150.0,
        MATCH_PRECISION_VALUE_PRECISE_PERCENT to 0.95,
        MATCH_PRECISION_VALUE_AVERAGE_PERCENT to 0.85,
        MATCH_PRECISION_VALUE_POOR_PERCENT to 0.75,
        SHOW_AD to false,
        DELAY_BETWEEN_FULL_SCREEN_ADS to 5,
        DASHBOARD_AD_SIZE to AD_FORMAT_LARGE_BANNER,
        CLEANER_AD_SIZE to AD_FORMAT_LARGE_BANNER,
        REVIEW_AD_SIZE to AD_FORMAT_BANNER,
        RESULT_AD_SIZE to AD_FORMAT_MEDIUM_RECTANGLE,
        ANYTIME_VIDEO_PROMO_CONTENT_ID to 0,
        SKIP_AD_INIT_DELAY to true
    )

    /**
     * Returns the Remote Config string value for the given key.
     */
    fun fetchRemoteString(key: String): String {
        // Keys whose values are booleans or numbers come back in string form.
        return Firebase.remoteConfig.getString(key)
    }

}
