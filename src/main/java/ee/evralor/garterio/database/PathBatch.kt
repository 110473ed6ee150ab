/*
 * Sets the favorite flag on each given path in list order, one Room transaction per path.
 */
package ee.evralor.garterio.database

import androidx.room.CoroutinesRoom

suspend fun ImageDaoImpl.setFavorite(paths: ArrayList<String>, isFavorite: Boolean) {

    for (path in paths) {
        CoroutinesRoom.execute(database, true, UpdateFavoriteCallable(this, isFavorite, path))
    }
}
