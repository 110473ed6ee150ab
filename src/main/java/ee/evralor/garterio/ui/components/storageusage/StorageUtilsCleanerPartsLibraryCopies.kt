package ee.evralor.garterio.ui.components.storageusage

import androidx.compose.animation.core.k_2

// Copies of library internals (an enum switch map of animation-core), moved unchanged out of
// StorageUtilsCleanerParts.kt; nothing calls it. Not part of the build (see README).
private object StorageUtilsCleanerPartsLibraryCopies {
        @JvmStatic
        fun mapStateIndex(state: Int): Int = when (k_2.b(state)) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> throw NoWhenBranchMatchedException()
        }

}
