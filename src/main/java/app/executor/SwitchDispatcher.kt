/*
 * One class implements several interfaces, and the kind field selects the behavior where it
 * matters. describe reports a device type or the installer, construct makes an empty collection,
 * and create resolves a sessions component from the container. apply turns a session event into
 * UTF-8 bytes, while invokeCallback and onReady forward their argument to static handlers. The
 * companion holds inline casts and single platform calls.
 */
package app.executor

import android.app.ApplicationExitInfo
import android.content.Context
import android.content.pm.ApkChecksum
import android.content.pm.PackageManager
import android.media.MediaCodecInfo
import android.media.metrics.LogSessionId
import android.os.Build
import android.view.WindowManager
import app.inject.ComponentContainer
import app.inject.ComponentFactory
import app.platform.DeviceTypeProvider
import app.transform.Transformer
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.firebase.sessions.S_2
import com.google.firebase.sessions.T_2
import com.google.firebase.sessions.o_2
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.stream.IntStream

class SwitchDispatcher(val kind: Int) : DeviceTypeProvider, Transformer, ComponentFactory, ObjectConstructor<Any?>, INativeTokenGeneratorListener, IInvocationCallbackInvoker {

    /**
     * The sessions argument is not kept; this constructor only sets kind 11.
     */
    constructor(sessions: com.google.firebase.sessions.m_2) : this(11)

    override fun describe(context: Context): String {
        // Kind 0 reports the device type and every other kind reports the installer.
        when (kind) {
            0 -> {
                val pm: PackageManager = context.packageManager
                // The order of checks settles overlaps. A device with both television and watch
                // features reports tv. A non-automotive device reports embedded only on API 26 or
                // later with the embedded feature, and the empty string otherwise. An automotive
                // device reports auto.
                return if (pm.hasSystemFeature("android.hardware.type.television")) {
                    "tv"
                } else if (pm.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
                    "watch"
                } else if (!pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && pm.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
                "embedded"
            } else {
                ""
            }
                } else {
                "auto"
            }
            }
            else -> {
                val installerName = context.packageManager.getInstallerPackageName(context.packageName)
                // A package with no recorded installer gives the empty string instead of passing
                // null on.
                return if (installerName != null) FirebaseCommonRegistrar.b(installerName) else ""
            }
        }
    }

    override fun apply(event: Any?): ByteArray {
        // Any other event type fails here with ClassCastException. The converted text is then
        // encoded as UTF-8.
        val protoSessionEvent: S_2 = event as S_2
        val jsonSessionEvent = T_2.b.s(protoSessionEvent)

        val eventType = o_2.SESSION_START
        return jsonSessionEvent.toByteArray(Charsets.UTF_8)
    }

    override fun construct(): Any? {
        // Kinds 15 to 22 give empty standard collections; any other kind falls through to
        // a LinkedTreeMap that allows null values.
        return when(kind) {
            15 -> LinkedHashMap<Any, Any>()
            16 -> TreeMap<Any, Any>()
            17 -> ConcurrentHashMap<Any, Any>()
            18 -> ConcurrentSkipListMap<Any, Any>()
            19 -> ArrayList<Any>()
            20 -> LinkedHashSet<Any>()
            21 -> TreeSet<Any>()
            22 -> ArrayDeque<Any>()
            else -> LinkedTreeMap<Any?, Any?>(true)
        }
    }

    override fun invokeCallback(invocation: Invocation) {
        SharedInstances.a(invocation)
    }

    override fun create(container: ComponentContainer): Any? {
        // Kind 13 uses one registrar factory and every other kind uses the other one.
        return when (kind) {
            13 -> FirebaseSessionsRegistrar.b(container)
            else -> FirebaseSessionsRegistrar.a(container)
        }
    }

    companion object {

        /**
         * Each companion helper is a single cast or platform call; a cast throws
         * ClassCastException when the object is of another type.
         */
        inline fun toApplicationExitInfo(fragmentWrapper: Any?): ApplicationExitInfo = fragmentWrapper as ApplicationExitInfo

        inline fun toApkChecksum(fragmentWrapper: Any?): ApkChecksum = fragmentWrapper as ApkChecksum

        inline fun toPerformancePoint(fragmentWrapper: Any?): MediaCodecInfo.VideoCapabilities.PerformancePoint = fragmentWrapper as MediaCodecInfo.VideoCapabilities.PerformancePoint

        /**
         * layoutInDisplayCutoutMode exists from API 28, so callers must check the version first.
         */
        inline fun setLayoutInDisplayCutoutMode(layoutParams: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
            layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
        }

        /**
         * LogSessionId requires API 31.
         */
        inline fun noLogSessionId(): LogSessionId = LogSessionId.LOG_SESSION_ID_NONE

        /**
         * CharSequence.codePoints requires API 24. It yields one value per Unicode code point and
         * joins surrogate pairs into a single value.
         */
        inline fun codePointStream(input: CharSequence): IntStream = input.codePoints()
    }

    /**
     * Forwards the token unchanged to the static storage entry.
     */
    override fun onReady(token: String) {
        InMemoryTokenStorage.a(token)
    }
}
