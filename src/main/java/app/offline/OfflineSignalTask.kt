/*
 * Serves several unrelated roles chosen by constructor: the untyped sb holds a Handler,
 * DirectionAlgorithm, StringBuilder, CharBufferWriter, String or any object given to the primary
 * constructor. Each method casts sb to the one type it needs and reads preFlag in its own way.
 * runOnHandler recycles resources or posts them to the handler, isRtl judges direction from the
 * first strong character, and append builds a comma-separated list. a_5 either deletes an
 * offline-signals database file or reads, packages, passes on and clears its stored signals.
 */
package app.offline

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.internal.ads.D5_2
import com.google.android.gms.internal.ads.zzbbn
import com.google.android.gms.internal.ads.zzebv
import com.google.android.gms.internal.ads.zzecb
import com.google.android.gms.internal.ads.zzfgm
import com.google.android.gms.internal.ads.zzhiw

import java.util.ArrayList

import bidi.DirectionAlgorithm
import bidi.TextDirections
import callback.HandlerCallback
import loader.ResultLoader
import loader.ResultSink

import resource.PooledResource
import text.CharBufferWriter

open class OfflineSignalTask : zzfgm, ResultSink {
    constructor(writer: CharBufferWriter) : this(writer as Any?, true)

    public constructor() : this(Handler(Looper.getMainLooper(), HandlerCallback(1)), false)

    constructor(callback: DirectionAlgorithm?, preFlag: Boolean) :
            this(callback as Any?, preFlag)

    constructor(preFlag: Boolean, sb: String) : this(sb as Any?, preFlag)

    constructor(sb: StringBuilder) : this(sb as Any?, true)

    /**
     * Acts as the first-item flag for append, the fallback answer for isRtl, the recycling guard
     * for runOnHandler and the delete-only switch for a_5.
     */
    @JvmField
    var preFlag: Boolean

    @JvmField
    val sb: Any?

    @Synchronized
    fun runOnHandler(resource: PooledResource, force: Boolean) {
        // While recycling, preFlag is held true, so a reentrant call from recycle on the same
        // thread, which @Synchronized lets through, posts to the handler instead of recycling
        // again.
        if (!this.preFlag && !force) {
            this.preFlag = true
            resource.recycle()
            this.preFlag = false
        } else {
            (this.sb as Handler).obtainMessage(1, resource).sendToTarget()
        }
    }

    fun onStart() {}
    fun onStop() {}

    fun isRtl(charSequence: CharSequence?, i: Int): Boolean {
        // Rejects null text, a negative count, or a count beyond the text length; a count equal to
        // the length is allowed.
        if (charSequence == null || i < 0 || charSequence.length - i < 0) {
            throw IllegalArgumentException()
        }
        val algorithm = sb as DirectionAlgorithm?
        if (algorithm == null) {
            return  this.preFlag
        }
        var i3 = 0
        var i4 = 2
        // Scans only the first i characters and stops at the first strong one. For "abc" with i =
        // 3, 'a' is left-to-right, so the result is false. Digits or spaces alone, or i = 0, keep
        // the state at 2 and return preFlag.
        while (i3 < i && i4 == 2) {
            val directionality = Character.getDirectionality(charSequence[i3])
            val heuristic = TextDirections.DEFAULT
            // 1: first strong character is left-to-right, 0: right-to-left, 2: keep looking
            i4 = when (directionality.toInt()) {
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }
            i3++
        }
        return if (i4 != 0) {
            if (i4 != 1) {
                this.preFlag
            } else {
                false
            }
        } else {
            true
        }
    }

    constructor(sb: Any?, preFlag: Boolean) {
        this.sb = sb
        this.preFlag = preFlag
    }
    fun reset() {
        preFlag = false
    }
    fun isEnabled(): Boolean {
        return preFlag
    }
    /**
     * preFlag true means nothing has been written yet, so the first call skips the separator:
     * starting true, calls with 1, 2 and 3 give "1, 2, 3".
     */
    override fun append(i: ResultLoader, z: Int) {
        var sb = sb as StringBuilder
        if (preFlag) {
            preFlag = false
        } else {
            sb = sb.append(", ")
        }
        sb.append(z)
    }


