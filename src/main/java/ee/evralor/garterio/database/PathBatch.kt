package ee.evralor.garterio.database

import kotlin.coroutines.i_2

/**
 * Each path gets its own UpdateFavoriteCallable run against database; an empty list does nothing.
 */
suspend fun ImageDaoImpl.processPaths(paths: ArrayList<String>, newValue: Boolean) {

    for (path in paths) {
        i_2.x(database, UpdateFavoriteCallable(this, newValue, path))
    }
}
