package com.lanbelor.timerangepicker

import androidx.compose.runtime.d0_2

/**
 * A provider to return constant defaults.
 */
class DefaultStateProvider(
    val variant: Int
) : s5.a_2<Any> {

    /**
     * Variants 0 and 1 return Unit. Variant 2 and every other value go through d_2.M with false.
     */
    override operator fun invoke(): Any = when (variant) {
        0 -> {}
        1 -> {}
        2 -> androidx.compose.runtime.d_2.M(false, d0_2.f)
        else -> androidx.compose.runtime.d_2.M(false, d0_2.f)
    }

    /**
     * Each START/END pair differs only in its variant number.
     */
    companion object {
        val NOOP_START = DefaultStateProvider(0)
        val NOOP_END = DefaultStateProvider(1)
        val FALSE_STATE_START = DefaultStateProvider(2)
        val FALSE_STATE_END = DefaultStateProvider(3)
    }
}
