/*
 * Gathers stateless helpers in a companion object: precondition and index checks that throw on bad
 * input, a value appender for a StringBuilder, a null-first comparison, and a routine that moves a
 * database file and its suffix-named siblings into another directory by renaming each one. The
 * enclosing abstract class adds five bodiless members over u1.h futures and u1.g_2 waiters, and
 * the companion never calls them. Only migrateDatabase touches the file system, and none of the
 * helpers keep state between calls.
 */
package ee.evralor.garterio.ui.screens.cleaner

import android.content.Context
import androidx.work.s_2
import java.io.File
import java.io.IOException

// Copies of library internals, moved unchanged out of CleanerScreenUtils.kt. Not part of the build (see README).
abstract class CleanerScreenUtilsLibraryCopies {
	abstract fun casListeners(future: u1.h, expect: u1.c_2?, update: u1.c_2?): Boolean

	abstract fun casValue(future: u1.h, expect: Any?, update: Any?): Boolean

	abstract fun casWaiters(future: u1.h, expect: u1.g_2?, update: u1.g_2?): Boolean

	abstract fun putNext(waiter: u1.g_2, next: u1.g_2?)

	abstract fun putThread(waiter: u1.g_2, thread: Thread?)

	companion object {
		@JvmStatic
		@Throws(IOException::class)
		fun <T> appendValue(
			buffer: StringBuilder,
			value: T,
			transform: ((T) -> CharSequence)?,
		) {
			// A non-null transform takes priority over the value's own type. Without one, a Char
			// is appended as a character, so 'x' gives "x" rather than its code. A null value goes
			// through the CharSequence overload and appends "null", and anything else is appended
			// through toString().
			when {
				transform != null -> buffer.append(transform(value))
				value == null || value is CharSequence -> buffer.append(value as CharSequence?)
				value is Char -> buffer.append(value)
				else -> buffer.append(value.toString())
			}
		}

		@JvmStatic
		fun checkArgument(b: Boolean, errorMessage: String) {
			require(b) { errorMessage }
		}

		@JvmStatic
		fun checkNonNegative(i: Int) {
			if (i < 0) throw IllegalArgumentException()
		}

		@JvmStatic
		fun checkElementIndex(index: Int, size: Int) {
			if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
		}

		@JvmStatic
		fun checkNotNull(value: Any?, errorMessage: String) {
			if (value == null) throw NullPointerException(errorMessage)
		}

		@JvmStatic
		fun checkPositionIndex(index: Int, size: Int) {
			// Unlike checkElementIndex, index == size is allowed here: for size 3, index 3 passes
			// this check but fails that one.
			if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
		}

		@JvmStatic
		fun checkRangeBounds(from: Int, to: Int, size: Int) {
			when {
				// Bounds are checked before order, so from = -1 with to = -3 reports
				// IndexOutOfBoundsException, not IllegalArgumentException.
				from < 0 || to > size -> throw IndexOutOfBoundsException("fromIndex: $from, toIndex: $to, size: $size")
				from > to -> throw IllegalArgumentException("fromIndex: $from > toIndex: $to")
			}
		}

		@JvmStatic
		fun <T : Comparable<T>> T?.compareNullable(other: T?) = when {
			// The identity check comes first, so two nulls compare equal. Otherwise null sorts
			// before any value: null against "a" gives -1.
			this === other -> 0
			this == null -> -1
			other == null -> 1
			else -> this.compareTo(other)
		}

		@JvmStatic
		fun Int.areIntsEqual(other: Int) = this == other

		// Moves the WorkManager database and its extra files into the no-backup directory
		@JvmStatic
		fun migrateDatabase(context: Context) {
			val defaultDatabase = context.getDatabasePath("androidx.work.workdb")
			if (defaultDatabase.exists()) {
				s_2.d().a(m1.n_2.b(), "Migrating WorkDatabase to the no-backup directory")
				val sourceDatabase = context.getDatabasePath("androidx.work.workdb")
				val migratedDatabase = File(m1.a_2.a.a(context), "androidx.work.workdb")
				// associate keeps insertion order and the main-file pair is added last, so the
				// suffix files are renamed before the database itself. A repeated suffix collapses
				// into one entry.
				val paths = m1.n_2.a().associate { extra ->
					File(sourceDatabase.path + extra) to File(migratedDatabase.path + extra)
				} + (sourceDatabase to migratedDatabase)
				paths.forEach { (source, destination) ->
					if (source.exists()) {
						if (destination.exists()) {
							s_2.d().g(m1.n_2.b(), "Over-writing contents of $destination")
						}
						// renameTo signals failure by returning false instead of throwing. A
						// failed rename therefore only changes the message, and the loop goes on
						// to the next pair.
						val message = if (source.renameTo(destination)) "Migrated ${source}to $destination"
						else "Renaming $source to $destination failed"
						s_2.d().a(m1.n_2.b(), message)
					}
				}
			}
		}

		@JvmStatic
		fun <T> singletonSet(element: T): Set<T> = java.util.Collections.singleton(element)

		@JvmStatic
		fun <A, B> pairOf(first: A, second: B): Pair<A, B> = Pair(first, second)
	}
}
