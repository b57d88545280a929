/*
 * Runs the home screen: it loads two GIF animations, attaches actions to the feature cards, counts
 * launches for the rate prompt, and then either handles a notification intent or resolves picked
 * uris into file paths. Ad setup on the shared AdsManager happens in onAttachedToWindow and is
 * undone in onDestroy, so the two must stay paired. Each uri in TaskManager.pendingTasks becomes a
 * path derived from the uri when possible, or else a copy in Pictures/images. The resulting paths
 * go to a RunnableDispatcher together with the caller's callback. Both permission launchers are
 * fields, so they are registered before the activity starts, as the Activity Result API requires.
 */
package com.image.compress.and.convert.ui

import android.Manifest
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.image.compress.and.convert.R
import com.image.compress.and.convert.media.MediaUtils
import app.ads.manager.AdDismissMode
import app.ads.manager.AdsManager
import app.binding.BindingActivity
import callbacks.SelectionCallback
import app.ads.AdsConfigParser
import app.creation.DeferredTask
import com.image.compress.and.convert.databinding.ActivityHomeBinding
import dialogs.RateDialog
import app.dispatch.RunnableDispatcher
import app.compat.isAtLeastQ
import app.compat.isAtLeastTiramisu
import app.compat.isAtLeastUpsideDownCake
import app.compat.setOnClickAction
import app.compat.showToast
import app.compat.useExternalFilesDirs
import app.executor.ViewUtils
import app.callbacks2.ActionRunner
import app.callbacks2.HomeBindingInflater
import app.callbacks2.PermissionResultCallback
import intents.IntentRunnable
import app.prefs.Prefs
import app.compress.TaskManager
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import android.content.Context

