/*
 * Builds a dashboard card: a row holding a text column and a badged icon. The card modifier gets a
 * callback that logs a debug line and an analytics event tagged with gaTag before it calls
 * onClick. The row and the nested column each go through the same composer sequence: U(), then l
 * or d0, then writes of the measure policy, local map, key hash and modifier, and each ends with
 * p(true). The column shows title, description and, only when smallDescription is not null, a
 * third line. K_2.b then takes two lambdas, one showing a count badge and one choosing
 * iconCompose, icon or nothing. All content comes from captured values: title, description,
 * smallDescription, badgeCount, icon, iconCompose, gaTag, analyticsUtil and onClick.
 */
package ee.evralor.garterio.ui.screens.dashboard

import analytics.AnalyticsTracker
import android.util.Log
import androidx.compose.foundation.layout.A_2
import androidx.compose.foundation.layout.D_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.q
import androidx.compose.material3.A3_2
import androidx.compose.material3.K_2
import androidx.compose.material3.p3
import androidx.compose.material3.z3_2
import androidx.compose.runtime.r
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.vector.g_2
import androidx.compose.ui.o_2
import androidx.compose.ui.s_2
import androidx.compose.ui.text.O_2
import androidx.compose.ui.text.font.E_2
import ee.evralor.garterio.ui.theme.GarteRioColors
import ee.evralor.garterio.ui.theme.GarteRioTypography
import h5.B_2
import app.ui.helpers.UiHelpers
import kotlin.jvm.internal.n_2
import unnamed.GeneratedHelpers

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in DashboardItemCardLambda.kt.

    override fun invoke(
        receiver: Any?,
        op: Any?,
        intValue: Any?,
    ): Any? {
        receiver as D_2
        val composerInstance = op as androidx.compose.runtime.n_2
        val changed = (intValue as Number).toInt()
        // The outer call and each nested lambda test the same mask: bits 0x51 equal to 16 plus x()
        // returning true lead to L() alone; any other flag value redraws the content.
        if ((changed and 0x51) == 16 && (composerInstance as r).x()) {
            composerInstance.L()
        } else {
            val modifier = o_2.a
            // The callback and 7 go to q.h on the base modifier, that result goes to q0_2.d with
            // 95f, and g(q0_2.a) is applied last.
            val cardModifier = q0_2.d(
                q.h(
                    modifier,
                    false,
                    null,
                    // Logs the click to analytics before running the card action.
                    object : n_2(0), s5.a_2 {
                        // The order here records the event before onClick runs; if either logging
                        // call throws, onClick is not reached.
                        override fun invoke(): Any? {
                            Log.d("DashboardButton", "DashboardButton: $gaTag clicked")
                            UiHelpers.logElementClickEvent(analyticsUtil, gaTag, "Button")
                            onClick.invoke()
                            return B_2.a
                        }
                    },
                    7,
                ),
                95f,
                0.0f,
                2,
            ).g(q0_2.a)

            // The value 12 is used twice, for padding the card on all sides and again in the
            // column modifier, while 4 sets the gaps around the row and between the text lines.
            val spacing = 12f
            val paddedModifier = androidx.compose.foundation.layout.c_2.n(cardModifier, spacing)
            val smallSpacing = 4f
            val rowModifier = androidx.compose.foundation.layout.c_2.q(paddedModifier, 0.0f, 0.0f, smallSpacing, 0.0f, 11)
            val alignment = androidx.compose.ui.b_2.k
            // badgeCount is read once into count, so the badge lambda and its text lambda both see
            // the value from this composition.
            val count = badgeCount
            val rowPolicy = l0_2.a(androidx.compose.foundation.layout.j_2.a, alignment, composerInstance, 48)
            val runtime = composerInstance as r
            val rowKeyHash = runtime.P
            val rowLocalMap = runtime.m()
            val rowMaterialized = s_2.d(composerInstance, rowModifier)
            val factory = androidx.compose.ui.node.l_2.b
            // This starts the row node; it is closed by the p(true) at the very end, after the
            // column and the badged icon.
            runtime.U()
            if (runtime.O) {
                runtime.l(factory)
            } else {
                runtime.d0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.d_2.T(composerInstance, rowPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.d_2.T(composerInstance, rowLocalMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // On the O path, or when G() no longer equals the hash read before U(), the hash is
            // written; otherwise this step is skipped.
            if (runtime.O || runtime.G() != rowKeyHash) {
                GeneratedHelpers.applyNode(rowKeyHash, runtime, rowKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l_2.c
            androidx.compose.runtime.d_2.T(composerInstance, rowMaterialized, setModifier)

            // The column starts from the base modifier, not the card modifier, so its 12f and
            // g(q0_2.b) are applied on top of the row's own padding.
            val columnModifier =
                o0_2.a(androidx.compose.foundation.layout.c_2.p(modifier, spacing, 0.0f, 2)).g(q0_2.b)
            val columnPolicy = A_2.a(
                androidx.compose.foundation.layout.j_2.c,
                androidx.compose.ui.b_2.l,
                composerInstance,
                0,
            )
            // The column's hash, locals and modifier are read here while the row is still open,
            // which nests the column node inside the row.
            val columnKeyHash = runtime.P
            val columnLocalMap = runtime.m()
            val columnMaterialized = s_2.d(composerInstance, columnModifier)
            runtime.U()
            if (runtime.O) {
                runtime.l(factory)
            } else {
                runtime.d0()
            }
            // The setters read for the row are reused, so both nodes receive their policy, locals,
            // key hash and modifier through the same setter objects.
            androidx.compose.runtime.d_2.T(composerInstance, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.T(composerInstance, columnLocalMap, setLocalMap)
            if (runtime.O || runtime.G() != columnKeyHash) {
                GeneratedHelpers.applyNode(columnKeyHash, runtime, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.T(composerInstance, columnMaterialized, setModifier)

            val typographyLocal = A3_2.a
            val titleColor = GarteRioColors.textPrimary
            // The title style is taken from the j style in the typography read through A3_2.a,
            // with textPrimary, size 16 in two slots, E_2.h and the app font family; the mask
            // 16646104 goes with these arguments.
            val titleStyle = O_2.a(
                (runtime.k(typographyLocal) as z3_2).j,
                titleColor,
                s1.e_2.F(16),
                E_2.h,
                GarteRioTypography.fontFamily,
                0L,
                s1.e_2.F(16),
                null,
                null,
                16646104,
            )

            // The title's modifier adds smallSpacing in the fourth slot, and the value 2 in the
            // fourteenth argument is set only for this text.
            p3.b(
                title,
                androidx.compose.foundation.layout.c_2.q(modifier, 0.0f, 0.0f, 0.0f, smallSpacing, 7),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                2,
                0,
                null,
                titleStyle,
                composerInstance,
                48,
                3072,
                57340,
            )

            // The description uses the l style from the same typography, at size 14 with the same
            // textPrimary colour as the title, and no modifier.
            p3.b(
                description,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                O_2.a(
                    (runtime.k(typographyLocal) as z3_2).l,
                    titleColor,
                    s1.e_2.F(14),
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    16777212,
                ),
                composerInstance,
                0,
                0,
                65534,
            )

            // The group opened here is closed by p(false) after the if, whether smallDescription
            // is null or not, so the group count stays the same in both cases.
            runtime.Q(2052647246)
            if (smallDescription != null) {
                val style = (runtime.k(typographyLocal) as z3_2).l
                val fontSize = s1.e_2.F(12)
                // The small line takes the same l style as the description but uses textSecondary
                // and size 12.
                val smallStyle = O_2.a(
                    style,
                    GarteRioColors.textSecondary,
                    fontSize,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    16777212,
                )
                // Here smallSpacing sits in the second slot, not the fourth as on the title.
                p3.b(
                    smallDescription,
                    androidx.compose.foundation.layout.c_2.q(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    smallStyle,
                    composerInstance,
                    48,
                    0,
                    65532,
                )
            }

            // p(false) closes the group for the optional line, then p(true) closes the column, in
            // that order; swapping them would close the wrong group.
            runtime.p(false)
            runtime.p(true)

            // Each lambda is wrapped by i_2.b with its own fixed integer key, and the composer is
            // passed along; 390 and 2 are the flag values for this call.
            K_2.b(
                androidx.compose.runtime.internal.i_2.b(
                    384492449,
                    object : n_2(3), s5.f_2 {
                        override fun invoke(
                            boxScope: Any?,
                            badgeComposer: Any?,
                            badgeChanged: Any?,
                        ): Any? {
                            boxScope as u_2
                            val badgeBoxComposer = badgeComposer as androidx.compose.runtime.n_2
                            val badgeFlags = (badgeChanged as Number).toInt()
                            if ((badgeFlags and 0x51) == 16 && (badgeBoxComposer as r).x()) {
                                badgeBoxComposer.L()
                            } else {
                                // The badge is only shown for a positive count.
                                if (count > 0) {
                                    // With count = 0 or a negative value nothing is drawn here;
                                    // with count = 3 this call gets a nested lambda whose text
                                    // shows "3".
                                    K_2.a(
                                        null,
                                        0L,
                                        v_2.f,
                                        androidx.compose.runtime.internal.i_2.b(
                                            1625286889,
                                            object : n_2(3), s5.f_2 {
                                                override fun invoke(
                                                    rowScope: Any?,
                                                    textComposer: Any?,
                                                    textChanged: Any?,
                                                ): Any? {
                                                    rowScope as o0_2
                                                    val badgeTextComposer = textComposer as androidx.compose.runtime.n_2
                                                    val textFlags = (textChanged as Number).toInt()
                                                    if ((textFlags and 0x51) == 16 && (badgeTextComposer as r).x()) {
                                                        badgeTextComposer.L()
                                                    } else {
                                                        // The count is shown in full with no upper cap, so
                                                        // 150 appears as "150".
                                                        p3.b(
                                                            count.toString(),
                                                            null,
                                                            v_2.f,
                                                            0L,
                                                            null,
                                                            null,
                                                            null,
                                                            0L,
                                                            null,
                                                            null,
                                                            0L,
                                                            0,
                                                            false,
                                                            0,
                                                            0,
                                                            null,
                                                            null,
                                                            badgeTextComposer,
                                                            384,
                                                            0,
                                                            131066,
                                                        )
                                                    }
                                                    return B_2.a
                                                }
                                            },
                                            badgeBoxComposer,
                                        ),
                                        badgeBoxComposer,
                                        3456,
                                        3,
                                    )
                                }
                            }
                            return B_2.a
                        }
                    },
                    composerInstance,
                ),
                null,
                androidx.compose.runtime.internal.i_2.b(
                    -933639713,
                    object : n_2(3), s5.f_2 {
                        override fun invoke(
                            boxScope: Any?,
                            iconComposer: Any?,
                            iconChanged: Any?,
                        ): Any? {
                            boxScope as u_2
                            val iconBoxComposer = iconComposer as androidx.compose.runtime.n_2
                            val iconFlags = (iconChanged as Number).toInt()
                            if ((iconFlags and 0x51) == 16 && (iconBoxComposer as r).x()) {
                                iconBoxComposer.L()
                            } else if (iconCompose != null) {
                                val iconRuntime = iconBoxComposer as r
                                iconRuntime.Q(1839775775)
                                GeneratedHelpers.invokeComposable(0, iconCompose, iconRuntime, false)
                            } else if (icon != null) {
                                val iconRuntime = iconBoxComposer as r
                                iconRuntime.Q(1839775852)
                                // The vector is passed with title as its second argument and a
                                // modifier of 40f built from q0_2.h.
                                q.c(icon, title, q0_2.h(o_2.a, 40f), null, iconRuntime, 384, 120)
                                iconRuntime.p(false)
                            } else {
                                // With neither iconCompose nor icon, an empty group under its own
                                // key is opened and closed, and nothing else is drawn.
                                val iconRuntime = iconBoxComposer as r
                                iconRuntime.Q(1839775942)
                                iconRuntime.p(false)
                            }
                            return B_2.a
                        }
                    },
                    composerInstance,
                ),
                composerInstance,
                390,
                2,
            )
            // This p(true) closes the row node opened by the first U().
            runtime.p(true)
        }
        return B_2.a
    }
