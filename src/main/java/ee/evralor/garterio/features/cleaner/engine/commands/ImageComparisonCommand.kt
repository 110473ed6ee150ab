/*
 * Finds groups of similar images among scanned files. The files are sorted by date and compared in
 * pairs, each only against later files inside the time window. A pair must pass an average-colour
 * check and then a character-mismatch count between the two hash strings. Pairs that pass are
 * merged into similarGroups, where overlapping groups are joined. The cutoff maxHashDistance is
 * fixed in init from the precision, and progress is updated once per outer row.
 */
package ee.evralor.garterio.features.cleaner.engine.commands

import android.content.Context
import android.graphics.Color
import android.util.Log

import ee.evralor.garterio.features.settings.data.ColorMatchOption
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.data.MatchPrecision

import groups.SimilarGroups
import media.ScannedFile

import java.util.concurrent.ConcurrentHashMap

import kotlin.math.abs

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

class ImageComparisonCommand(
    val context: Context,
    private val hashToFileMap: ConcurrentHashMap<String, ScannedFile>,
    private val colorMatchSensitivity: ColorMatchOption,
    val comparisonTimeframe: ComparisonTimeframe,
    matchPrecision: MatchPrecision,
) {
    /**
     * Result of the comparison; it is filled by compareHashes and nothing in this class clears it.
     */
    val similarGroups = SimilarGroups()
    private val maxHashDistance: Int
    /**
     * Counts the pairs that fall inside the window, including pairs later skipped for uri or
     * colour, and drives progress when every pair is compared.
     */
    private var comparisonsAttempted: Int = 0
    private var totalEntries: Int = 0

    /**
     * Percentage from 0 to 100, written only by compareHashes before each outer row, so it does
     * not reach 100 inside the loop.
     */
    var progress = 0f
        private set

    init {
        // The 512 matches the 32 chunks of 16 characters compared below, so precision 0.9 gives
        // (0.1 × 512) = 51 differing characters allowed.
        maxHashDistance = ((1 - matchPrecision.precision) * 512).toInt()
    }

    suspend fun compareHashes() {
        coroutineScope {
            // Sorted by date taken, oldest first, which the time window's break below relies on.
            val sortedHashes = hashToFileMap.values.map { it.hash.orEmpty() to it }.sortedBy { it.second.date }
            totalEntries = sortedHashes.size
            val timeWindowSize = comparisonTimeframe.windowMillis // comparison window in milliseconds
            val ignoreColors = colorMatchSensitivity == ColorMatchOption.Off
            val colorThreshold = colorMatchSensitivity.threshold

            comparisonsAttempted = 0

            Log.d(
                "ImageComparisonCommand",
                "Starting comparison with ${sortedHashes.size} entries and window size: ${timeWindowSize / 1000} s, ignoring colors: $ignoreColors, color threshold: $colorThreshold, comparison threshold: $maxHashDistance"
            )

            sortedHashes.forEachIndexed { i, (hash1, file1) ->
                if (comparisonTimeframe == ComparisonTimeframe.AllTime) {
                    // The share of all n(n-1)/2 pairs done so far: with 5 entries there are 10
                    // pairs, so 4 attempted comparisons gives 40%.
                    progress = (comparisonsAttempted.toFloat() / ((totalEntries - 1) * totalEntries / 2) * 100f)
                } else {
                    // With a window, most pairs are never compared, so the row index is used
                    // instead: row 2 of 5 gives 40%.
                    progress = (i.toFloat() / totalEntries * 100f)
                }

                val date1 = file1.date

                // Starting at i + 1 compares each unordered pair only once.
                for (j in i + 1 until sortedHashes.size) {
                    val (hash2, file2) = sortedHashes[j]
                    val date2 = file2.date

                    // Only check the time window when both dates are known
                    if (date1 != null && date2 != null) {
                        val timeDiff = date2 - date1
                        if (timeDiff > timeWindowSize) {
                            // Dates ascend, so every later file is also outside the window. Files
                            // without a date sort first, and their rows compare against every
                            // later file.
                            break // Break out of the loop if the time difference exceeds the window size
                        }
                    }

                    comparisonsAttempted++

                    if (file1.uri == file2.uri) {
                        // Pairs with the same uri are counted but never grouped.
                        continue
                    }

                    // Without an average colour a pair is never grouped, even when colour matching
                    // is Off.
                    if (file1.averageColor == null || file2.averageColor == null) {
                        Log.d(
                            "ImageComparisonCommand",
                            "Average color not available for one or both images, skipping comparison"
                        )
                        continue
                    }

                    if (!ignoreColors) {
                        val color1 = file1.averageColor!!
                        val color2 = file2.averageColor!!
                        val r1 = Color.red(color1)
                        val g1 = Color.green(color1)
                        val b1 = Color.blue(color1)
                        val r2 = Color.red(color2)
                        val g2 = Color.green(color2)
                        val b2 = Color.blue(color2)

                        // Each channel is tested on its own: with threshold 20, reds of 100 and
                        // 125 skip the pair even if green and blue are equal.
                        if (abs(r1 - r2) > colorThreshold ||
                            abs(g1 - g2) > colorThreshold ||
                            abs(b1 - b2) > colorThreshold
                        ) {
                            continue // Skip if the color difference exceeds the threshold
                        }
                    }

                    var totalHammingDistance = 0
                    // Characters are compared by position. A hash shorter than 512 stops at its
                    // last full chunk, so a 40-character hash compares only 32 characters.
                    for (chunk in 0 until 32) {
                        val start = chunk * 16
                        val end = start + 16

                        if (end > hash1.length || end > hash2.length) {
                            break
                        }

                        // Count differing characters within this 16-character chunk
                        var hammingDistance = 0
                        for (offset in 0 until 16) {
                            if (hash1[start + offset] != hash2[start + offset]) {
                                hammingDistance++
                            }
                        }
                        totalHammingDistance += hammingDistance
                        // Stops counting once the budget is exceeded, which makes the check below
                        // fail.
                        if (totalHammingDistance > maxHashDistance) break
                    }

                    if (totalHammingDistance <= maxHashDistance) {
                        val path1 = file1.uri
                        val path2 = file2.uri
                        Log.d(
                            "ImageComparisonCommand",
                            "Colors match, adding similar pair: $path1 and $path2"
                        )

                        // Locked on similarGroups, so any code synchronizing on the same object
                        // sees group changes and registrations together.
                        synchronized(similarGroups) {
                            // The first group holding either file is extended; a second group
                            // holding the other file is merged into it.
                            val existingGroup =
                                similarGroups.groups.find {
                                    it.contains(file1) || it.contains(file2)
                                }
                            val otherGroup = similarGroups.groups.find {
                                it !== existingGroup && (it.contains(file1) || it.contains(file2))
                            }
                            // With groups {A,B} and {C,D} and the pair (B,C), {C,D} is folded into
                            // {A,B} and then removed. Its files were already registered when they
                            // first joined a group.
                            if (existingGroup != null && otherGroup != null) {
                                existingGroup.addAll(otherGroup)
                                similarGroups.groups.remove(otherGroup)
                            }

                            if (existingGroup != null) {
                                // add returns true only for a file new to the group, so each file
                                // is registered once when it joins.
                                if (existingGroup.add(file1)) {
                                    similarGroups.registerFile(file1)
                                }
                                if (existingGroup.add(file2)) {
                                    similarGroups.registerFile(file2)
                                }
                            } else {
                                // Neither file is in any group yet, so the pair starts a new
                                // two-member group.
                                similarGroups.groups.add(mutableSetOf(file1, file2))
                                similarGroups.registerFile(file1)
                                similarGroups.registerFile(file2)
                            }
                        }
                    }
                }

                // Cancellation is checked only after a whole row, so the current row finishes
                // first. The completion log below still runs.
                if (!isActive) {
                    Log.d(
                        "ImageComparisonCommand",
                        "Coroutine has been cancelled, stopping comparison."
                    )
                    return@coroutineScope
                }
            }
        }
        Log.d(
            "ImageComparisonCommand",
            "Hash comparison completed: Total comparisons attempted $comparisonsAttempted"
        )
    }


    /**
     * Runs the comparison and then logs how many groups resulted.
     */
    suspend fun runComparison() {
        compareHashes()
        Log.d("ImageComparisonCommand", "Total similar images groups: ${similarGroups.groups.size}")
    }
}
