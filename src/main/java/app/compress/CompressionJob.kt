/*
 * Holds one image's settings and the target size that BitmapCompressor reads, and drives repeated
 * compression rounds. compressToFit works out the target dimensions, runs compressBitmap on the IO
 * dispatcher, and then either hands the output path to the callback or calls itself again with
 * quality lowered by 0.05. targetWidth, targetHeight and decodeOptions are mutable state shared
 * with the compressor, so only one round of a job runs at a time. decodeOptions is reset to null
 * each time the callback fires.
 */
package app.compress

import android.graphics.BitmapFactory
import com.image.compress.and.convert.media.MediaUtils
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.model.Process
import java.io.File
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompressionJob(
    val input: Media, val scale: Pair<Float, Float>, val keepRatio: Boolean,
) {

    /**
     * A value of 0 means the size is not yet computed. The first round fills it in, and later
     * rounds keep it unless keepRatio recomputes it.
     */
    var targetWidth: Int = 0
    var targetHeight: Int = 0
    var decodeOptions: BitmapFactory.Options? = null

    /**
     * Creates the Temp folder that BitmapCompressor writes into, before any round runs.
     */
    init {
        val f = File(TaskManager.outputPath + "/Temp")
        if (!f.exists()) f.mkdirs()
    }

    // Compresses repeatedly, lowering quality by 0.05 each round, until the result is smaller than the input
    // or the quality can go no lower
    suspend fun compressToFit(quality: Float, callback: (String?) -> Unit) {

        // For example, a 4000x3000 input with scale (0.5, 0.5) gives 2000x1500. If either factor
        // is 0, the original size is kept.
        if (targetWidth == 0 || targetHeight == 0) {
            targetWidth = input.width
            targetHeight = input.height
            if (scale.first != 0f && scale.second != 0f) {
                targetWidth = (targetWidth * scale.first).toInt()
                targetHeight = (targetHeight * scale.second).toInt()
            }
        }

        // With keepRatio, the size follows the quality and overrides scale: 4000x3000 at 0.8 gives
        // 3200x2400, so each lower round also shrinks the pixels.
        if (keepRatio) {
            targetWidth = (input.width * quality).toInt()
            targetHeight = (input.height * quality).toInt()
        }

        // Each side is floored at 50 px. The check at 143 then stops the rounds once a side
        // reaches that floor.
        if (targetWidth < 50) targetWidth = 50
        if (targetHeight < 50) targetHeight = 50

        val compressed: Pair<String, Long>? = compressBitmap(quality)

        val size = compressed?.second ?: 0L

        // The size label and the scale text are built but not used further
        var s = ""
        if (size > 0) {
            val sizeUnitIndex = (log10(size.toDouble()) / log10(1024.0)).toInt()
            s = String.format(
                Locale.US,
                "%.2f %s",
                (size / 1024.0.pow(sizeUnitIndex.toDouble())),
                MediaUtils.SIZE_UNITS[sizeUnitIndex],
            )
        }
        scale.toString()

        if (compressed == null) {
            decodeOptions = null
            callback(null)
            return
        }

        val compressedPath = compressed.first
        if (targetWidth <= 50 || targetHeight <= 50) {
            decodeOptions = null
            callback(compressedPath)
            return
        }

        // A convert keeps its first result: it changes the format, not the size. The lowest quality
        // keeps its result too, as the encoder takes none below 0.
        if (compressed.second < input.size || TaskManager.process == Process.Convert || quality < 0.05f) {
            decodeOptions = null
            callback(compressedPath)
        } else {
            // Each retry is a nested suspend call, and starting from 1.0 the quality steps bound
            // it to about twenty rounds.
            compressToFit(quality - 0.05f, callback)
        }

    }

    suspend fun compressBitmap(quality: Float): Pair<String, Long>? {
        return try {
            withContext(Dispatchers.IO) {
                BitmapCompressor(this@CompressionJob, quality).compress()
            }
        } catch (e: Error) {
            e.printStackTrace()
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
