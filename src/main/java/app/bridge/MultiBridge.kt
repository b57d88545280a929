/*
 * Lets one class act as many unrelated callbacks and helpers: each constructor fixes an integer
 * kind and a target object, and most overrides cast target to the type their role needs. So each
 * method is only meaningful on a bridge built for that role. Calling it on another kind fails with
 * a ClassCastException, or finds a null target. Roles covered here include a content provider
 * client, a shared-preferences store, a WebView provider factory, ad load and reward callbacks, a
 * digest key updater and a WorkManager job id counter. Some targets are made lazily or mutated
 * after construction, so target is a var shared across calls.
 */
package app.bridge

import android.content.ContentProviderClient
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.util.Pair
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.work.impl.WorkDatabase
import app.accessibility.NodeInfo
import app.accessibility.NodeProvider
import app.accessibility.NodeProviderApi26
import app.adcache.AdCache
import app.adcache.AdLoadTask
import app.adload.AdLoadListener
import admeta.AdLoadRequest
import app.adunit.LoadedAd
import app.adunit.RewardedAdWrapper
import net.ScarLoadListener
import app.concurrent.ExecutorUtils
import app.core.MediaCompat
import app.ads.ValueProvider
import app.dispatch.ProviderCallback
import app.events.EventCallback
import app.inject.InstanceSource
import app.json.JsonEncoderConfig
import app.json.JsonEncoderContext
import app.load.DataSource
import app.load.KeyUpdater
import app.loader.DataLoader
import app.loader.DataLoaderFactory
import app.loader.LoaderCache
import app.loader.LoaderRegistry
import app.loader.ResourceDataLoader
import app.loader.ResourceOpeners
import app.mediation.NativeAdMapper
import app.provider.QueryWrapper
import snackbar.SnackbarCallback
import app.startup.StartupConfig
import app.status.MobileAdsStatus
import app.transition.CrossFadeTransition
import app.transition.EmptyTransition
import app.transition.ImageTransition
import app.transition.TransitionProvider
import app.ui.UiCallback
import app.util.ValueHolder
import app.view.InsetsListener
import app.view.ViewControllerApi30
import app.view.WindowInsetsData
import app.webkit.InvocationAdapter
import app.webkit.StreamUtils
import app.webview.ProviderFactory
import androidx.work.impl.model.Preference
import com.google.android.gms.ads.rewarded.RewardItem
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.internal.client.zzbd
import com.google.android.gms.ads.internal.client.zzex
import com.google.android.gms.ads.internal.overlay.zzy
import com.google.android.gms.ads.internal.util.client.zzf
import com.google.android.gms.ads.internal.util.client.zzl
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa
import com.google.android.gms.ads.nonagon.signalgeneration.zzau
import com.google.android.gms.ads.nonagon.signalgeneration.zzbj
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.a_2
import com.google.android.gms.common.api.internal.zabz
import com.google.android.gms.internal.ads.e9
import com.google.android.gms.internal.ads.m7
import com.google.android.gms.internal.ads.zzbci
import com.google.android.gms.internal.ads.zzgfo
import com.google.android.gms.internal.ads.zzgfp
import com.google.android.gms.internal.ads.zzgoq
import com.google.firebase.sessions.N_2
import com.google.firebase.sessions.Z_2
import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ExecutorService
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/**
 * One implementation shared by many callbacks; [kind] selects the role and [target] holds its state.
 */
