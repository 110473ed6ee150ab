package ee.evralor.garterio.ui.components.storageusage

// Data class to hold formatted storage information
 data class StorageUsageData(
    val usedSpace: String?,
    val totalSpace: String?,
    val usedPercentage: Int
)
