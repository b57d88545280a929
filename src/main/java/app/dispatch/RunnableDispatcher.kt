/*
 * Runs one of many small jobs from a single Runnable class, with kind choosing the job and owner,
 * payload and extra cast to its inputs. Several kinds do real work: completing a task after an
 * intent is processed, starting web startup or falling back to the main thread, decoding an image
 * off the main thread and posting the bitmap back as kind 3, loading emoji font metadata on an
 * executor, launching a media job in an activity's lifecycle scope, and finishing fragment effect
 * operations. The remaining kinds only forward the three values to static methods of other
 * classes, and any kind not listed runs the final branch.
 */
package app.dispatch

import app.callbacks.AnimationEndAction
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.FontRequestConfig
import checks.ThreadChecks
import com.google.android.gms.internal.ads.J3_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.image.compress.and.convert.common.ui.CircleImageView
import com.image.compress.and.convert.ui.HomeActivity
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.A2_2
import com.inmobi.media.Ab
import com.inmobi.media.Bf
import com.inmobi.media.D8
import com.inmobi.media.Fa
import com.inmobi.media.J8
import com.inmobi.media.Pd
import com.inmobi.media.S0_2
import com.inmobi.media.Td
import com.inmobi.media.a7
import com.inmobi.media.ec
import com.inmobi.media.l2_2
import com.inmobi.media.m6_2
import com.inmobi.media.pf
import com.inmobi.media.r2_2
import com.inmobi.media.v6_2
import com.inmobi.media.we
import com.inmobi.media.za
import com.inmobi.media.ze
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView
import app.media.work.MediaJobCoroutine
import effects.EffectInfo
import emoji.FontMetadataLoader
import emoji.LoaderCallback
import emoji.MetadataLoader
import fragments.AnimationInfo
import fragments.DefaultEffectsController
import fragments.EffectOperation
import fragments.EffectsControllerBase
import fragments.FinalState
import image.LoadCallback
import java.util.ArrayList
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import startup.EmojiInitLoader
import state.AppState
import webfeatures.WebFeature
import webfeatures.WebStartup
import app.startup.StartupConfig

/**
 * Runnable shared by many call sites; [kind] selects the work and how [owner], [payload] and [extra] are used.
 */
