/*
 * Groups several small, unrelated interface implementations in one class, where each override does
 * one fixed job and none reads mode. The hooks build a SQLite helper, point media readers at an
 * asset region and write an animated image's raw bytes to a file. Others set a preference flag and
 * read package signatures, and the companion adds a line path helper.
 */
package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.AssetFileDescriptor
import android.graphics.Path
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import animation.AnimatedDrawable
import animation.FrameLoader
import com.bumptech.glide.util.ByteBufferUtil
import com.google.android.gms.common.api.internal.zadc
import com.google.android.gms.internal.base.zaq
import com.google.android.gms.internal.cloudmessaging.zzb
import decoding.MediaInitializer
import encoding.EncodeOptions
import encoding.ResultEncoder
import hints.HintAction
import java.io.File
import java.io.IOException
import metrics.UiThreadTiming
import resource.ResourceHolder
import roomdb.HelperCallback
import app.prefs.Prefs
import signing.SignatureReader
import sqlite.Helper
import sqlite.HelperConfig
import sqlite.HelperFactory
import sqliteimpl.PlatformHelper
import startup.StartCallback
import storage.CorruptionFailure
import storage.CorruptionPolicy

class MediaCompat(val mode: Int) : HelperFactory, MediaInitializer, ResultEncoder, StartCallback,
    UiThreadTiming, CorruptionPolicy, HintAction, zaq, zzb, SignatureReader {

    override fun createHelper(config: HelperConfig): Helper {
        // Each config field is cast to the type PlatformHelper needs; a wrong type throws
        // ClassCastException.
        return PlatformHelper(config.context as Context, config.name as String, config.callback as HelperCallback, config.useNoBackup)
    }

    override fun getPriority(i: EncodeOptions): Int {
        // Gives the same priority for every option set.
        return 1
    }

    override fun throwUnchecked(failure: CorruptionFailure): Any? {
        // Rethrows the failure instead of recovering, so the caller sees the corruption.
        throw failure
    }

    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, source: Any) {
        val descriptor = source as AssetFileDescriptor
        // Passing startOffset and length limits reading to the asset's region of the underlying
        // file, not the whole file.
        extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    override fun writeToFile(resource: Any?, file: File, i: EncodeOptions): Boolean {
        val drawable = (resource as ResourceHolder).get() as AnimatedDrawable
        return try {
            // asReadOnlyBuffer gives a view with its own position, so writing does not move the
            // decoder's buffer position.
            ByteBufferUtil.toFile((drawable.state.frameLoader as FrameLoader).decoder.data.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            // A write failure is reported as false instead of thrown.
            false
        }
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any) {
        val descriptor = source as AssetFileDescriptor
        // Same region rule as the extractor source above.
        retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    override fun markRefreshHintSeen() {
        val prefs = Prefs.prefs
        // Skipped when Prefs.prefs is null; apply writes the flag asynchronously.
        if (prefs != null) {
            val editor = prefs.edit()
            editor.putBoolean("is_seen_refresh_hint", true)
            editor.apply()
        }
    }

    constructor(zadc: zadc) : this(15)

    override fun getTotalTimeInUiThreadMillis(): Long? {
        // No time is measured here, so the result is always null.
        return null
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, s: String): Array<Signature>? {
        // Throws NameNotFoundException when no package named s is installed; the returned
        // signatures may be null.
        val info = manager.getPackageInfo(s, 64)
        return info.signatures
    }

    companion object {
        @JvmField
        var instance: MediaCompat? = null

        // Straight line from (startX, startY) to (endX, endY).
        @JvmStatic
        fun linePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }
    }

    override fun onStart() {
    }

    private fun consume(graph: Any?) {}
}
