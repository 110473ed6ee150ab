package ee.evralor.garterio.features.settings.data

/** How far apart in time two pictures may be taken and still be compared. */
enum class ComparisonTimeframe(val windowMillis: Long) {
    OneDay(24 * 60 * 60 * 1000L),
    SevenDays(7 * 24 * 60 * 60 * 1000L),
    AllTime(Long.MAX_VALUE),
}
