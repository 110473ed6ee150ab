package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import scanstate.CleanerState

/**
 * Holds the two cleaner-screen composables and the local that carries a loaded Lottie composition
 * into CleanerAnimationContent.
 */
object CleanerScreenComposables {
    /**
     * Defaults to null, so every reader must handle a missing composition.
     */
    val LocalLottieComposition = compositionLocalOf<LottieComposition?> { NullLambda.Instance() as LottieComposition? }

    /**
     * Loads the Lottie resource, provides it through LocalLottieComposition, and renders
     * CleanerAnimationContent within that scope.
     */
    @Composable
    fun CleanerAnimation(
        cleanerState: CleanerState,
        elapsedTime: String? = null,
    ) {
            // A defaulted elapsed time becomes null, so no time text is drawn.

            // The composition is null until it loads (or if it fails), leaving the animation box empty.
            val lottieComposition = rememberLottieComposition(
                LottieCompositionSpec.RawRes(2131755014)
            ).value

            // Provide the loaded composition to the animation content
            CompositionLocalProvider(
                LocalLottieComposition provides lottieComposition,
            ) {
                    CleanerAnimationContent(cleanerState, elapsedTime)()
            }
    }

    /**
     * Draws one row holding the status text, up to four dots, and the elapsed time when it is not
     * null.
     */
    @Composable
    fun LoadingDots(
        cleanerState: CleanerState?,
        elapsedTime: String? = null,
    ) {
            // The value read from this transition is compared against dot numbers 1 to 4 below.
            val animatedValue = rememberInfiniteTransition("infinite transition").animateFloat(
                1f,
                4f,
                infiniteRepeatable(
                    tween(
                        2000,
                        0,
                        LinearEasing,
                    ),
                    RepeatMode.Restart,
                ),
                "dots transition",
            )

            // Only Reviewing and Completed produce a message. Any other state, including null,
            // shows an empty string.
            val statusMessage = when (cleanerState) {
                CleanerState.Reviewing -> {
                    stringResource(2131820939)
                }
                CleanerState.Completed -> {
                    stringResource(2131820940)
                }
                else -> {
                    ""
                }
            }

            // Row node holding the status text, the dots and the elapsed time
            Row(Modifier.padding(16.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {

            Text(
                statusMessage,
                style = MaterialTheme.typography.displayMedium,
            )

            // Up to four dots, shown one by one as the transition value grows
            // dotIndex runs over exactly 1 to 4. Dot n is drawn when the animated value is at
            // least n, so a value of 2.7 shows two dots.
            var dotIndex = 1
            while (true) {
                if (dotIndex <= animatedValue.value) {
                    val dotStyle = MaterialTheme.typography.displayMedium
                    Text(
                        ".",
                        style = dotStyle,
                    )
                }
                // Breaking at 4 caps the row at four dots, even if the value passes 4.
                if (dotIndex == 4) break
                dotIndex++
            }

            Spacer(Modifier.weight(1f))

            elapsedTime?.let { timeText ->
                val timeStyle = MaterialTheme.typography.displayMedium
                Text(
                    timeText,
                    Modifier.padding(start = 8.dp),
                    style = timeStyle,
                )
            }

            }
    }

}
