/*
 * Holds two composable lambdas as static fields: one draws a fixed image resource at 55 dp, the
 * other a 40 dp gear icon. The icon is an ImageVector assembled from path commands the first time
 * the lambda finds the private cache field empty, then stored there and reused. It has two layers
 * added in order: a white disk filling the 40 by 40 viewport, then one gear-coloured path whose
 * four subpaths make a hub ring and a toothed gear band. Both lambdas read resources through
 * painterResource or stringResource, so they must run inside a composition.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Two composable bodies: the promotion's image and the settings icon.
 */
object SettingsIconLambda {
    // The image and its description come from fixed resource ids.
    @JvmField
    val RESOURCE_IMAGE: @Composable () -> Unit = {
        Image(
            painterResource(2131165455),
            stringResource(2131820984),
            Modifier.size(55.dp),
        )
    }

    /** The settings icon, built on first use. */
    private var settingsIcon: ImageVector? = null

    @JvmField
    val SETTINGS_ICON: @Composable () -> Unit = {
        // The vector is cached in a static field here. Only the first call
        // that finds it null runs the long build below; later calls reuse the stored
        // one.
        var icon: ImageVector? = settingsIcon
        // Build the settings icon vector once and cache it
        if (icon == null) {
            // Width and height are equal and match the 40 by 40 viewport given to the builder, so
            // at the 40 dp size used below one path unit is one dp, measured from the top-left
            // corner.
            val width: Float = 40.0f
            val height: Float = width
            // Arguments are the vector's name, its default width and height in dp, and the
            // viewport width and height that all path coordinates below are measured in.
            val builder = ImageVector.Builder(
                "Settings",
                width.dp,
                height.dp,
                40.0f,
                40.0f,
            )
            // White circular background
            val backgroundFill = SolidColor(Color.White)
            // 32 is only the initial capacity; the disk uses four nodes.
            val backgroundNodes = ArrayList<PathNode>(32)
            // Moving to the centre and then 20 units left puts the pen at (0, 20), the viewport's
            // left edge.
            backgroundNodes.add(PathNode.MoveTo(20f, 20f))
            backgroundNodes.add(PathNode.RelativeMoveTo(-20f, 0f))
            // First half-circle: radius 20 on both axes, no rotation, large-arc and sweep flags
            // set, ending 40 units right at (40, 20).
            backgroundNodes.add(
                PathNode.RelativeArcTo(
                    20f, 20f, 0f,
                    true, true, 40f, 0f
                )
            )
            // The second half-circle returns 40 units left to (0, 20), so the two arcs bound a
            // full disk of radius 20 centred on (20, 20) that touches all four edges of the
            // viewport.
            backgroundNodes.add(
                PathNode.RelativeArcTo(
                    20f, 20f, 0f, true,
                    true, -40f, 0f
                )
            )
            // Added before the gear path, so the gear is painted over the disk; reversing the
            // order would hide the gear under the white fill.
            builder.addPath(backgroundNodes, fill = backgroundFill)
            // Gear outline
            val gearFill = SolidColor(Color(4278783763L))
            // All four gear subpaths go into this one builder and become one path with one fill,
            // so which regions are filled depends on their winding directions, not on separate
            // layers.
            val path = PathBuilder()
            // Outer circle of the hub, radius 4.5 around (20, 20.0005): it starts at the top and
            // runs counter-clockwise on screen, through the left side, the bottom and (24.5,
            // 20.0005) on the right, back to the top.
            path.moveTo(20f, 15.5005f)
            path.curveTo(
                19.11f, 15.5005f, 18.2399f,
                15.7645f, 17.4999f, 16.2589f
            )
            path.curveTo(
                16.7599f, 16.7534f, 16.1831f,
                17.4562f, 15.8425f, 18.2785f
            )
            path.curveTo(
                15.5019f, 19.1007f, 15.4128f,
                20.0055f, 15.5864f, 20.8784f
            )
            path.curveTo(
                15.7601f, 21.7514f, 16.1887f,
                22.5532f, 16.818f, 23.1825f
            )
            path.curveTo(
                17.4473f, 23.8118f, 18.2492f,
                24.2404f, 19.1221f, 24.4141f
            )
            path.curveTo(
                19.995f, 24.5877f, 20.8998f,
                24.4986f, 21.7221f, 24.158f
            )
            path.curveTo(
                22.5443f, 23.8174f, 23.2471f,
                23.2406f, 23.7416f, 22.5006f
            )
            path.curveTo(
                24.2361f, 21.7606f, 24.5f,
                20.8905f, 24.5f, 20.0005f
            )
            path.curveTo(
                24.4987f, 18.8074f, 24.0242f,
                17.6636f, 23.1806f, 16.8199f
            )
            path.curveTo(
                22.3369f, 15.9763f, 21.1931f,
                15.5018f, 20.0f, 15.5005f
            )
            path.close()
            // Inner circle of the hub, radius 3 around the same centre, starting at the bottom and
            // running clockwise on screen, opposite to the outer circle. Under the builder's
            // default non-zero fill the two windings cancel inside it, leaving a ring 1.5 wide
            // (4.5 minus 3) instead of a solid dot.
            path.moveTo(20.0f, 23.0005f)
            path.curveTo(
                19.4066f, 23.0005f, 18.8266f,
                22.8246f, 18.3333f, 22.4949f
            )
            path.curveTo(
                17.8399f, 22.1653f, 17.4554f,
                21.6968f, 17.2283f, 21.1486f
            )
            path.curveTo(
                17.0013f, 20.6004f, 16.9419f,
                19.9972f, 17.0576f, 19.4153f
            )
            path.curveTo(
                17.1734f, 18.8333f, 17.4591f,
                18.2988f, 17.8787f, 17.8792f
            )
            path.curveTo(
                18.2982f, 17.4597f, 18.8328f,
                17.1739f, 19.4147f, 17.0582f
            )
            path.curveTo(
                19.9967f, 16.9424f, 20.5999f,
                17.0018f, 21.148f, 17.2289f
            )
            path.curveTo(
                21.6962f, 17.456f, 22.1647f,
                17.8405f, 22.4944f, 18.3338f
            )
            path.curveTo(
                22.824f, 18.8272f, 23.0f,
                19.4072f, 23.0f, 20.0005f
            )
            path.curveTo(
                23.0f, 20.7962f, 22.6839f,
                21.5592f, 22.1213f, 22.1219f
            )
            path.curveTo(
                21.5587f, 22.6845f, 20.7956f,
                23.0005f, 20.0f, 23.0005f
            )
            path.close()
            // Outer outline of the gear, starting 8.25 right of the centre. It alternates short
            // valley segments at radius about 8.25, one every 45 degrees, with eight teeth
            // reaching about 10.13 from the centre, as at (29.7875, 17.3887). Like the hub's outer
            // circle it runs counter-clockwise on screen, moving up first.
            path.moveTo(28.25f, 20.203f)
            // Right valley: from y 20.203 to 19.798, with control points at x 28.2537 bulging it
            // slightly outward.
            path.curveTo(
                28.2537f, 20.068f, 28.2537f,
                19.933f, 28.25f, 19.798f
            )
            // Straight flank out to the first tooth; the next two curves round its corner, then
            // one long curve crosses the tooth's outer face to (28.7675, 14.9277).
            path.lineTo(
                29.6487f, 18.0505f
            )
            path.curveTo(
                29.7221f, 17.9588f, 29.7728f,
                17.8511f, 29.7969f, 17.7361f
            )
            path.curveTo(
                29.821f, 17.6212f, 29.8178f,
                17.5021f, 29.7875f, 17.3887f
            )
            path.curveTo(
                29.5582f, 16.5267f, 29.2152f,
                15.6991f, 28.7675f, 14.9277f
            )
            path.curveTo(
                28.7089f, 14.8268f, 28.6275f,
                14.7409f, 28.5298f, 14.6769f
            )
            path.curveTo(
                28.4322f, 14.613f, 28.3209f,
                14.5727f, 28.205f, 14.5593f
            )
            // Flank back in to the upper-right diagonal valley, whose ends lie about 8.25 from the
            // centre like the other valleys.
            path.lineTo(
                25.9812f, 14.3118f
            )
            path.curveTo(
                25.8887f, 14.2143f, 25.795f,
                14.1205f, 25.7f, 14.0305f
            )
            path.lineTo(
                25.4375f, 11.8012f
            )
            path.curveTo(
                25.424f, 11.6851f, 25.3836f,
                11.5738f, 25.3194f, 11.4762f
            )
            path.curveTo(
                25.2553f, 11.3785f, 25.1692f,
                11.2972f, 25.0681f, 11.2387f
            )
            path.curveTo(
                24.2964f, 10.7918f, 23.4689f,
                10.4491f, 22.6072f, 10.2196f
            )
            path.curveTo(
                22.4936f, 10.1894f, 22.3746f,
                10.1863f, 22.2596f, 10.2106f
            )
            path.curveTo(
                22.1446f, 10.2348f, 22.037f,
                10.2858f, 21.9453f, 10.3593f
            )
            path.lineTo(
                20.2025f, 11.7505f
            )
            // Top valley: every point is on y 11.7505, 8.25 above the centre, so this curve is a
            // straight 0.405-long segment.
            path.curveTo(
                20.0675f, 11.7505f, 19.9325f,
                11.7505f, 19.7975f, 11.7505f
            )
            path.lineTo(
                18.05f, 10.3546f
            )
            path.curveTo(
                17.9582f, 10.2813f, 17.8505f,
                10.2305f, 17.7356f, 10.2064f
            )
            path.curveTo(
                17.6206f, 10.1823f, 17.5016f,
                10.1855f, 17.3881f, 10.2158f
            )
            path.curveTo(
                16.5263f, 10.4456f, 15.6988f,
                10.7885f, 14.9272f, 11.2358f
            )
            path.curveTo(
                14.8262f, 11.2945f, 14.7403f,
                11.3758f, 14.6764f, 11.4735f
            )
            path.curveTo(
                14.6124f, 11.5711f, 14.5721f,
                11.6824f, 14.5587f, 11.7983f
            )
            path.lineTo(
                14.3112f, 14.0258f
            )
            path.curveTo(
                14.2137f, 14.119f, 14.12f,
                14.2127f, 14.03f, 14.3071f
            )
            path.lineTo(
                11.8006f, 14.563f
            )
            path.curveTo(
                11.6846f, 14.5765f, 11.5733f,
                14.617f, 11.4756f, 14.6811f
            )
            path.curveTo(
                11.3779f, 14.7452f, 11.2966f,
                14.8313f, 11.2381f, 14.9324f
            )
            path.curveTo(
                10.7912f, 15.7041f, 10.4486f,
                16.5316f, 10.219f, 17.3933f
            )
            path.curveTo(
                10.1889f, 17.5069f, 10.1858f,
                17.626f, 10.21f, 17.7409f
            )
            path.curveTo(
                10.2343f, 17.8559f, 10.2852f,
                17.9635f, 10.3587f, 18.0552f
            )
            path.lineTo(
                11.75f, 19.798f
            )
            // Left valley, mirroring the right one at x 11.75, but with all points on that line,
            // so it is straight rather than bulging.
            path.curveTo(
                11.75f, 19.933f, 11.75f,
                20.068f, 11.75f, 20.203f
            )
            path.lineTo(
                10.354f, 21.9505f
            )
            path.curveTo(
                10.2807f, 22.0423f, 10.2299f,
                22.15f, 10.2058f, 22.2649f
            )
            path.curveTo(
                10.1817f, 22.3799f, 10.185f,
                22.4989f, 10.2153f, 22.6124f
            )
            path.curveTo(
                10.4446f, 23.4743f, 10.7876f,
                24.3019f, 11.2353f, 25.0733f
            )
            path.curveTo(
                11.2939f, 25.1743f, 11.3753f,
                25.2602f, 11.4729f, 25.3241f
            )
            path.curveTo(
                11.5706f, 25.3881f, 11.6818f,
                25.4284f, 11.7978f, 25.4418f
            )
            path.lineTo(
                14.0215f, 25.6893f
            )
            path.curveTo(
                14.1147f, 25.7868f, 14.2084f,
                25.8805f, 14.3028f, 25.9705f
            )
            path.lineTo(
                14.5625f, 28.1999f
            )
            path.curveTo(
                14.576f, 28.316f, 14.6164f,
                28.4273f, 14.6805f, 28.5249f
            )
            path.curveTo(
                14.7447f, 28.6226f, 14.8307f,
                28.7039f, 14.9319f, 28.7624f
            )
            path.curveTo(
                15.7036f, 29.2093f, 16.5311f,
                29.5519f, 17.3928f, 29.7815f
            )
            path.curveTo(
                17.5063f, 29.8117f, 17.6254f,
                29.8147f, 17.7404f, 29.7905f
            )
            path.curveTo(
                17.8553f, 29.7662f, 17.963f,
                29.7153f, 18.0547f, 29.6418f
            )
            path.lineTo(
                19.7975f, 28.2505f
            )
            // Bottom valley: its ends lie on y 28.2505 and its controls on 28.2543, bulging 0.0038
            // outward like the right valley.
            path.curveTo(
                19.9325f, 28.2543f, 20.0675f,
                28.2543f, 20.2025f, 28.2505f
            )
            path.lineTo(
                21.95f, 29.6493f
            )
            path.curveTo(
                22.0417f, 29.7226f, 22.1494f,
                29.7734f, 22.2644f, 29.7975f
            )
            path.curveTo(
                22.3794f, 29.8216f, 22.4984f,
                29.8183f, 22.6119f, 29.788f
            )
            path.curveTo(
                23.4738f, 29.5587f, 24.3014f,
                29.2157f, 25.0728f, 28.768f
            )
            path.curveTo(
                25.1737f, 28.7094f, 25.2596f,
                28.628f, 25.3236f, 28.5304f
            )
            path.curveTo(
                25.3875f, 28.4327f, 25.4278f,
                28.3215f, 25.4412f, 28.2055f
            )
            path.lineTo(
                25.6887f, 25.9818f
            )
            path.curveTo(
                25.7862f, 25.8893f, 25.88f,
                25.7955f, 25.97f, 25.7005f
            )
            path.lineTo(
                28.1994f, 25.438f
            )
            path.curveTo(
                28.3154f, 25.4245f, 28.4267f,
                25.3841f, 28.5244f, 25.32f
            )
            path.curveTo(
                28.622f, 25.2558f, 28.7033f,
                25.1698f, 28.7619f, 25.0687f
            )
            path.curveTo(
                29.2087f, 24.2969f, 29.5514f,
                23.4694f, 29.7809f, 22.6077f
            )
            path.curveTo(
                29.8111f, 22.4942f, 29.8142f,
                22.3751f, 29.7899f, 22.2601f
            )
            path.curveTo(
                29.7657f, 22.1452f, 29.7147f,
                22.0375f, 29.6412f, 21.9458f
            )
            // Flank back to the start point (28.25, 20.203), so the close below adds no visible
            // segment.
            path.lineTo(
                28.25f, 20.203f
            )
            path.close()
            // Inner outline of the gear, the same toothed shape about 1.5 units smaller: valleys
            // at radius about 6.74 (26.7406 minus 20) and tooth faces near 8.63, against 8.25 and
            // about 10.13 outside. It runs downward first, clockwise on screen, so non-zero fill
            // cuts it out and leaves a band about 1.5 wide; the gap between the hub's 4.5 and this
            // 6.74 stays unfilled, showing the white disk.
            path.moveTo(26.7406f, 19.5937f)
            path.curveTo(
                26.7565f, 19.8647f, 26.7565f,
                20.1364f, 26.7406f, 20.4074f
            )
            path.curveTo(
                26.7294f, 20.593f, 26.7876f,
                20.776f, 26.9037f, 20.9212f
            )
            // Inner flank of the lower-right tooth; (28.234, 22.5833) lies about 8.63 from the
            // centre.
            path.lineTo(
                28.234f, 22.5833f
            )
            path.curveTo(
                28.0814f, 23.0685f, 27.8859f,
                23.5391f, 27.65f, 23.9896f
            )
            path.lineTo(
                25.5312f, 24.2296f
            )
            path.curveTo(
                25.3467f, 24.2501f, 25.1764f,
                24.3383f, 25.0531f, 24.4771f
            )
            // Lower-right diagonal valley, passing near (24.77, 24.77), about 6.74 from the centre
            // along the 45-degree line.
            path.curveTo(
                24.8726f, 24.6801f, 24.6804f,
                24.8723f, 24.4775f, 25.0527f
            )
            path.curveTo(
                24.3386f, 25.176f, 24.2505f,
                25.3463f, 24.23f, 25.5308f
            )
            path.lineTo(
                23.9947f, 27.6477f
            )
            path.curveTo(
                23.5442f, 27.8838f, 23.0736f,
                28.0792f, 22.5884f, 28.2318f
            )
            path.lineTo(
                20.9253f, 26.9015f
            )
            path.curveTo(
                20.7922f, 26.7951f, 20.6269f,
                26.7373f, 20.4565f, 26.7374f
            )
            path.horizontalLineTo(
                20.4115f
            )
            path.curveTo(
                20.1405f, 26.7533f, 19.8688f,
                26.7533f, 19.5978f, 26.7374f
            )
            path.curveTo(
                19.4122f, 26.7262f, 19.2292f,
                26.7844f, 19.084f, 26.9005f
            )
            path.lineTo(
                17.4172f, 28.2318f
            )
            path.curveTo(
                16.932f, 28.0791f, 16.4614f,
                27.8837f, 16.0109f, 27.6477f
            )
            path.lineTo(
                15.7709f, 25.5318f
            )
            path.curveTo(
                15.7504f, 25.3473f, 15.6623f,
                25.1769f, 15.5234f, 25.0537f
            )
            path.curveTo(
                15.3205f, 24.8732f, 15.1283f,
                24.681f, 14.9478f, 24.478f
            )
            path.curveTo(
                14.8245f, 24.3392f, 14.6542f,
                24.251f, 14.4697f, 24.2305f
            )
            path.lineTo(
                12.3528f, 23.9943f
            )
            path.curveTo(
                12.1167f, 23.5438f, 11.9213f,
                23.0732f, 11.7687f, 22.588f
            )
            path.lineTo(
                13.099f, 20.9249f
            )
            path.curveTo(
                13.2152f, 20.7798f, 13.2733f,
                20.5967f, 13.2622f, 20.4112f
            )
            path.curveTo(
                13.2462f, 20.1401f, 13.2462f,
                19.8684f, 13.2622f, 19.5974f
            )
            path.curveTo(
                13.2733f, 19.4119f, 13.2152f,
                19.2288f, 13.099f, 19.0837f
            )
            path.lineTo(
                11.7687f, 17.4177f
            )
            path.curveTo(
                11.9214f, 16.9326f, 12.1168f,
                16.462f, 12.3528f, 16.0115f
            )
            path.lineTo(
                14.4687f, 15.7715f
            )
            path.curveTo(
                14.6532f, 15.751f, 14.8236f,
                15.6628f, 14.9469f, 15.524f
            )
            path.curveTo(
                15.1273f, 15.321f, 15.3195f,
                15.1288f, 15.5225f, 14.9483f
            )
            path.curveTo(
                15.6619f, 14.825f, 15.7504f,
                14.6543f, 15.7709f, 14.4693f
            )
            path.lineTo(
                16.0062f, 12.3533f
            )
            path.curveTo(
                16.4567f, 12.1173f, 16.9273f,
                11.9218f, 17.4125f, 11.7693f
            )
            path.lineTo(
                19.0756f, 13.0996f
            )
            path.curveTo(
                19.2207f, 13.2158f, 19.4038f,
                13.2739f, 19.5894f, 13.2627f
            )
            path.curveTo(
                19.8604f, 13.2468f, 20.1321f,
                13.2468f, 20.4031f, 13.2627f
            )
            path.curveTo(
                20.5887f, 13.2739f, 20.7717f,
                13.2158f, 20.9169f, 13.0996f
            )
            path.lineTo(
                22.5828f, 11.7693f
            )
            path.curveTo(
                23.0679f, 11.9219f, 23.5385f,
                12.1174f, 23.989f, 12.3533f
            )
            path.lineTo(
                24.229f, 14.4693f
            )
            path.curveTo(
                24.2495f, 14.6538f, 24.3377f,
                14.8242f, 24.4765f, 14.9474f
            )
            path.curveTo(
                24.6795f, 15.1279f, 24.8717f,
                15.3201f, 25.0522f, 15.523f
            )
            path.curveTo(
                25.1754f, 15.6619f, 25.3458f,
                15.75f, 25.5303f, 15.7705f
            )
            path.lineTo(
                27.6472f, 16.0058f
            )
            path.curveTo(
                27.8832f, 16.4563f, 28.0787f,
                16.9269f, 28.2312f, 17.4121f
            )
            path.lineTo(
                26.9009f, 19.0752f
            )
            path.curveTo(
                26.7836f, 19.2216f, 26.7254f,
                19.4065f, 26.7378f, 19.5937f
            )
            // The last curve ends at x 26.7378, 0.0028 short of the subpath's start at 26.7406;
            // this step reaches the start exactly, so the close adds nothing.
            path.horizontalLineTo(
                26.7406f
            )
            path.close()
            // The collected nodes become the second layer, one path filled with the gear colour on
            // top of the disk.
            builder.addPath(path.nodes, fill = gearFill)
            // Assigning the local as well as the field lets the Image below draw the new vector on
            // this same call.
            icon = builder.build()
            settingsIcon = icon
        }
        // The description comes from a string resource id; the size, 40, is the same number as
        // the vector's dimensions.
        Image(
            icon,
            stringResource(2131820680),
            Modifier.size(40.dp),
        )
    }
}