class HomeActivity : BindingActivity<ActivityHomeBinding>(
    HomeBindingInflater.INSTANCE
) {

    /**
     * Time in milliseconds of the previous onCreateContent call. Starting at 0 means the first
     * call can only show the toast.
     */
    var lastBackPressTime: Long = DEFAULT_INT.toLong()

    companion object {
        const val DEFAULT_INT = 0

        /** The request code of Home's own requests. */
        const val requestCode = 0
    }

    override fun onCreateContent() {
        // Example: a previous call at 10000 and now 11500 gives 12000 > 11500, so finishAffinity
        // closes this activity and those below it in the task with the same affinity. At 12500 the
        // toast is shown instead.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            finishAffinity()
        } else {
            showToast(this, R.string.press_twice_to_close)
        }
        // This is updated on both branches, so the next call is measured from this one.
        lastBackPressTime = System.currentTimeMillis()
    }

    /**
     * Once setup has run, this only reloads ad configs when the allowed keys are null or empty.
     * Otherwise it sets up preferences, the ads manager and the app-open manager in that order.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val application = getApplication()
        if (AdsManager.isInitialized) {
            val adConfigs = AdsManager.allowedKeys
            if (adConfigs != null && !adConfigs.isEmpty()) {
                return
            }
            AdsConfigParser("")
            AdsManager.loadAdConfigs(application)
            return
        }
        if (application == null) {
            // This is thrown before any AdsManager state is touched, so isInitialized stays false.
            throw Exception("Shared preferences is failed to initialize because the provided context is null.")
        }
        // Preferences are stored under the package name in private mode and are created only
        // when absent.
        if (Prefs.sharedPreferences == null) {
            // The assignment runs under a lock on the SharedPreferences class object.
            synchronized(SharedPreferences::class.java) {
                Prefs.sharedPreferences =
                    application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
            }
        }
        // The application is held only through a weak reference; onDestroy clears it again.
        AdsManager.contextRef = WeakReference(application)
        AdsManager.initialize(application)
        AdsManager.appOpenManager.register(application)
        val adConfigs = AdsManager.allowedKeys
        if (adConfigs == null || adConfigs.isEmpty()) {
            AdsConfigParser("")
            AdsManager.loadAdConfigs(application)
        }
        // This is set only after every setup step has run. onDestroy sets it back to false, so the
        // next attach repeats the full setup.
        AdsManager.isInitialized = true
    }

    /**
     * Undoes the ad setup on the shared AdsManager: it cancels the interstitial retry timer, drops
     * the loaded ads, clears the five loading flags and detaches the network and app-open
     * listeners before clearing the context and keys.
     */
    override fun onDestroy() {
        val networkMonitor = AdsManager.networkMonitor
        val interstitialAdManager = AdsManager.interstitialManager
        interstitialAdManager.retryTimer?.cancel()
        interstitialAdManager.retryTimer = null
        AdsManager.clearLoadedAds()
        val adFlags = AdsManager.adFlags
        adFlags.isLoadingInterstitial = false
        adFlags.isLoadingNative = false
        adFlags.isLoadingBanner = false
        adFlags.isLoadingRewarded = false
        adFlags.isLoadingAppOpen = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkMonitor.connectivityManager?.unregisterNetworkCallback(networkMonitor.networkCallback)
        }
        val appOpenAdManager = AdsManager.appOpenManager
        val application = getApplication()
        appOpenAdManager.activityRef = null
        appOpenAdManager.isRegistered = false
        // The app-open manager is removed from both the process lifecycle and the application's
        // activity callbacks, matching register in onAttachedToWindow.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appOpenAdManager.lifecycleObserver)
        application.unregisterActivityLifecycleCallbacks(appOpenAdManager.activityCallbacks)
        // This is cleared only after the network callback has been unregistered through it above.
        networkMonitor.connectivityManager = null
        AdsManager.contextRef = null
        AdsManager.allowedKeys = null
        AdsManager.isInitialized = false
        // The dialog is dismissed before super.onDestroy, so it does not outlive the activity.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only intents with a CloudMessaging extra are handled. Code 21 is posted after 500 ms on
        // the root view, the same as a launch intent in onViewReady.
        if (intent.hasExtra("CloudMessaging")) {
            binding.root.postDelayed(IntentRunnable(21, intent, this), 500)
        }
    }

    override fun onResume() {
        super.onResume()
        // The home native ad is requested on every resume, into the shimmer and container of the
        // native ad layout.
        AdsManager.loadNativeAd(
            this,
            "nativeHome",
            binding.nativeAdLayout.shimmer,
            binding.nativeAdLayout.container,
            true,
            false,
            com.github.panpf.zoomimage.zoom.EmptyResultAction(6)
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // When isGone() is true, the method returns before super.onWindowFocusChanged is called.
        if (isGone()) return

        // The two GIFs and four animation views run only while the window has focus. The as? casts
        // skip any view whose drawable is not yet a GifDrawable, for example before Glide has
        // finished loading it.
        if (hasFocus) {
            (binding.compressAnimation.drawable as? GifDrawable)?.start()
            (binding.cropAnimation.drawable as? GifDrawable)?.start()
            binding.firstAnimation.playAnimation()
            binding.fourthAnimation.playAnimation()
            binding.secondAnimation.playAnimation()
            binding.thirdAnimation.playAnimation()
        } else {
            binding.firstAnimation.pauseAnimation()
            binding.fourthAnimation.pauseAnimation()
            binding.secondAnimation.pauseAnimation()
            binding.thirdAnimation.pauseAnimation()
            (binding.compressAnimation.drawable as? GifDrawable)?.stop()
            (binding.cropAnimation.drawable as? GifDrawable)?.stop()
        }
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Launches a multiple-permission request, whose result goes to PermissionResultCallback with
     * 0. checkPermissionThenPick passes this launcher to requestMediaPermissions.
     */
    val getContentLauncher =
        registerForActivityResult(g.RequestMultiplePermissions(), PermissionResultCallback(this, 0))

    /**
     * Launches an activity for a result, which goes to PermissionResultCallback with 1.
     */
    val requestPermissionLauncher =
        registerForActivityResult(g.StartActivityForResult(), PermissionResultCallback(this, 1))

    override fun onViewReady() {
        // TextView marquee text scrolls only while the view is selected.
        binding.marqueeTitle.isSelected = true
        binding.marqueeSubtitle.isSelected = true
        // The GIFs come from the APK assets, and AUTOMATIC lets Glide choose what to keep in its
        // disk cache.
        Glide.with(this)
            .asGif()
            .load("file:///android_asset/anim_compress.gif")
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.compressAnimation)
        Glide.with(this)
            .asGif()
            .load("file:///android_asset/anim_crop.gif")
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.cropAnimation)

        // Each card gets an ActionRunner bound to this activity with its own code (10, 11 and 0 to
        // 4); the code picks the action.
        binding.clCompress.setOnClickAction(ActionRunner(this, 10))

        binding.clConvert.setOnClickAction(ActionRunner(this, 11))

        binding.clAdvance.setOnClickAction(ActionRunner(this, 0))

        binding.clCrop.setOnClickAction(ActionRunner(this, 1))

        binding.clFlip.setOnClickAction(ActionRunner(this, 2))

        binding.clCreation.setOnClickAction(ActionRunner(this, 3))

        binding.cvSetting.setOnClickAction(ActionRunner(this, 4))

        // -1 means the prompt was answered, in which case nothing is counted. Otherwise (0 on a
        // fresh install) the count rises on each launch until it passes 1 and the rate check allows the dialog.
        val countRate = Prefs.sharedPreferences?.getInt("rate_count", 0) ?: -1
        if (countRate != -1) {
            // Example: with a stored count of 2 and a passing rate check, the dialog task is
            // posted after 500 ms and the count stays at 2. With a count of 1, the value 2 is
            // written instead.
            if (countRate > 1 && ViewUtils.shouldShowRateDialog()) {
                binding.root.postDelayed(DeferredTask(this, 1), 500)
            } else {
                Prefs.sharedPreferences
                    ?.edit()
                    ?.putInt("rate_count", countRate + 1)
                    ?.apply()
            }
        }
        // A notification intent takes priority, and pending uris are resolved only when there is
        // no CloudMessaging extra.
        if (intent != null && intent.hasExtra("CloudMessaging")) {
            binding.root.postDelayed(
                IntentRunnable(
                    21,
                    intent,
                    this
                ),
                500
            )
        } else {
            if (TaskManager.pendingTasks.isNotEmpty()) {
                // Any of three grants is enough: images on API 33+, user-selected visual media on
                // API 34+, or both legacy storage permissions. Without one of them, pendingTasks
                // keeps its uris.
                if (((isAtLeastTiramisu() &&
                            ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.READ_MEDIA_IMAGES
                            ) == PackageManager.PERMISSION_GRANTED) ||
                            (isAtLeastUpsideDownCake() &&
                                    ContextCompat.checkSelfPermission(
                                        this,
                                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                                    ) == PackageManager.PERMISSION_GRANTED) ||
                            (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED &&
                                    ContextCompat.checkSelfPermission(
                                        this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ) == PackageManager.PERMISSION_GRANTED))
                ) {
                    resolveSelectedPaths(SelectionCallback(8))
                }
            }
        }
    }

    fun checkPermissionThenPick() {
        // This is the same grant test as in onViewReady. If it passes, the interstitial is shown;
        // if not, media permissions are requested through getContentLauncher.
        if (((isAtLeastTiramisu() &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED) ||
                    (isAtLeastUpsideDownCake() &&
                            ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                            ) == PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED))
        ) {
            showInterstitialAndPick()
            return
        }
        com.bumptech.glide.SharedHelpers.requestMediaPermissions(this, getContentLauncher)
    }

    fun showInterstitialAndPick() {
        // SHOWN is passed while TaskManager.savedImages is empty and DISMISS otherwise.
        // ActionRunner code 5 is the action handed to the ad.
        AdsManager.showInterstitialAd(
            this,
            "interHome",
            if (TaskManager.savedImages.isEmpty()) AdDismissMode.SHOWN else AdDismissMode.DISMISS,
            ActionRunner(this, 5)
        )
    }

    var loadingDialog: RateDialog? = null

    /**
     * Each pending uri becomes a derived path or a copied file path, and mapNotNull drops uris
     * that give neither. Example: of three uris, if one resolves, one is copied and one fails, a
     * two-element array is dispatched. If no path remains, the callback runs at once.
     */
    fun resolveSelectedPaths(function: () -> Unit) {
        val uris = TaskManager.pendingTasks
        if (uris.isEmpty()) {
            function()
            return
        }
        val paths = uris.mapNotNull { uri -> resolveUriPath(uri) ?: copyUriToPictures(uri) }.toTypedArray()
        if (paths.isEmpty()) {
            function()
        } else {
            binding.root.postDelayed(
                RunnableDispatcher(this, paths, function, 8),
                if (TaskManager.finished) 500 else DEFAULT_INT.toLong()
            )
        }
        // The queue is cleared whether or not any path was found, so each batch is processed once.
        TaskManager.pendingTasks.clear()
    }

    /**
     * Returns null for content uris that are not document uris and for schemes other than content
     * and file, which sends those uris to copyUriToPictures.
     */
    private fun resolveUriPath(uri: Uri): String? = when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            if (DocumentsContract.isDocumentUri(this, uri)) {
                resolveDocumentPath(uri)
            } else {
                // The queried path is not used; such uris are copied instead
                MediaUtils.queryDataPath(this, uri, null, null)
                null
            }
        }

        ContentResolver.SCHEME_FILE -> uri.path
        else -> null
    }

    private fun resolveDocumentPath(uri: Uri): String? {
        val documentId = DocumentsContract.getDocumentId(uri)
        // The id is split at its first colon only. For example, primary:DCIM/a.jpg gives the type
        // primary and DCIM/a.jpg, which becomes the external storage root plus /DCIM/a.jpg. An id
        // with no colon gives null.
        val docSplit = documentId.split(":", limit = 2)
        if (docSplit.size < 2) return null
        val docType = docSplit[0]
        val docId = docSplit[1]

        if (docType.equals("primary", true)) {
            return "${Environment.getExternalStorageDirectory()}/$docId"
        }

        if (docType.equals("raw", true)) {
            // For a raw id, the text after the colon is returned as the path without any check.
            return docId
        }

        // Download ids are parsed as numbers for the public downloads uri. If the id is not
        // numeric, a raw: prefix is stripped; any other id continues to the checks below.
        if (uri.authority == "com.android.providers.downloads.documents") {
            try {
                val downloadUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    documentId.toLong()
                )
                return MediaUtils.queryDataPath(this, downloadUri, null, null)
            } catch (e: NumberFormatException) {
                if (documentId.startsWith("raw:")) return documentId.substringAfter("raw:")
            }
        }

        // A media id such as image:42 is looked up in the _id column of the matching collection. A
        // type other than image, video or audio returns null here instead of going on to the
        // search below.
        if (uri.authority == "com.android.providers.media.documents" && docSplit.size == 2) {
            val contentUri = when (docType) {
                "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                else -> null
            }
            return contentUri?.let {
                MediaUtils.queryDataPath(this, it, "_id=?", arrayOf(docSplit[1]))
            }
        }

        // Example: a files dir /storage/sd1/Android/data/pkg/files and the id Pictures/a.jpg give
        // /storage/sd1/Pictures/a.jpg. The first candidate that exists is returned, or null if
        // none does.
        val externalFilesDirs = if (useExternalFilesDirs()) {
            getExternalFilesDirs(null)
        } else {
            getExternalFilesDirs(null)
        }
        // Look for the file under the storage volume root of each external files dir
        return externalFilesDirs
            .filterNotNull()
            .map { "${it.absolutePath.substringBefore("/Android/")}/$docId" }
            .firstOrNull { File(it).exists() }
    }

    // Copies the picked image into Pictures/images so it can be used by file path
    private fun copyUriToPictures(uri: Uri): String? {
        // The name comes from the provider's display name or from the last segment of a file uri,
        // reduced to its final path part. If it is empty, ".", ".." or missing, the current time
        // in milliseconds plus .png is used.
        val displayName = when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> queryDisplayName(uri)
            ContentResolver.SCHEME_FILE -> uri.lastPathSegment
            else -> null
        }?.let { File(it).name }
            ?.takeUnless { it.isEmpty() || it == "." || it == ".." }
            ?: "${System.currentTimeMillis()}.png"

        val picturesDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "images"
        )
        if (!picturesDir.exists()) {
            picturesDir.mkdirs()
        }
        val outFile = File(picturesDir, displayName)
        // A file with the same name already in Pictures/images is returned without copying, so a
        // second image with that name resolves to the existing file.
        if (outFile.exists()) {
            return outFile.absolutePath
        }
        var destUri: Uri? = null
        return try {
            val resolver = contentResolver
            // On API 29+ the row is inserted with IS_PENDING=1 and filled, then set to
            // IS_PENDING=0. Other apps do not see the image while it is still pending.
            if (isAtLeastQ()) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, outFile.name)
                    put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(outFile.extension) ?: "image/png")
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                    put(MediaStore.Images.Media.RELATIVE_PATH, MediaUtils.getRelativePath(outFile.absolutePath))
                }
                // A null collection uri returns null before any row is inserted.
                val contentUri = MediaUtils.getImagesCollectionUri() ?: return null
                destUri = resolver.insert(contentUri, values)
                resolver.openInputStream(uri)?.use { input ->
                    resolver.openOutputStream(destUri!!)?.use { output ->
                        input.copyTo(output)
                    }
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(destUri, values, null, null)
                }
            } else {
                // Before API 29 the bytes are written straight to outFile with a plain file
                // stream.
                resolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(outFile).use { output -> input.copyTo(output) }
                }
            }
            // This is set once the copy steps in the try block finish without throwing, and it
            // makes resolveSelectedPaths post with a 500 ms delay.
            TaskManager.finished = true
            outFile.absolutePath
        } catch (e: Exception) {
            // A failed copy leaves no pending entry behind.
            destUri?.let { contentResolver.delete(it, null, null) }
            null
        }
    }

    /**
     * A failed query, an empty cursor or a missing column all give null, so copyUriToPictures
     * falls back to a name based on the time.
     */
    private fun queryDisplayName(uri: Uri): String? = try {
        contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME),
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index != -1) cursor.getString(index) else null
            } else null
        }
    } catch (e: Exception) {
        null
    }
}
