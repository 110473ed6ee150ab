/*
 * Builds the cleaner screen in Compose. It creates a settings repository and two keyed ViewModels
 * from the application context, runs a one-time scan check, restarts the ad preload whenever ad
 * readiness changes, and passes both ViewModels to the route content. A single remembered Boolean
 * controls whether the new-scan dialog is shown, and the scan check and both dialog callbacks all
 * receive it. Separate composables show the storage usage ring and a banner that cycles through a
 * randomly ordered list of tips.
 */
package ee.evralor.garterio.ui.screens.cleaner


import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.ui.helpers.observeAsState
import ee.evralor.garterio.AdViewModel
import ee.evralor.garterio.AppCompositionLocals
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModelFactory
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModelFactory
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import ee.evralor.garterio.ui.components.storageusage.StorageUtils
import dialog.AppCustomDialogs

import ads.LocalAdManager
import results.CleanerRouteScreen
import unnamed.PreloadAdsCoroutine


import kotlin.random.Random

import kotlinx.coroutines.delay

abstract class CleanerScreenUtils {
	companion object {

		/**
		 * Because viewModel() returns the existing instance for a key, these factories, and the
		 * onCleaningDone captured in the review factory, are used only when each key is first
		 * created in the current ViewModelStoreOwner.
		 */
		@JvmStatic
		@Composable
		fun CleanerScreen(
			onBackPress: () -> Unit,
			onCleaningDone: (Long) -> Unit,
		) {
			val applicationContext = LocalContext.current.applicationContext

			// UI State
			val showNewScanDialog = remember { mutableStateOf(false) }

			val settingsRepository = SettingsRepoImpl(applicationContext)

			val adManager = LocalAdManager.current

			// ViewModels
			val cleanerViewModelFactory = CleanerViewModelFactory({ applicationContext }, settingsRepository)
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

			// Keyed on Unit, so the scan check runs once when the screen enters composition and
			// not again on recomposition.
			LaunchedEffect(Unit) {
				CleanerScanCheckLambda(adManager, settingsRepository, cleanerViewModel, showNewScanDialog)()
			}

			// Loads the interstitial that proceedToResult shows, once ads are ready, for users who
			// are not pro.
			val adViewModel = AppCompositionLocals.LocalAdViewModel.current as AdViewModel
			// The starting value is true only when adReady currently holds true, so null or false
			// both start as false.
			val areAdsReady = adViewModel.adReady.observeAsState(adViewModel.adReady.value == true)
			// Keyed on the readiness value, so each change cancels any preload still running and
			// starts a new one with the current ads-disabled setting.
			LaunchedEffect(areAdsReady.value) {
				PreloadAdsCoroutine(settingsRepository.getAdsDisabled(), areAdsReady, cleanerViewModel)
			}

			// The dialog stays in composition while the flag is true. The confirm and dismiss
			// handlers both receive this same flag and cleanerViewModel.
			if (showNewScanDialog.value) {
				AppCustomDialogs.AppCustomDialog(
					title = stringResource(2131820977),
					description = stringResource(
						2131820715,
						stringResource(2131820716),
						stringResource(2131820958)
					),
					positiveButtonText = stringResource(2131820958),
					iconComposable = fastForwardIcon,
					negativeButtonText = stringResource(2131820716),
					onPositiveClick = ScanDialogConfirmLambda(cleanerViewModel, showNewScanDialog)::invoke,
					onDismissRequest = ScanDialogDismissLambda(cleanerViewModel, showNewScanDialog)::invoke,
					gaTag = "NewScanDialog"
				)
			}

			// --- Main Layout Switch ---
			CleanerRouteScreen.CleanerScreenContent(
				cleanerViewModel = cleanerViewModel,
				reviewViewModel = reviewViewModel,
				onBackPress = onBackPress
			)
		}

		/** The storage usage ring under the scan (the dashboard's). */
		@JvmStatic
		@Composable
		fun LoadSpaceUsageIndicators() {
			StorageUtils.StorageUsageContent()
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
			// randomPosition ranges from 0 to 3 inclusive. For example, with shuffled [c, a, b]
			// and position 1, the final list is [c, o1, o2, a, b], five tips in all.
			val randomPosition = Random.nextInt(mutableTips.size + 1)

			val finalShuffledTips = mutableListOf<String>()
			finalShuffledTips.addAll(mutableTips.subList(0, randomPosition))
			finalShuffledTips.addAll(optimizationTips)
			finalShuffledTips.addAll(mutableTips.subList(randomPosition, mutableTips.size))

			val displayedTipIndex = remember { mutableStateOf(0) }

			LaunchedEffect(Unit) {
				// Stops the loop before it starts if the list is empty, so the modulo below never
				// divides by zero.
				if (finalShuffledTips.isEmpty()) return@LaunchedEffect
				while (true) {
					// Moves to the next tip every 8 seconds and wraps at the end, so with five
					// tips the index runs 0, 1, 2, 3, 4 and back to 0.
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
				// The index always stays within the list's bounds because the loop reduces it
				// modulo the list's size.
				Text(
					text = finalShuffledTips[displayedTipIndex.value],
					modifier = Modifier.padding(12.dp),
					style = MaterialTheme.typography.bodySmall
				)
			}
		}
	}
}
