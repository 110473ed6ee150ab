package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import scanstate.CleanerState

/**
 * Builds a column. Its first child is a 160-unit box that holds the Lottie composition read from
 * LocalLottieComposition. LoadingDots follows for the same state and elapsed time.
 */
class CleanerAnimationContent(
    private val cleanerState: CleanerState,
    private val elapsedTime: String?,
) {
    @Composable
    operator fun invoke() {
            val themeColor = MaterialTheme.colorScheme.primary
            val backgroundShape = RectangleShape
            val animationModifier = Modifier.background(themeColor, backgroundShape)

            // Outer column node: animation box on top, status row below
            Column(animationModifier, Arrangement.Top, Alignment.Start) {

            // Fixed-size box that hosts the Lottie animation
            val boxModifier = Modifier.fillMaxWidth().height(160.dp).background(
                MaterialTheme.colorScheme.primary,
                backgroundShape
            )
            // If no composition is available, the box draws no child and keeps its fixed size from
            // height(160.dp).
            Box(boxModifier, Alignment.TopStart) {
            val lottieComposition = CleanerScreenComposables.LocalLottieComposition.current
            // The local defaults to null through NullLambda, and in that case the box stays empty.
            if (lottieComposition != null) {
                LottieAnimation(
                    lottieComposition,
                    Modifier.fillMaxSize(),
                    iterations = Int.MAX_VALUE,
                )
            }
            }
            // The dots are the column's second child, below the animation box.
            CleanerScreenComposables.LoadingDots(cleanerState, elapsedTime)
            }
    }
}
