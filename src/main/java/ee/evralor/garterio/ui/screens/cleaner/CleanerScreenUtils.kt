package ee.evralor.garterio.ui.screens.cleaner

import android.content.Context
import android.os.Build
import android.util.Log

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.work.s_2

import ee.evralor.garterio.LocalAppState
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModelFactory
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModelFactory
import ee.evralor.garterio.features.settings.repo.SettingsRepository

import ads.LocalAdLifecycle
import results.ScanResultsHolder
import app.support.SharedHelpers

import java.io.File
import java.io.IOException

import kotlin.random.Random

import kotlinx.coroutines.delay

abstract class CleanerScreenUtils {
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
			when {
				transform != null -> buffer.append(transform(value))
				// A null value is appended by StringBuilder as the text "null".
				value == null || value is CharSequence -> buffer.append(value as CharSequence?)
				// Appended as a character, not as its numeric code.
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
			// Unlike checkElementIndex, index == size is accepted as a valid insertion point.
			if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
		}

		@JvmStatic
		fun checkRangeBounds(from: Int, to: Int, size: Int) {
			when {
				// Bounds are checked before order, so from=5, to=3, size=2 throws
				// IndexOutOfBoundsException rather than IllegalArgumentException.
				from < 0 || to > size -> throw IndexOutOfBoundsException("fromIndex: $from, toIndex: $to, size: $size")
				from > to -> throw IllegalArgumentException("fromIndex: $from > toIndex: $to")
			}
		}

		@JvmStatic
		fun <T : Comparable<T>> T?.compareNullable(other: T?) = when {
			// The identity check also covers both values being null. Otherwise null sorts before
			// any non-null value.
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
			// Only an existing default database triggers the move. Extra files left without it are
			// not touched.
			if (defaultDatabase.exists()) {
				s_2.d().a(m1.n_2.b(), "Migrating WorkDatabase to the no-backup directory")
				val sourceDatabase = context.getDatabasePath("androidx.work.workdb")
				val migratedDatabase = File(m1.a_2.a.a(context), "androidx.work.workdb")
				// The main database pair is appended after the extra-file pairs, so the extra
				// files are renamed before the database file itself.
				val paths = m1.n_2.a().associate { extra ->
					File(sourceDatabase.path + extra) to File(migratedDatabase.path + extra)
				} + (sourceDatabase to migratedDatabase)
				paths.forEach { (source, destination) ->
					if (source.exists()) {
						if (destination.exists()) {
							s_2.d().g(m1.n_2.b(), "Over-writing contents of $destination")
						}
						// A failed rename is only logged and never thrown, so the caller cannot
						// tell whether the migration succeeded.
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

		@JvmStatic
		@Composable
		fun CleanerScreen(
			onBackPress: () -> Unit,
			onCleaningDone: (Int) -> Unit,
		) {
			val applicationContext = LocalContext.current.applicationContext
			val appEvent = LocalAppState.current.events.collectAsState()

			// UI State
			val showNewScanDialog = remember { mutableStateOf(false) }

			val settingsRepository = SettingsRepository(applicationContext)

			val adLifecycle = LocalAdLifecycle.current

			// ViewModels
			val cleanerViewModelFactory = CleanerViewModelFactory({ applicationContext }, settingsRepository)
			// The distinct keys keep the two view models apart in the same ViewModelStore.
			val cleanerViewModel: CleanerViewModel =
				viewModel(
					key = "CleanerViewModel",
					factory = cleanerViewModelFactory
				)

			val reviewViewModelFactory = ScanReviewViewModelFactory(
				{ applicationContext },
				settingsRepository,
				onCleaningDone
			)
			val reviewViewModel: ScanReviewViewModel =
				viewModel(
					key = "ScanReviewViewModel",
					factory = reviewViewModelFactory
				)

			LaunchedEffect(Unit) {
				if (cleanerViewModel.shouldOfferNewScan(settingsRepository, adLifecycle)) {
					showNewScanDialog.value = true
				}
			}

			// Reruns whenever a new event value arrives, forwarding each one to the view model.
			LaunchedEffect(appEvent.value) {
				cleanerViewModel.onAppEvent(appEvent.value)
			}

			if (showNewScanDialog.value) {
				// Both buttons hide the dialog before starting a new scan or continuing the
				// current one.
				SharedHelpers.ConfirmationDialog(
					title = stringResource(2131820977),
					text = stringResource(
						2131820715,
						stringResource(2131820716),
						stringResource(2131820958)
					),
					confirmButtonText = stringResource(2131820958),
					confirmButtonIcon = fastForwardIcon,
					dismissButtonText = stringResource(2131820716),
					onConfirm = {
						showNewScanDialog.value = false
						cleanerViewModel.startNewScan()
					},
					onDismiss = {
						showNewScanDialog.value = false
						cleanerViewModel.continueCurrentScan()
					},
					tag = "NewScanDialog"
				)
			}

			// --- Main Layout Switch ---
			ScanResultsHolder.CleanerScreenContent(
				cleanerViewModel = cleanerViewModel,
				reviewViewModel = reviewViewModel,
				onBackPress = onBackPress
			)
		}

		@JvmStatic
		@Composable
		fun ShuffledTipsBanner() {
			val optimizationTips = listOf(
				stringResource(2131820633),
				stringResource(2131820632)
			)
			val speedUpTipsRaw = listOf(
				stringResource(2131820634),
				stringResource(2131820635),
				stringResource(2131820636)
			)

			// The fixed tips are inserted as a block at a random position among the shuffled ones
			val mutableTips = speedUpTipsRaw.toMutableList()
			mutableTips.shuffle()
			// The bound is size + 1, so the fixed tips can sit before, between or after the
			// shuffled ones. With three shuffled tips there are four possible positions (0..3).
			val randomPosition = Random.nextInt(mutableTips.size + 1)

			val finalShuffledTips = mutableListOf<String>()
			// The two sublists together always cover every shuffled tip once. randomPosition 0
			// puts the fixed tips first, and randomPosition 3 puts them last.
			finalShuffledTips.addAll(mutableTips.subList(0, randomPosition))
			finalShuffledTips.addAll(optimizationTips)
			finalShuffledTips.addAll(mutableTips.subList(randomPosition, mutableTips.size))

			// Index into finalShuffledTips. It only moves forward through the modulo below, so it
			// stays below the list size.
			val displayedTipIndex = remember { mutableStateOf(0) }

			// Started once per composition entry. Every 8 s the shown tip advances and wraps, e.g.
			// with five tips index 4 becomes 0.
			LaunchedEffect(Unit) {
				if (finalShuffledTips.isEmpty()) return@LaunchedEffect
				while (true) {
					delay(8000)
					displayedTipIndex.value =
						(displayedTipIndex.value + 1) % finalShuffledTips.size
				}
			}

			Surface(
				modifier = Modifier
					.padding(16.dp)
					.fillMaxWidth(),
				shape = RoundedCornerShape(12.dp),
				color = MaterialTheme
					.colorScheme
					.secondaryContainer
					.copy(alpha = 0.5f)
			) {
				Text(
					text = finalShuffledTips[displayedTipIndex.value],
					modifier = Modifier.padding(12.dp),
					style = MaterialTheme.typography.bodySmall
				)
			}
		}
	}
}