    override fun a_5(obj: Any?): Any? {
        var result: Any?
        val zzecb: zzecb = sb as zzecb
        val z: Boolean = preFlag
        val sQLiteDatabase: SQLiteDatabase = obj as SQLiteDatabase
        // With preFlag set, only the database file is deleted and no rows are read.
        if (z) {
            zzecb.b.deleteDatabase("OfflineUpload.db")
            result = null
        } else {
            val arrayList = ArrayList<zzbbn.zzaf.zza>()
            val query = sQLiteDatabase.query(
                "offline_signal_contents",
                arrayOf("serialized_proto_data"),
                null as String?,
                null as Array<String?>?,
                null as String?,
                null as String?,
                null as String?
            )
            while (query.moveToNext()) {
                // A blob that fails to parse is logged and skipped, so one bad row does not stop
                // the rest from being read.
                try {
                    arrayList.add(
                        zzbbn.zzaf.zza.U(
                            query.getBlob(
                                query.getColumnIndexOrThrow("serialized_proto_data")
                            )
                        )
                    )
                } catch (unused: zzhiw) {
                    val ignored = com.google.android.gms.ads.internal.util.zze.b
                    com.google.android.gms.ads.internal.util.client.zzo.b("Unable to deserialize proto from offline signals database:")
                    com.google.android.gms.ads.internal.util.client.zzo.b(unused.message)
                }
            }
            query.close()
            val signalsBuilder = zzbbn.zzaf.E()
            signalsBuilder.n()
            (signalsBuilder.b as zzbbn.zzaf).J(zzecb.b.packageName)

            val str2 = Build.MODEL
            signalsBuilder.n()
            (signalsBuilder.b as zzbbn.zzaf).K(str2)

            // These reads come before the deletes and zzebv.d calls at the end, so they see the
            // database as it was before this pass.
            val i1 = zzebv.a(sQLiteDatabase, 0)
            signalsBuilder.n()
            (signalsBuilder.b as zzbbn.zzaf).G(i1)
            signalsBuilder.n()
            (signalsBuilder.b as zzbbn.zzaf).F(arrayList)
            val i2 = zzebv.a(sQLiteDatabase, 1)
            signalsBuilder.n()
            (signalsBuilder.b as zzbbn.zzaf).H(i2)
            val i3 = zzebv.a(sQLiteDatabase, 3)
            signalsBuilder.n()
            (signalsBuilder.b as zzbbn.zzaf).M(i3)

            zzt.C.k.javaClass
            val currentTimeMillis = System.currentTimeMillis()
            signalsBuilder.n()
            (signalsBuilder.b as zzbbn.zzaf).I(currentTimeMillis)
            val cursor = zzebv.c(sQLiteDatabase, 2)
            val j = if (cursor.getCount() > 0) {
                cursor.moveToNext()
                cursor.getLong(cursor.getColumnIndexOrThrow("value"))
            } else {
                0L
            }
            cursor.close()
            signalsBuilder.n()
            (signalsBuilder.b as zzbbn.zzaf).L(j)
            val signals = signalsBuilder.p() as zzbbn.zzaf
            val size = arrayList.size
            var j2: Long = 0
            // Picks the largest S() among signals whose T() is ENUM_TRUE. Values (true, 500),
            // (false, 900) and (true, 700) give 700; if none qualifies, the result stays 0 and the
            // update is skipped.
            for (i4 in 0 until size) {
                val signal = arrayList[i4]
                if (signal.T() == zzbbn.zzq.ENUM_TRUE && signal.S() > j2) {
                    j2 = signal.S()
                }
            }
            if (j2 != 0L) {
                val contentValues = ContentValues()
                contentValues.put("value", j2)
                sQLiteDatabase.update(
                    "offline_signal_statistics",
                    contentValues,
                    "statistic_name = 'last_successful_request_time'",
                    null
                )
            }
            val logger = zzecb.a
            synchronized(logger) {
                // The signals are attached only while logger.c is set, under the logger's lock; a
                // NullPointerException there is reported and the run continues.
                if (logger.c) {
                    try {
                        val builder = logger.b
                        builder.n()
                        (builder.b as zzbbn.zzt).N(signals)
                    } catch (unused: NullPointerException) {
                        val th = unused
                        zzt.C.h.f("AdMobClearcutLogger.modify", th)
                    }
                }
            }
            val versionInfoParcel = zzecb.c
            val versionBuilder = zzbbn.zzar.G()
            val i5 = versionInfoParcel.b
            versionBuilder.n()
            (versionBuilder.b as zzbbn.zzar).H(i5)
            val i6 = versionInfoParcel.c
            versionBuilder.n()
            (versionBuilder.b as zzbbn.zzar).I(i6)
            val i7 = if (true != versionInfoParcel.d) 2 else 0
            versionBuilder.n()
            (versionBuilder.b as zzbbn.zzar).E(i7)
            val clientInfo = versionBuilder.p() as zzbbn.zzar
            logger.b(D5_2(clientInfo, 9))
            logger.c(10004)
            // Rows are deleted only after they have been parsed and their largest time recorded.
            sQLiteDatabase.delete("offline_signal_contents", null, null)
            zzebv.d(sQLiteDatabase, "failed_requests")
            zzebv.d(sQLiteDatabase, "total_requests")
            zzebv.d(sQLiteDatabase, "completed_requests")
            result = null
        }
        return result
    }

    fun writeChar(c: Char) {
        val writer = sb as CharBufferWriter
        writer.ensureCapacity(writer.size, 1)
        (writer.array as CharArray)[writer.size++] = c
    }

}
