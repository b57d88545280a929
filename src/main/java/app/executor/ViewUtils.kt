package app.executor

import android.content.Context
import android.net.ConnectivityManager
import app.ads.manager.AdsManager
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import app.compat.UiHelpers

/**
 * View helpers of the screens and ad slots. The name gives the visibility a view gets; the Boolean
 * that callers pass along does not change it.
 */
object ViewUtils {

    fun setVisible(view: View, flag: Boolean) {
        view.visibility = View.VISIBLE
    }

    fun setGone(view: View, flag: Boolean) {
        view.visibility = View.GONE
    }

    fun setInvisible(view: View, flag: Boolean) {
        view.visibility = View.INVISIBLE
    }

    /** VISIBLE when [displayed], else GONE. */
    fun setDisplayed(view: View, displayed: Boolean) = view.setVisible(displayed)

    /** Ends an ad slot's loading placeholder. */
    fun stopShimmer(shimmer: ShimmerFrameLayout, flag: Boolean) {
        // The animation is stopped and hidden first, then the whole placeholder leaves the layout.
        shimmer.stopShimmer()
        shimmer.hideShimmer()
        shimmer.visibility = View.GONE
    }

    fun dpToPx(dp: Int) = UiHelpers.dpToPx(dp)

    /** [value] with [digits] decimals. */
    fun formatFloat(digits: Int, value: Float): String = String.format("%.${digits}f", value)

    /** The text of the asset [name], or null when it can't be read. */
    fun readAsset(context: Context, name: String): String? =
        try {
            // use closes the stream even when reading fails.
            context.assets.open(name).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            // Any failure, a missing asset included, gives null rather than an exception.
            null
        }

    /** Whether the device is connected to a network (the application's connectivity service). */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        // With no application context yet, the device is reported as offline.
        val context = AdsManager.contextRef?.get() ?: return false
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        // No active network gives null, which counts as not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * JvmName keeps this getter from clashing on the JVM with isNetworkAvailable().
     */
    @get:JvmName("networkAvailable")
    val isNetworkAvailable: Boolean
        get() = isNetworkAvailable()

    /** The rate prompt needs the store, so it is offered only while online. */
    fun shouldShowRateDialog() = isNetworkAvailable()

    /** Low-RAM devices get a longer pause between the service's tasks. */
    fun useLongDelay(): Boolean {
        // Without a context, the short delay is used.
        val context = AdsManager.contextRef?.get() ?: return false
        return context.getSystemService(android.app.ActivityManager::class.java)?.isLowRamDevice == true
    }
}
