/*
 * Holds eleven dialog content variants in one lambda class. Each companion instance fixes a
 * variantIndex from 0 to 10, and invoke switches on that index to draw the variant with the
 * composer and change bits it receives. Variants 0, 1, 4 and 7 go through
 * SharedHelpers.ImageVectorIcon, and 2, 9 and 10 go through Q0_2.b. Variants 5, 6 and 8 each pass
 * one deletion-message string to p3.b, and variant 3 emits its own box node around closeIcon. Only
 * the index decides what an instance draws: for example, CancelLabelContent (index 1) draws
 * deleteIcon.
 */
package ee.evralor.garterio.ui.components.dialogs

// Compiler output kept unchanged: the compiled form of the members written in plain form in DialogContentLambda.kt.

import androidx.compose.foundation.layout.q0_2
import androidx.compose.material3.Q0_2
import androidx.compose.material3.p3
import androidx.compose.material3.r0_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r
import ee.evralor.garterio.R
import ee.evralor.garterio.ui.screens.cleaner.components.closeIcon
import icons.deleteIcon
import kotlin.jvm.internal.Lambda
import app.support.SharedHelpers
import util.iconCache

/**
 * arity goes to Lambda, and every companion instance passes 2, matching invoke's two parameters.
 * variantIndex is a val, so an instance keeps the same branch for its whole life.
 */
