package com.lanbelor.timerangepicker

import androidx.compose.runtime.mutableStateOf

/**
 * A provider to return constant defaults.
 */
class DefaultStateProvider(
    val variant: Int
) : () -> Any {

    /**
     * Variants 0 and 1 return Unit. Variant 2 and every other value return mutableStateOf(false).
     */
    override operator fun invoke(): Any = when (variant) {
        0 -> {}
        1 -> {}
        2 -> mutableStateOf(false)
        else -> mutableStateOf(false)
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
