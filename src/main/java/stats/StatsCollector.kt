/*
 * Holds one mutable counter, count, which starts at zero.
 */
package stats

class StatsCollector {
    var count = 0
}
