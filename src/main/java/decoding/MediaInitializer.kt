package decoding

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

/** Points a media extractor or metadata retriever at a source before a video frame is decoded. */
interface MediaInitializer {
    /**
     * Both methods take the source as Any, so the compiler never checks its type.
     */
    fun setExtractorSource(extractor: MediaExtractor, source: Any)
    fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any)
}
