/*
 * Holds fixed colour values as ARGB longs; each value starts with FF, so every colour is fully
 * opaque.
 */
package ee.evralor.garterio.ui.theme

import androidx.compose.ui.graphics.Color

/** The app's colours, as the theme and the screens read them. */
object GarteRioColors {
    val primary = Color(0xFF2E7D5B)
    val secondary = Color(0xFF4F6F62)
    val tertiary = Color(0xFF3D6373)
    val background = Color(0xFFF6FAF7)
    val surface = Color(0xFFFFFFFF)
    val error = Color(0xFFBA1A1A)
    val promoText = Color(0xFFFFFFFF)
    val textPrimary = Color(0xFF17201B)
    /**
     * SecondaryText holds the same value as textSecondary, so the two must be changed together.
     */
    val textSecondary = Color(0xFF56625B)
    val SecondaryText = Color(0xFF56625B)
    val DividerColor = Color(0xFFDCE3DE)
    val trackColor = Color(0xFFDCE9E2)
}