class DialogContentLambda(arity: Int, @JvmField val variantIndex: Int) :
    Lambda<Any?>(arity),
    (Any?, Any?) -> Any? {
    /**
     * In every branch p1 must be an n_2 and p2 a Number, or the casts throw ClassCastException.
     * Whatever branch runs, the result is Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variantIndex) {
            0 -> {
                val composer = p1 as n_2
                val changed = (p2 as Number).toInt()
                // The branch draws unless the masked bits equal 0b0010 and x() is true. With
                // changed = 2, 2 and 11 = 2, so x() decides between drawing and L(). With changed
                // = 0 or 3 the mask gives 0 or 3, and the branch draws without calling x(). The
                // same guard opens every branch below.
                if ((changed and 0b1011) != 0b0010 || !(composer as r).x()) {
                    // Index 0 passes the value from l_2.v() together with the
                    // content_description_info string. All other arguments are fixed.
                    SharedHelpers.ImageVectorIcon(
                        kotlin.jvm.internal.l_2.v(),
                        u5.a_2.S(R.string.content_description_info, composer),
                        0L,
                        0L,
                        0,
                        0,
                        composer,
                        0,
                        60,
                    )
                } else {
                    (composer as r).L()
                }
            }

            // Index 1 uses the same helper as index 0, but with deleteIcon and the
            // title_confirm_deletion string.
            1 -> {
                val composer = p1 as n_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0b1011) != 0b0010 || !(composer as r).x()) {
                    SharedHelpers.ImageVectorIcon(
                        deleteIcon,
                        u5.a_2.S(R.string.title_confirm_deletion, composer),
                        0L,
                        0L,
                        0,
                        0,
                        composer,
                        0,
                        60,
                    )
                } else {
                    (composer as r).L()
                }
            }

            // Index 2 passes closeIcon, the close description and field g of the r0_2 read through
            // k(t0_2.a). Because that value is read at draw time, it follows t0_2.a at this point
            // of the tree.
            2 -> {
                val composer = p1 as n_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0b1011) != 0b0010 || !(composer as r).x()) {
                    Q0_2.b(
                        closeIcon,
                        u5.a_2.S(R.string.content_description_close, composer),
                        null,
                        ((composer as r).k(t0_2.a) as r0_2).g,
                        composer,
                        0,
                        4,
                    )
                } else {
                    (composer as r).L()
                }
            }

            // Index 3 is the only variant that emits a layout node of its own. It is a box sized
            // 60f, given field a of the r0_2 as background, with closeIcon inside it.
            3 -> {
                val composer = p1 as n_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0b1011) != 0b0010 || !(composer as r).x()) {
                    // Centered box with a rounded primary background that holds the icon
                    val alignment = androidx.compose.ui.b_2.e
                    val modifier = androidx.compose.ui.o_2.a
                    val sizedModifier = q0_2.h(modifier, 60f)
                    val composerImpl = composer as r
                    val background = (composerImpl.k(t0_2.a) as r0_2).a
                    // 30f is used in two places: by p.e_2.a for the box background and by q0_2.h
                    // for the icon size. Changing one use does not change the other.
                    val iconSize = 30f
                    val boxModifier = androidx.compose.foundation.q.d(sizedModifier, background, p.e_2.a(iconSize))
                    val measurePolicy = androidx.compose.foundation.layout.q.e(alignment, false)
                    // P and m() are read before U() is called, and the P value read here later
                    // decides whether the key hash is written.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.s_2.d(composer, boxModifier)
                    val nodeFactory = androidx.compose.ui.node.l_2.b
                    // U() comes before the l/d0 choice and the T calls, so the icon call falls
                    // between this opening and the p(true) at the end of the branch.
                    composerImpl.U()
                    // O chooses between l(nodeFactory) and d0(). The same flag also forces the
                    // key-hash write below.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    // The T calls run in a fixed order: measure policy, local map, the optional
                    // key hash, and then the materialized modifier.
                    androidx.compose.runtime.d_2.T(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.d_2.T(composer, localMap, androidx.compose.ui.node.l_2.d)
                    val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
                    // v is called when O is true or when G() returns something other than the P
                    // value read earlier. Otherwise the hash write is skipped.
                    if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                        unnamed.b_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.T(composer, materializedModifier, androidx.compose.ui.node.l_2.c)
                    Q0_2.b(
                        closeIcon,
                        u5.a_2.S(R.string.content_description_close, composer),
                        q0_2.h(modifier, iconSize),
                        androidx.compose.ui.graphics.v_2.f,
                        composer,
                        3456,
                        0,
                    )
                    // This runs only after the icon call and matches the U() at the start of this
                    // branch.
                    composerImpl.p(true)
                } else {
                    (composer as r).L()
                }
            }

            4 -> {
                val composer = p1 as n_2
                val changed = (p2 as Number).toInt()
                // Index 4 passes the literal text Review where the other variants pass a string
                // resource. It takes field a of the r0_2 as the fourth argument and uses change
                // bits 48 instead of 0.
                if ((changed and 0b1011) != 0b0010 || !(composer as r).x()) {
                    SharedHelpers.ImageVectorIcon(
                        closeIcon,
                        "Review",
                        0L,
                        ((composer as r).k(t0_2.a) as r0_2).a,
                        0,
                        0,
                        composer,
                        48,
                        52,
                    )
                } else {
                    (composer as r).L()
                }
            }

            // Indexes 5, 6 and 8 differ only in the string resource passed to p3.b: the
            // selected-pictures message, the all message and the selected-folders message.
            5 -> {
                val composer = p1 as n_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0b1011) != 0b0010 || !(composer as r).x()) {
                    p3.b(
                        u5.a_2.S(R.string.confirm_deletion_messageselectedpictures, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                } else {
                    (composer as r).L()
                }
            }

            6 -> {
                val composer = p1 as n_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0b1011) != 0b0010 || !(composer as r).x()) {
                    p3.b(
                        u5.a_2.S(R.string.confirm_deletion_messageall, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                } else {
                    (composer as r).L()
                }
            }

            // Index 7 draws errorIcon, described by content_description_unknown_media_type, and
            // takes field f of the r0_2 as the fourth argument.
            7 -> {
                val composer = p1 as n_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0b1011) != 0b0010 || !(composer as r).x()) {
                    // (the Filled.ErrorOutline builder is in DialogContentLambdaLibraryCopies.kt)
                    SharedHelpers.ImageVectorIcon(
                        errorIcon,
                        u5.a_2.S(R.string.content_description_unknown_media_type, composer),
                        0L,
                        ((composer as r).k(t0_2.a) as r0_2).f,
                        0,
                        0,
                        composer,
                        0,
                        52,
                    )
                } else {
                    (composer as r).L()
                }
            }

            8 -> {
                val composer = p1 as n_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0b1011) != 0b0010 || !(composer as r).x()) {
                    p3.b(
                        u5.a_2.S(R.string.confirm_deletion_messageselectedfolders, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                } else {
                    (composer as r).L()
                }
            }

            // Index 9 has the same call shape as index 2, but with deleteIcon and the
            // title_confirm_deletion string, v_2.f in fourth place, and 3072 where index 2 passes
            // 0.
            9 -> {
                val composer = p1 as n_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0b1011) != 0b0010 || !(composer as r).x()) {
                    Q0_2.b(
                        deleteIcon,
                        u5.a_2.S(R.string.title_confirm_deletion, composer),
                        null,
                        androidx.compose.ui.graphics.v_2.f,
                        composer,
                        3072,
                        4,
                    )
                } else {
                    (composer as r).L()
                }
            }

            else -> {
                // Any index outside 0 to 9, including index 10 and negative values, lands here. It
                // passes closeIcon the same way index 9 passes deleteIcon.
                val composer = p1 as n_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0b1011) != 0b0010 || !(composer as r).x()) {
                    Q0_2.b(
                        closeIcon,
                        u5.a_2.S(R.string.content_description_close, composer),
                        null,
                        androidx.compose.ui.graphics.v_2.f,
                        composer,
                        3072,
                        4,
                    )
                } else {
                    (composer as r).L()
                }
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val HeaderIconContent = DialogContentLambda(2, 0)

        @JvmField
        val CancelLabelContent = DialogContentLambda(2, 1)

        @JvmField
        val TitleTextContent = DialogContentLambda(2, 2)

        @JvmField
        val InfoIconContent = DialogContentLambda(2, 3)

        @JvmField
        val ReviewLabelContent = DialogContentLambda(2, 4)

        @JvmField
        val MessageTextContent = DialogContentLambda(2, 5)

        @JvmField
        val WarningTextContent = DialogContentLambda(2, 6)

        @JvmField
        val ErrorOutlineIconContent = DialogContentLambda(2, 7)

        @JvmField
        val SubtitleTextContent = DialogContentLambda(2, 8)

        @JvmField
        val IconOnlyContent = DialogContentLambda(2, 9)

        /**
         * Index 10 has no branch of its own, so this instance always falls through to the else
         * branch.
         */
        @JvmField
        val FallbackIconContent = DialogContentLambda(2, 10)
    }
}
