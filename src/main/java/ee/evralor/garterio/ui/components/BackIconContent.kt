package ee.evralor.garterio.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ee.evralor.garterio.R

/**
 * Composable content that draws the "CarretBack" back arrow icon, tinted and
 * described with the "go back" string.
 *
 * The icon is built once and cached in [carretBack], so it is not
 * rebuilt on every recomposition.
 */
object BackIconContent {
    var carretBack: ImageVector? = null

    @Composable
    operator fun invoke() {
        run {
            var icon = carretBack
            // The vector is built only on the first composition that finds no cached value. Later
            // calls reuse carretBack.
            if (icon == null) {
                // A 10 by 18 viewport on a 10dp by 18dp size means one path unit equals one dp.
                val builder = ImageVector.Builder("CarretBack", 10.0.dp, 18.0.dp, 10.0f, 18.0f)
                val fill = SolidColor(Color.Black)
                // The path data defines the visual shape of the back arrow icon.
                val pathBuilder = PathBuilder().apply {
                    // The outline starts at the arrow tip (0.97, 8.47). Its inner vertex is at
                    // (2.56, 9.0), and the two arms end near x 9.75 at the top and bottom.
                    moveTo(0.9694f, 8.4698f)
                    lineTo(8.4693f, 0.9698f)
                    curveTo(8.539f, 0.9001f, 8.6218f, 0.8449f, 8.7128f, 0.8071f)
                    curveTo(8.8039f, 0.7694f, 8.9014f, 0.75f, 9f, 0.75f)
                    curveTo(9.0985f, 0.75f, 9.1961f, 0.7694f, 9.2872f, 0.8071f)
                    curveTo(9.3782f, 0.8449f, 9.4609f, 0.9001f, 9.5306f, 0.9698f)
                    curveTo(9.6003f, 1.0395f, 9.6556f, 1.1222f, 9.6933f, 1.2133f)
                    curveTo(9.731f, 1.3043f, 9.7504f, 1.4019f, 9.7504f, 1.5004f)
                    curveTo(9.7504f, 1.599f, 9.731f, 1.6966f, 9.6933f, 1.7876f)
                    curveTo(9.6556f, 1.8786f, 9.6003f, 1.9614f, 9.5306f, 2.0311f)
                    lineTo(2.5603f, 9.0004f)
                    lineTo(9.5306f, 15.9698f)
                    curveTo(9.6713f, 16.1105f, 9.7504f, 16.3014f, 9.7504f, 16.5004f)
                    curveTo(9.7504f, 16.6995f, 9.6713f, 16.8903f, 9.5306f, 17.0311f)
                    curveTo(9.3899f, 17.1718f, 9.199f, 17.2509f, 9f, 17.2509f)
                    curveTo(8.801f, 17.2509f, 8.6101f, 17.1718f, 8.4693f, 17.0311f)
                    lineTo(0.9694f, 9.5311f)
                    curveTo(0.8996f, 9.4614f, 0.8443f, 9.3787f, 0.8066f, 9.2876f)
                    curveTo(0.7688f, 9.1966f, 0.7494f, 9.099f, 0.7494f, 9.0004f)
                    curveTo(0.7494f, 8.9019f, 0.7688f, 8.8043f, 0.8066f, 8.7132f)
                    curveTo(0.8443f, 8.6222f, 0.8996f, 8.5395f, 0.9694f, 8.4698f)
                    close()
                }
                builder.addPath(pathBuilder.nodes, fill = fill)
                icon = builder.build()
                // The vector is cached so that later compositions skip all of the path building
                // above.
                carretBack = icon
            }
            val contentDescription = stringResource(R.string.action_go_back)
            val tint = Color.White
            Image(icon, contentDescription, colorFilter = ColorFilter.tint(tint, BlendMode.SrcIn))
        }
    }
}
