package unnamed

import androidx.compose.foundation.layout.q0_2
import androidx.compose.foundation.q
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r
import androidx.compose.ui.graphics.D_2
import androidx.compose.ui.graphics.V_2
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.vector.g_2
import androidx.compose.ui.graphics.vector.s_2
import androidx.compose.ui.graphics.vector.w_2
import androidx.compose.ui.o_2
import callbacks.TwoArgCallback
import app.ui.helpers.UiHelpers
import kotlin.jvm.internal.Lambda
import paths.PathNodeBuilder
import resources.ResourceIcons

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in SettingsIconLambda.kt.

/**
 * One class carries two composable bodies, picked by variant. Both cast their untyped arguments,
 * so a null or wrongly typed composer or flag value throws instead of drawing.
 */
class SettingsIconLambda(
    arity: Int,
    // Selects which content this lambda renders: 0 is the image, anything else the settings icon
    @JvmField val variant: Int
) : Lambda<Any?>(arity), TwoArgCallback {

    /**
     * Both branches make the same skip check before drawing and return Unit, so callers always get
     * a non-null result, whatever was drawn.
     */
    public override operator fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerObject as n_2
                // Skip when nothing changed and the composer is allowed to skip
                if (((changedObject as Number).toInt() and 11) == 2 && (composer as r).x()) {
                    (composer as r).L()
                } else {
                    // The image and its description come from fixed resource ids resolved through
                    // the current composer. The trailing integers are passed as given.
                    q.b(
                        ResourceIcons.painterResource(2131165455, composer),
                        UiHelpers.stringResource(2131820984, composer),
                        q0_2.h(o_2.a, 55f),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        392,
                        120
                    )
                }
                return Unit
            }

            else -> {
                val composer = composerObject as n_2
                // Same skip check as the image branch; it has to stay ahead of the cache lookup,
                // so a skipped call never builds or stores the vector.
                if (((changedObject as Number).toInt() and 11) == 2 && (composer as r).x()) {
                    (composer as r).L()
                } else {
                    // The vector is cached in a static field on ResourceIcons. Only the first call
                    // that finds it null runs the long build below; later calls reuse the stored
                    // one.
                    var icon: g_2? = ResourceIcons.settingsIcon
                    // Build the settings icon vector once and cache it
                    if (icon == null) {
                        // Every coordinate below lies between 0 and 40, the same value passed here
                        // as the size. Changing one without the other shifts or clips the shapes.
                        val width: Float = 40.0f
                        // Height is tied to width, so the icon stays square; a non-square size
                        // would stretch the circular background and the gear.
                        val height: Float = width
                        val builder = f_2(
                            "Settings",
                            width,
                            height,
                            40.0f,
                            40.0f,
                            0L,
                            0,
                            false,
                            224
                        )
                        // White circular background
                        val backgroundFill = V_2(D_2.d(4294967295L))
                        // The capacity of 32 only presizes the list; the background adds four
                        // nodes.
                        val backgroundNodes = ArrayList<Any>(32)
                        // The background shapes are anchored at (20, 20), the middle of the 40 by
                        // 40 space, with offsets of 20 and 40 that reach its edges.
                        backgroundNodes.add(androidx.compose.ui.graphics.vector.o_2(20f, 20f))
                        backgroundNodes.add(w_2(-20f, 0f))
                        backgroundNodes.add(
                            s_2(
                                20f, 20f, 0f,
                                true, true, 40f, 0f
                            )
                        )
                        backgroundNodes.add(
                            s_2(
                                20f, 20f, 0f, true,
                                true, -40f, 0f
                            )
                        )
                        // The background goes into the builder before the gear, so the gear comes
                        // later in the builder's list.
                        f_2.a(builder, backgroundNodes, backgroundFill, 0.0f, 0, 4.0f)
                        // Gear outline
                        val gearFill = V_2(D_2.d(4278783763L))
                        // The gear path is four closed subpaths, all centred near (20, 20): a ring
                        // of two circles, then a toothed ring of two outlines.
                        val path = PathNodeBuilder(4)
                        // Outer hub circle, radius 4.5: it runs from 15.5005 to 24.5005 on both
                        // axes. The centre is 20.0005 on the y axis, not exactly 20.
                        // (The path data, from path.moveTo(20f, 15.5005f) to the last path.close(), stands in
                        // SettingsIconLambda.kt, where the icon is built in plain form.)
                        // The gear is added with all four subpaths in one node list, so the holes
                        // between the rings only appear because the subpaths share one path.
                        f_2.a(builder, path.nodes, gearFill, 0.0f, 0, 4.0f)
                        // The vector is built only after both the background and the gear are
                        // added; anything added after this call is not part of the cached icon.
                        icon = builder.b()
                        // Storing the vector before drawing means the next call skips the whole
                        // block above, even if this draw is later skipped.
                        ResourceIcons.settingsIcon = icon
                    }
                    // The icon and its description come from a string resource id resolved through
                    // the composer, with a size of 40, the same number as the vector's dimensions.
                    q.c(
                        icon,
                        UiHelpers.stringResource(2131820680, composer),
                        q0_2.h(o_2.a, 40f),
                        null,
                        composer,
                        384,
                        120
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Two shared instances, one per variant. The arity of 2 matches the two arguments invoke
     * takes.
     */
    companion object {
        @JvmField
        val RESOURCE_IMAGE = SettingsIconLambda(2, 0)

        @JvmField
        val SETTINGS_ICON = SettingsIconLambda(2, 1)
    }

}
