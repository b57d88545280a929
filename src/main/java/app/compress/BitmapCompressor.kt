/*
 * Decodes one job's input image, rotates it by the media's orientation, scales it to the job's
 * target size when scaling is asked for, then encodes it into a timestamp-named file in the Temp
 * folder under TaskManager.outputPath. The decode options and the target size are read from the
 * shared CompressionJob, and the options are created there once so later rounds reuse them. The
 * result is the output path with its byte length, or null when decoding yields nothing.
 */
package app.compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import app.compat.UiHelpers
import java.io.File
import java.io.FileOutputStream

class BitmapCompressor(job: CompressionJob, private val quality: Float) {
    private val scale = job.scale
    private val keepRatio = job.keepRatio
    private val media = job.input
    private var parent: CompressionJob = job


    fun compress(): Pair<String, Long>? {
        if (parent.decodeOptions == null) {
            parent.decodeOptions = BitmapFactory.Options()
            parent.decodeOptions!!.inPreferredConfig = Bitmap.Config.ARGB_8888
        }

        // A null decode ends the round with null, which compressToFit reports to its callback as a
        // failure.
        var newBitmap = BitmapFactory.decodeFile(media.path, parent.decodeOptions) ?: return null
        // Orientation 0 and -1 both mean no rotation is applied.
        if (media.orientation != 0 && media.orientation != -1) {
            val matrix = Matrix()
            matrix.postRotate(media.orientation.toFloat())
            // Scaling runs before rotation, so targetWidth and targetHeight apply to the decoded,
            // unrotated pixels.
            if (keepRatio || scale.first != 0f || scale.second != 0f) {
                val scaledBitmap = Bitmap.createScaledBitmap(
                    newBitmap, parent.targetWidth, parent.targetHeight, true
                ).also { if (it !== newBitmap) newBitmap.recycle() }
                newBitmap = Bitmap.createBitmap(
                    scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true
                ).also { if (it !== scaledBitmap) scaledBitmap.recycle() }
            } else {
                newBitmap = Bitmap.createBitmap(
                    newBitmap, 0, 0, newBitmap.width, newBitmap.height, matrix, true
                ).also { if (it !== newBitmap) newBitmap.recycle() }
            }
        } else if (keepRatio || scale.first != 0f || scale.second != 0f) {
            newBitmap = Bitmap.createScaledBitmap(
                newBitmap, parent.targetWidth, parent.targetHeight, true
            ).also { if (it !== newBitmap) newBitmap.recycle() }
        }

        // The extension is lowercased, so "PNG" matches "png". Any extension other than webp or
        // png is encoded as JPEG but keeps its own extension in the file name.
        val ext = media.path!!.substringAfterLast(".").lowercase()
        val outputFile = File(
            TaskManager.outputPath + "/Temp",
            System.currentTimeMillis().toString() + "." + ext,
        )

        var format = Bitmap.CompressFormat.JPEG
        if (ext == "webp") {
            // From Android R, WEBP_LOSSY is used, because the plain WEBP constant is deprecated
            // there.
            format = if (UiHelpers.isAndroidROrLater()) {
                Bitmap.CompressFormat.WEBP_LOSSY
            } else {
                Bitmap.CompressFormat.WEBP
            }
        } else if (ext == "png") {
            format = Bitmap.CompressFormat.PNG
        }
        // Maps the 0..1 quality to the encoder's 0..100 scale: 0.85 gives 85. PNG output ignores
        // this value.
        val outputQuality = (quality * 100).toInt()
        FileOutputStream(outputFile).use { newBitmap.compress(format, outputQuality, it) }

        // By this point use has closed the stream, so the file length below covers the fully
        // written output.
        newBitmap.recycle()
        return Pair(outputFile.absolutePath, outputFile.length())
    }

}
