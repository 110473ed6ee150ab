package signatures

import java.util.concurrent.ConcurrentHashMap
import media.ScannedFile

/** The pictures signed by a scan, which the comparison takes. */
class ImageSignatures(val newImages: ConcurrentHashMap<String, ScannedFile>)
