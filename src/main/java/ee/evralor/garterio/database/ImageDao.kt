package ee.evralor.garterio.database

import entities.ImageEntity
import kotlinx.coroutines.flow.Flow

/** The picture table as Kotlin callers use it; ImageDaoImpl is its body. */
interface ImageDao {
    suspend fun getImageCount(): Int
    suspend fun getAllImageUris(): List<String>
    suspend fun findImageByUri(uri: String): ImageEntity?
    suspend fun insertImages(image: ImageEntity)
    suspend fun deleteImagesByUris(uris: List<String>)
    suspend fun deleteAll()
    fun findAll(): Flow<List<ImageEntity>>
}
