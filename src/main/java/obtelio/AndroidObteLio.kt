/*
 * Accumulates configuration-change flags while reading attributes: getNamedFloat returns the
 * TypedArray's float only when CleanerAppBars.hasAttribute finds the name on xmlParser, otherwise
 * the default, and always ORs the array's changingConfigurations into config.
 */
package obtelio

import android.content.res.TypedArray
import android.content.res.XmlResourceParser

import ee.evralor.garterio.ui.components.dialogs.CleanerAppBars

import graphics.ScratchBuffer

data class AndroidObteLio(
    val xmlParser: XmlResourceParser,
    var config: Int = 0,
) {
    val scratch: ScratchBuffer = ScratchBuffer(28, false).apply { floats = FloatArray(64) }

    fun getNamedFloat(typedArray: TypedArray, name: String, i: Int, value: Float): Float {
        val res = if (CleanerAppBars.hasAttribute(xmlParser, name)) typedArray.getFloat(i, value) else value

        addChangingConfigurations(typedArray.changingConfigurations)

        return res
    }

    fun addChangingConfigurations(newConfigurations: Int) {
        // OR only adds bits: 0x1 then 0x4 leaves 0x5.
        config = config or newConfigurations
    }
}