open class MultiBridge(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : DataLoaderFactory,
    AdLoadListener,
    OnUserEarnedRewardListener,
    KeyUpdater,
    InitializationStatus,
    zzgfp,
    EventCallback,
    CustomEventNativeListener,
    zzgoq,
    QueryWrapper,
    InsetsListener,
    TransitionProvider,
    ProviderFactory,
    InstanceSource,
    zabz,
    MediaViewListener,
    UiCallback {

    /**
     * Kind 22 starts with a null target; the argument is not kept.
     */
    constructor(mediaCompat: MediaCompat) : this(null, 22)

    /**
     * Kind 26 keeps the given listener as target.
     */
    constructor(onActionListener: e9) : this(onActionListener, 26)

    /**
     * Kind 19 wraps the view in a type chosen by API level, so code reading target must accept
     * either ViewControllerApi30 or ValueHolder.
     */
    constructor(view: View) : this(null, 19) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wrapper = ViewControllerApi30(view)
            wrapper.view = view
            target = wrapper
        } else {
            target = ValueHolder(view)
        }
    }

    /**
     * Kind 24 copies the holder's HashMap into a new map and wraps it unmodifiable, so later
     * changes to the holder's map are not seen and writes through this target throw.
     */
    constructor(holder: ValueHolder) : this(
        Collections.unmodifiableMap(HashMap<Any?, Any?>(holder.value as HashMap<Any?, Any?>)),
        24,
    )

    /**
     * Kind 14 holds an unstable provider client, which can be null when no provider matches the
     * uri; queryProvider and close both accept a null target.
     */
    constructor(context: Context, uri: Uri) : this(context.contentResolver.acquireUnstableContentProviderClient(uri), 14)

    /**
     * Kind 12 stores the named preferences as target, then clears them once if the no-backup
     * marker file is missing and prefs already hold entries.
     */
    constructor(context: Context) : this(null, 12) {
        val prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        target = prefs

        // Files under noBackupFilesDir are left out of Android backups, so a missing marker beside
        // non-empty prefs means the prefs came without it; creating the marker first makes the
        // clear happen only once.
        val noBackup = File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!noBackup.exists()) {
            try {
                if (noBackup.createNewFile()) {
                    // Locks the same monitor as the synchronized clearPrefs, so the emptiness
                    // check and the clear do not interleave with other clears.
                    val empty = synchronized(this) {
                        prefs.all.isEmpty()
                    }
                    if (!empty) {
                        clearPrefs()
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    e.message
                }
            }
        }
    }

    /**
     * Kind 28 keeps an m7 built from the edit text.
     */
    constructor(view: EditText) : this(m7(view), 28)

    /**
     * Kinds not listed below get a LoaderCache; kind 16 leaves target null.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            // Eight bytes hold exactly one Long for update.
            6 -> target = ByteBuffer.allocate(8)
            16 -> {}
            // The node provider is chosen by API level and gets this bridge, whose overridable
            // node and action methods return null or false by default.
            20 -> target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NodeProviderApi26(this) else NodeProvider(this)
            else -> target = LoaderCache(500L)
        }
    }

    /**
     * Target must be Resources; the loader reads from it with the default opener.
     */
    override fun newResourceWrapper(registry: LoaderRegistry): DataLoader {
        return ResourceDataLoader((target as Resources), ResourceOpeners.defaultOpener)
    }

    // Kind 18 hands out the stored instance; otherwise a session value is built from the provider.
    override fun get(): Any? {
        when (kind) {
            18 -> return target
            else -> {
                val value = (target as ValueProvider).get() as Z_2
                return N_2(value)
            }
        }
    }

    /**
     * Target must be an AdLoadTask; its ad is stored in the task's cache map under the request
     * key, replacing any earlier ad for the same key.
     */
    override fun onAdLoaded() {
        val task = target as AdLoadTask
        val loadedAd = task.ad
        val cacheHolder = task.cache
        val request = task.request
        val adCache = cacheHolder as AdCache
        val ad = loadedAd as LoadedAd
        val adRequest = request as AdLoadRequest
        adCache.ads.put(adRequest.key, ad)
    }

    /**
     * The RewardItem is not passed on; the wrapper's listener only learns that a reward was
     * earned.
     */
    override fun onUserEarnedReward(reward: RewardItem) {
        (target as RewardedAdWrapper).listener.onUserEarnedReward()
    }

    /**
     * Feeds the key bytes and then the Long's eight bytes into the digest; ByteBuffer writes
     * big-endian, so value 1L adds 00 00 00 00 00 00 00 01.
     */
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        val number = value as Long
        digest.update(keyBytes)
        // The shared buffer is locked so concurrent updates do not overwrite each other between
        // putLong and array.
        synchronized(target as ByteBuffer) {
            (target as ByteBuffer).position(0)
            digest.update((target as ByteBuffer).putLong(number).array())
        }
    }

    /**
     * Memory-cache results get the empty transition; every other source shares one
     * CrossFadeTransition created on first use and kept in target.
     */
    override fun cacheFor(dataSource: DataSource): ImageTransition {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return EmptyTransition.instance
        }
        if (target as CrossFadeTransition? == null) {
            target = CrossFadeTransition()
        }
        return target as CrossFadeTransition
    }

    /**
     * Target must be non-null, or requireNonNull throws; the map returned has a single entry.
     */
    override fun getAdapterStatusMap(): Map<String, AdapterStatus> {
        val hashMap = HashMap<String, AdapterStatus>()
        Objects.requireNonNull(target as zzex)
        val status = MobileAdsStatus()
        hashMap.put("com.google.android.gms.ads.MobileAds", status)
        return hashMap
    }

    /**
     * Target must be a zzy; a non-empty event.b() is stored in overlay.a only while the zzbci.mc
     * flag reads false.
     */
    override fun e(event: zzgfo) {
        val overlay = target as zzy
        if (!TextUtils.isEmpty(event.b())) {
            val mc = zzbci.mc
            if (!(zzbd.e.c.a(mc) as Boolean)) {
                overlay.a = event.b()
            }
        }
        // Each listed event code leads to a d call with a fixed name; 8157 instead resets a, b and
        // e, and unlisted codes do nothing further.
        when (event.a()) {
            8152 -> {
                overlay.d("onLMDOverlayOpened", HashMap<String, String>())
            }
            8157 -> {
                overlay.a = null
                overlay.b = null
                overlay.e = false
            }
            8155 -> {
                overlay.d("onLMDOverlayClose", HashMap<String, String>())
            }
            8153 -> {
                overlay.d("onLMDOverlayClicked", HashMap<String, String>())
            }
            // These three codes share one event name and pass the numeric code as the "error"
            // value, for example "8161".
            8160, 8161, 8162 -> {
                val hashMap = HashMap<String, String>()
                hashMap.put("error", event.a().toString())
                overlay.d("onLMDOverlayFailedToOpen", hashMap)
            }
        }
    }

    /**
     * Only bottom, left and right insets are copied before margins are updated; the insets are
     * returned unchanged so other listeners still see them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val callback = target as SnackbarCallback
        callback.extraBottomInset = insets.bottomInset()
        callback.extraLeftInset = insets.leftInset()
        callback.extraRightInset = insets.rightInset()
        callback.updateMargins()
        return insets
    }

    /**
     * Under the client's lock, the first call with k false sets k and forwards the suspension; the
     * next call finds k true, clears it and hands off to a_2.h.
     */
    override fun j(cause: Int) {
        val client = target as a_2
        val lock = client.l
        lock.lock()
        try {
            if (client.k) {
                client.k = false
                a_2.h(client, cause)
            } else {
                client.k = true
                client.c.onConnectionSuspended(cause)
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Records success in client.j under the same lock as j and p before calling a_2.i.
     */
    override fun k(bundle: Bundle?) {
        val client = target as a_2
        client.l.lock()
        try {
            client.j = ConnectionResult.RESULT_SUCCESS
            a_2.i(client)
        } finally {
            client.l.unlock()
        }
    }

    /**
     * Same path as k, but stores the given failure result instead of success.
     */
    override fun p(result: ConnectionResult) {
        val client = target as a_2
        client.l.lock()
        try {
            client.j = result
            a_2.i(client)
        } finally {
            client.l.unlock()
        }
    }

    /**
     * Returns null when target is null or the provider throws RemoteException; other exceptions
     * propagate. The selection binds selectionArgs to "query = ?" and no sort order is given.
     */
    override fun queryProvider(uri: Uri, projection: Array<String?>?, selectionArgs: Array<String?>?): Cursor? {
        var cursor: Cursor? = null
        try {
            val contentProviderClient = target as ContentProviderClient?
            if (contentProviderClient != null) {
                cursor = contentProviderClient.query(
                    uri,
                    projection,
                    "query = ?",
                    selectionArgs,
                    null as String?,
                    null as CancellationSignal?,
                )
            }
        } catch (e: RemoteException) {
            cursor = null
        }
        return cursor
    }

    /**
     * Writes a "params" object holding either the body or its digest, plus the length.
     */
    @Throws(IOException::class)
    override fun writeParams(writer: JsonWriter) {
        val lock = zzl.b
        writer.name("params").beginObject()
        val body = target as ByteArray
        val length = body.size
        // Base64 flag 0 is DEFAULT, which inserts line breaks in long output.
        val base64String = Base64.encodeToString(body, 0)
        // The limit checks the raw byte count, not the encoded length: 9999 bytes are written
        // inline, while 12000 bytes produce only "bodydigest" and "bodylength" 12000.
        if (length < 10000) {
            writer.name("body").value(base64String)
        } else {
            val digest = zzf.d(base64String, "MD5")
            // When zzf.d returns null, neither body nor digest is written, only the length.
            if (digest != null) {
                writer.name("bodydigest").value(digest)
            }
        }
        writer.name("bodylength").value(length.toLong())
        writer.endObject()
    }

    /**
     * Target must be the WebView provider factory; the same holds for the other WebView methods
     * below.
     */
    override fun getFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return StreamUtils.castTo(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getWebkitToCompatConverter() as Any?,
        ) as WebkitToCompatConverterBoundaryInterface
    }

    /**
     * Target is treated as a nullable provider client; close is preferred when it is
     * AutoCloseable, and release is the fallback.
     */
    override fun close() {
        val contentProviderClient = target as ContentProviderClient?
        if (contentProviderClient != null) {
            if (contentProviderClient is AutoCloseable) {
                contentProviderClient.close()
                return
            }
            if (contentProviderClient is ExecutorService) {
                ExecutorUtils.closeExecutor(contentProviderClient)
                return
            }
            contentProviderClient.release()
        }
    }

    /**
     * The factory's result is converted with StreamUtils.castTo into the boundary interface type.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        return StreamUtils.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView) as Any?,
        ) as WebViewProviderBoundaryInterface
    }

    override fun initWebView(sdkBoundaryInterface: StartupConfig, webViewProviderSyncCallback: ProviderCallback) {
        val wc = (target as WebViewProviderFactoryBoundaryInterface)
        val holder = ValueHolder(sdkBoundaryInterface)
        val flag = InvocationAdapter(holder, 0)
        val loadListener = ScarLoadListener(webViewProviderSyncCallback, 17)
        // The boundary of androidx.webkit 1.4.0 has no start-up call.
        throw UnsupportedOperationException("startUpWebView")
    }

    override fun getProfileStore(): ProfileStoreBoundaryInterface {
        // The boundary of androidx.webkit 1.4.0 has no profile store.
        throw UnsupportedOperationException("getProfileStore")
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return StreamUtils.castTo(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getStatics() as Any?,
        ) as StaticsBoundaryInterface
    }

    /**
     * Runs on successful WebView initialisation; when the zzbci.ya flag is on, it reports "sgs"
     * with the current D count and sets C, which stops retries in l.
     */
    override fun b(obj: Any?) {
        val result = obj as zzbj
        val flag = zze.b
        zzo.a("Initialized webview successfully for SDKCore.")
        val ya = zzbci.ya
        if (zzbd.e.c.a(ya) as Boolean) {
            val signalGenerator = target as zzau
            val pairs = arrayOf(
                Pair("se", "query_g"),
                Pair("ad_format", "BANNER"),
                Pair("rtype", Integer.toString(6)),
                Pair("scar", "true"),
                Pair("sgi_rn", Integer.toString(signalGenerator.D.get())),
            )
            zzaa.d(signalGenerator.l, "sgs", *pairs)
            signalGenerator.C.set(true)
        }
    }

    /**
     * On failure it always reports "sgf" with the message, then may retry through V4.
     */
    override fun l(th: Throwable) {
        zzt.C.h.f("SignalGeneratorImpl.initializeWebViewForSignalCollection", th)
        val message = th.message
        val signalGenerator = target as zzau
        val pairs = arrayOf(
            Pair("sgf_reason", message),
            Pair("se", "query_g"),
            Pair("ad_format", "BANNER"),
            Pair("rtype", Integer.toString(6)),
            Pair("scar", "true"),
            Pair("sgi_rn", Integer.toString(signalGenerator.D.get())),
        )
        zzaa.d(signalGenerator.l, "sgf", *pairs)
        val flag = zze.b
        val executor = zzo.a
        val ya = zzbci.ya
        val flags = zzbd.e
        // Retrying needs the flag on and C still false; D is read before it is incremented, so
        // with zzbci.za at 3, failures seeing 0, 1 and 2 retry and the next one does not.
        if (flags.c.a(ya) as Boolean && !signalGenerator.C.get()) {
            val attempt = signalGenerator.D.getAndIncrement()
            val za = zzbci.za
            if (attempt < (flags.c.a(za) as Int)) {
                signalGenerator.V4()
            }
        }
    }

    override fun onPlay(mediaView: MediaView?) {}
    override fun onVolumeChange(mediaView: MediaView?, volume: Float) {}
    override fun onPause(mediaView: MediaView?) {}
    /**
     * Only completion is forwarded, and only when the mapper has a callback; the other media
     * events are ignored.
     */
    override fun onComplete(mediaView: MediaView?) {
        val callback: MediationNativeAdCallback? = (target as NativeAdMapper).callback
        if (callback != null) {
            callback.onVideoComplete()
        }
    }
    override fun onEnterFullscreen(mediaView: MediaView?) {}
    override fun onExitFullscreen(mediaView: MediaView?) {}
    override fun onFullscreenBackground(mediaView: MediaView?) {}
    override fun onFullscreenForeground(mediaView: MediaView?) {}

    /**
     * Target must be a JsonEncoderConfig whose encoders and null setting build a fresh encoder
     * context per call.
     */
    fun serialize(obj: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = target as JsonEncoderConfig
            val context = JsonEncoderContext(
                stringWriter,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues,
            )
            context.add(obj)
            context.finish()
            // Flushing pushes buffered JSON into the StringWriter; after an IOException whatever
            // was written so far is returned.
            context.jsonWriter.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    /**
     * commit writes synchronously.
     */
    @Synchronized
    fun clearPrefs() {
        (target as SharedPreferences).edit().clear().commit()
    }

    // Returns the stored id when it lies in [0, nextJobIdMaxLimit]; otherwise resets the counter and returns 0.
    fun nextJobId(nextJobIdMaxLimit: Int): Int {
        // Locks on the class, so all instances share one critical section around the
        // read-increment-write.
        synchronized(MultiBridge::class.java) {
            val workDatabase = target as WorkDatabase
            workDatabase.beginTransaction()
            var size: Int
            try {
                val jobIdLongDataByKey = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id")
                size = if (jobIdLongDataByKey != null) jobIdLongDataByKey.toInt() else 0
                // Stores the next value, wrapping Int.MAX_VALUE to 0.
                workDatabase.preferenceDao().insertPreference(Preference("next_job_scheduler_id", (if (size == Int.MAX_VALUE) 0 else size + 1).toLong()))
                workDatabase.setTransactionSuccessful()
            } finally {
                workDatabase.endTransaction()
            }
            // Example with limit 3 and stored 5: the transaction stores 6, then 5 is out of range,
            // so 1 is stored and 0 returned, and the next call returns 1.
            if (size < 0 || size > nextJobIdMaxLimit) {
                (target as WorkDatabase).preferenceDao().insertPreference(Preference("next_job_scheduler_id", 1L))
                size = 0
            }
            return size
        }
    }

    /**
     * Defaults for the kind 20 node provider; subclasses override these to expose virtual nodes
     * and handle actions.
     */
    open fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    open fun findFocusNode(focus: Int): NodeInfo? {
        return null
    }

    open fun performNodeAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    companion object {
        /**
         * Wraps a non-null instance as kind 18, whose get returns it unchanged.
         */
        @JvmStatic
        fun forInstance(instance: Any?): MultiBridge {
            if (instance == null) {
                throw NullPointerException("instance cannot be null")
            }
            return MultiBridge(instance, 18)
        }
    }
}
