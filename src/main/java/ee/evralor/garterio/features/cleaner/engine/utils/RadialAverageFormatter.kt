/*
 * Turns intensities into a bit string, one character each: "1" above their mean, otherwise "0".
 */
package ee.evralor.garterio.features.cleaner.engine.utils

object RadialAverageFormatter : Function1<List<Double>, String> {
	override fun invoke(radialIntensities: List<Double>): String {
		val radialAverage = radialIntensities.average()
		// Example: [1.0, 2.0, 3.0] has mean 2.0, so it gives "001".
		return radialIntensities.joinToString(separator = "") { if (it > radialAverage) "1" else "0" }
	}
}