class RunnableDispatcher(
    val owner: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val client = owner as BackgroundIntentHandler
                val intent = payload as Intent
                val taskCompletionSource = extra as TaskCompletionSource<Any?>
                // setResult in finally completes the task even when processing throws, so anything
                // waiting on it is released; the exception still propagates out of run.
                try {
                    client.process(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
            }
            1 -> {
                val config = owner as StartupConfig
                val callback = payload as J3_2
                val context = extra as Context
                // ThreadChecks.verify runs first; when the startup feature is supported, startup
                // is handed off with the callback wrapped in a ResultRunnable of kind 3.
                ThreadChecks.verify()
                if (WebFeature.STARTUP.isSupported()) {
                    WebStartup.instance.start(config, ResultRunnable(callback, 3))
                } else {
                    // Fallback path: when the config asks for it, the default user agent is read
                    // from the application context before the callback is posted to the main
                    // looper.
                    if (config.loadUserAgent) {
                        WebSettings.getDefaultUserAgent(context.getApplicationContext())
                    }
                    Handler(Looper.getMainLooper()).post(AnimationEndAction(callback, 5))
                }
            }
            2 -> {
                val imageView = owner as CircleImageView
                val uri = payload as Uri
                val resultCallback = extra as LoadCallback
                val mainHandler = imageView.mainHandler
                // The view's loading flag is true only while this decode runs; finally clears it
                // on success and on failure alike.
                val processingFlag: AtomicBoolean = imageView.loading
                try {
                    processingFlag.set(true)
                    imageView.imageUri = uri
                    // Decoding happens on the calling thread, and the bitmap is then posted to the
                    // view's main handler as kind 3 together with the same callback.
                    val bitmap = imageView.decodeBitmap(uri)
                    mainHandler.post(
                        RunnableDispatcher(imageView, bitmap, resultCallback, 3)
                    )
                } catch (unused: Exception) {
                    // On failure the callback gets false: directly when already on the main
                    // looper, otherwise through an action posted to the view's main handler.
                    val mainLooper = Looper.getMainLooper()
                    if (Looper.myLooper() == mainLooper) {
                        resultCallback.invoke(false)
                    } else {
                        mainHandler.post(AnimationEndAction(resultCallback, 13))
                    }
                } finally {
                    processingFlag.set(false)
                }
            }
            3 -> {
                // Second half of kind 2, run through the view's handler with the decoded bitmap.
                CircleImageView.onBitmapLoaded(owner as CircleImageView, payload as Bitmap, extra as LoadCallback)
            }
            4 -> {
                LoadOperationState.b(
                    owner as LoadOperationState,
                    payload as UnityAds.UnityAdsLoadError,
                    extra as String
                )
            }
            5 -> {
                SdkProperties.a(
                    owner as IUnityAdsInitializationListener,
                    payload as UnityAds.UnityAdsInitializationError,
                    extra as String
                )
            }
            6 -> {
                WebView.b(owner as WebView, payload as String, extra as ValueCallback<*>)
            }
            7 -> {
                val initLoader = owner as EmojiInitLoader
                val loaderCallback = payload as com.bumptech.glide.SharedHelpers
                val executorService = extra as ThreadPoolExecutor
                try {
                    // A missing default font config is thrown on purpose, so the catch below
                    // reports it the same way as any other failure.
                    val fontRequest: FontRequestConfig? = com.bumptech.glide.CornerStyle.defaultEmojiConfig(initLoader.context)
                    when (fontRequest) {
                        null -> {
                            throw RuntimeException("EmojiCompat font provider not available on this device.")
                        }
                        else -> {
                            val fontLoader = fontRequest.metadataLoader as MetadataLoader as FontMetadataLoader
                            // Assigns the loader's executor while holding the loader's lock.
                            synchronized(fontLoader.lock) {
                                fontLoader.executor = executorService
                            }
                            val metadataLoader = fontRequest.metadataLoader as MetadataLoader
                            // Load results go through a LoaderCallback that wraps the caller's
                            // callback and the same executor.
                            val callback = LoaderCallback(loaderCallback, executorService)
                            metadataLoader.load(callback)
                        }
                    }
                } catch (th: Throwable) {
                    // Any failure, including the missing config, reaches the callback, and the
                    // executor is shut down so no further work runs on it.
                    loaderCallback.onFailure(th)
                    executorService.shutdown()
                }
                return
            }
            8 -> {
                val homeActivity = owner as HomeActivity
                val paths = payload as Array<String>
                val callback = extra as Function0<*>
                HomeActivity.requestCode
                // The media job for the given paths runs in the activity's lifecycle scope, so it
                // is cancelled when that lifecycle ends; the pending flag is cleared right after
                // launch, not when the job finishes.
                val lifeScopeLive = homeActivity.lifecycleScope
                lifeScopeLive.launch(
                    block = MediaJobCoroutine(homeActivity, paths, callback, null, 6)
                            as suspend CoroutineScope.() -> Unit
                )
                AppState.pending = false
            }
            9 -> {
                val items = owner as ArrayList<Any>
                val pendingVisibilityChange = payload as EffectOperation
                val opsControllerImpl = extra as DefaultEffectsController
                // The final state is applied to the fragment's root view only while the operation
                // is still in the list, and it is removed first, so a second run for the same
                // operation does nothing.
                if (items.contains(pendingVisibilityChange)) {
                    items.remove(pendingVisibilityChange)
                    val view = pendingVisibilityChange.fragment.rootView
                    (pendingVisibilityChange.finalState as FinalState).applyState(view)
                }
            }
            10 -> {
                val vg: EffectsControllerBase = owner as DefaultEffectsController
                val view2 = payload as View
                val superCont: EffectInfo = extra as AnimationInfo
                // The view transition on the controller's container ends before the animation info
                // is completed, in that order.
                val construct = vg.container
                construct.endViewTransition(view2)
                superCont.complete()
            }
            11 -> {
                // From here on each kind only casts the three values and passes them to a static
                // method of another class, doing no work of its own.
                A2_2.a(owner as A2_2, payload as ViewGroup, extra as Bf)
            }
            12 -> {
                Ab.a(owner as Ab, payload as a7, extra as JSONObject)
            }
            13 -> {
                D8.a(owner as D8, payload as J8, extra as ViewGroup)
            }
            14 -> Fa.a(owner as Function1<*, *>, payload as Fa, extra as za)
            15 -> {
                Pd.c(owner as String, payload as Map<*, *>, extra as Td)
            }
            16 -> {
                S0_2.a(owner as S0_2, payload as Function0<*>, extra as Function1<*, *>)
            }
            17 -> {
                m6_2.a(owner as m6_2, payload as ec, extra as Context)
            }
            18 -> pf.a(owner as AdConfig.WebAssetCacheConfig, payload as pf, extra as Context)
            19 -> {
                r2_2.a(owner as l2_2, payload as r2_2, extra as Handler)
            }
            20 -> {
                v6_2.a(owner as ec, payload as v6_2, extra as String)
            }
            21 -> {
                we.a(owner as S0_2, payload as we, extra as InMobiAdRequestStatus)
            }
            else -> {
                // Any kind not matched above runs this branch.
                ze.b(owner as InMobiUnifiedIdInterface, payload as JSONObject, extra as Error)
            }
        }
    }
}
