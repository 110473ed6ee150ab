/*
 * Standalone helpers with no shared state. They cover a linear map, a token-code lookup, checks
 * that throw on null or non-null values, string concatenation and StringBuilder append chains, and
 * hash-combining steps. Two wrappers issue composer calls in a fixed order. The builder variants
 * change the builder passed in. The append variants that end in toString return the whole
 * builder's text, not just the appended part.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

/**
 * Shifts value by offset, scales it, then adds base; for value 3, offset 1, scale 2, base 10 the
 * result is 10 + 2 * 2 = 14.
 */
fun lerp(value: Float, offset: Float, scale: Float, base: Float): Float {
  return base + ((value - offset) * scale)
}

/**
 * Codes 1 to 10 map to fixed names; any other code returns the four-letter text "null", not a null
 * reference.
 */
fun tokenName(token: Int): String = when (token) {
  1 -> "BEGIN_ARRAY"
  2 -> "END_ARRAY"
  3 -> "BEGIN_OBJECT"
  4 -> "END_OBJECT"
  5 -> "NAME"
  6 -> "STRING"
  7 -> "NUMBER"
  8 -> "BOOLEAN"
  9 -> "NULL"
  10 -> "END_DOCUMENT"
  else -> "null"
}

/**
 * Throws NullPointerException when value is null; otherwise it returns, without throwing, a new
 * exception that the caller must throw.
 */
fun castFailure(value: Any?): ClassCastException {
  value!!
  return ClassCastException()
}

/**
 * Throws if value is null, with a message naming expression; otherwise it returns a new empty
 * builder that does not contain value.
 */
fun checkedBuilder(value: String?, expression: String): StringBuilder {
  Intrinsics.checkNotNullExpressionValue(value, expression)
  return StringBuilder()
}

fun buildThreeParts(value: Int, prefix: String, suffix: String) = StringBuilder(prefix).append(value).append(suffix)

fun concat3(first: String, second: String, third: String) = first + second + third

fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char) = builder.append(value).append(suffix).toString()

fun appendIntString(builder: StringBuilder, value: Int, suffix: String) = builder.append(value).append(suffix).toString()

fun appendStrings(builder: StringBuilder, first: String, second: String) = builder.append(first).append(second).toString()

fun appendBooleanChar(builder: StringBuilder, value: Boolean, suffix: Char) = builder.append(value).append(suffix).toString()

fun appendFloatChar(builder: StringBuilder, value: Float, suffix: Char) = builder.append(value).append(suffix).toString()

/**
 * Returns nothing; the result is only visible in the builder passed in.
 */
fun appendFourParts(builder: StringBuilder, value: Int, first: String, second: String, third: String) {
  builder.append(value).append(first).append(second).append(third)
}

// Builds the message and hands it to the runtime's error reporter, which does not return.
fun appendAndFail(builder: StringBuilder, value: Int, first: String, second: String, third: String): Nothing {
  builder.append(value).append(first).append(second).append(third)
  androidx.compose.runtime.d_2.W(builder.toString())
}

fun buildFourParts(prefix: String, first: Int, second: Int, separator: String) = StringBuilder(prefix).append(first).append(separator).append(second).toString()

fun buildFiveParts(first: Int, second: Int, prefix: String, separator: String, suffix: String) = StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)

fun concat2(first: String, second: String) = first + second

fun concat3Plain(first: String, second: String, third: String) = first + second + third

fun appendColor(color: Long, text: String, builder: StringBuilder) {
  builder.append(androidx.compose.ui.graphics.v_2.i(color))
  builder.append(text)
}

fun appendInt(value: Int, prefix: String) = StringBuilder(prefix).append(value).toString()

fun appendLong(value: Long, prefix: String) = StringBuilder(prefix).append(value).toString()

fun concatBuilder(prefix: String, builder: StringBuilder) = StringBuilder(prefix).append(builder).toString()

/**
 * The multiplier is applied after adding the running hash; for a running hash of 2 and multiplier
 * 31, hashInt(5, 2, 31) gives (5 + 2) * 31 = 217, since an Int hashes to itself.
 */
fun hashString(hash: Int, multiplier: Int, value: String) = (value.hashCode() + hash) * multiplier

fun hashFloat(hash: Int, value: Float, multiplier: Int) = (value.hashCode() + hash) * multiplier

fun hashLong(hash: Int, multiplier: Int, value: Long) = (value.hashCode() + hash) * multiplier

fun hashInt(value: Int, hash: Int, multiplier: Int) = (value.hashCode() + hash) * multiplier

fun hashBoolean(hash: Int, multiplier: Int, value: Boolean) = (value.hashCode() + hash) * multiplier

/**
 * Passes only for null; any non-null value throws ClassCastException.
 */
fun checkNullCast(value: Any?) {
  if (value != null) throw ClassCastException()
}

fun applyNode(key: Int, composer: androidx.compose.runtime.r, slot: Int, node: androidx.compose.ui.node.k_2) {
  composer.a0(key)
  composer.b(slot, node)
}

fun invokeThenSetBoolean(key: Int, content: (androidx.compose.runtime.r, Int) -> Unit, composer: androidx.compose.runtime.r, flag: Boolean) {
  content.invoke(composer, key)
  composer.p(flag)
}
