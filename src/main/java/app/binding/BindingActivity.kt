/*
 * Base activity that inflates a view binding through the constructor's function, draws edge to
 * edge with hidden system bars, and routes Back into overridable hooks. onCreate styles the window
 * before super.onCreate, then inflates and sets the binding, registers backPressedHolder, hides
 * the bars and calls onViewReady last. Subclasses may use binding from onViewReady until onDestroy
 * clears it. The locale comes from preferences when the base context is attached, and onResume
 * hides the bars again after a pause on Android R or later.
 */
package app.binding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.activity.CompatActivity
import app.activity.ContextReadyListener
import app.callbacks.SystemBarStyle
import app.callbacks.Api30SystemBars
import app.callbacks.Api28SystemBars
import app.callbacks.Api29SystemBars
import app.callbacks.ScrimColors
import app.callbacks.Api26SystemBars
import app.callbacks.LegacySystemBars
import app.compat.UiHelpers
import app.compress.LocaleContextWrapper
import app.compress.TaskManager
import app.prefs.Prefs
import app.state.CompatStateProvider
import androidx.core.view.WindowInsetsControllerCompat
import java.util.Locale
import androidx.core.view.WindowCompat

abstract class BindingActivity<B : ViewBinding>(
    val inflate: (LayoutInflater) -> B
) : CompatActivity() {

    init {
        // Registered in the constructor, so the provider and the listener are in place before
        // onCreate restores any saved state.
        savedStateRegistry.registerSavedStateProvider("androidx:appcompat", CompatStateProvider(this))
        addOnContextAvailableListener(ContextReadyListener(this))
    }

    /**
     * True once finish has been called or the activity is destroyed; isFinishingOrDestroyed is the
     * same test under another name.
     */
    fun isGone() = isFinishing || isDestroyed

    fun isFinishingOrDestroyed() = isGone()

    /** The screen's back logic: Back and the screens' own back buttons call it. */
    open fun onCreateContent() = onBackInvoked()

    /** Back logic of the screens that override this instead of onCreateContent. */
    open fun onBackInvoked() {}
    /**
     * Called as the last step of onCreate, after the binding is set and the bars are styled.
     */
    abstract fun onViewReady()

    /**
     * Backing field for binding. It is null before onCreate inflates and after onDestroy, and
     * binding's getter throws NullPointerException at those times.
     */
    var bindingOrNull: B? = null

    /** Set from onCreate until onDestroy. */
    var binding: B
        get() = bindingOrNull!!
        set(value) { bindingOrNull = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar gets transparent scrims and the navigation bar gets the shared
        // ScrimColors ones. Each style works out dark mode from the window's resources.
        val statusBarStyle: SystemBarStyle = SystemBarStyle.Companion.auto(lightScrim = Color.TRANSPARENT,
            darkScrim = Color.TRANSPARENT)
        val navigationBarStyle =  SystemBarStyle.Companion.auto(lightScrim = ScrimColors.lightScrim,
            darkScrim = ScrimColors.darkScrim)
        val view = window.decorView
        val detectDarkMode = statusBarStyle.detectDarkMode
        val res = view.resources
        val darkModeStatusBar: Boolean = detectDarkMode(res!!)
        val darkModeNavigationBar: Boolean = navigationBarStyle.detectDarkMode(view.resources)
        // Picks the bar controller by API level, newest first. For example, a device on API 29
        // fails the R check and gets Api29SystemBars, and one below O gets LegacySystemBars.
        val controller: com.bumptech.glide.EdgeToEdgeBase = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            Api30SystemBars()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            Api29SystemBars()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            Api28SystemBars()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            Api26SystemBars()
            }
            else -> LegacySystemBars()
        }
        // Window styling happens before super.onCreate and before any content view is set.
        controller.setUp(
            statusBarStyle,
            navigationBarStyle,
            window,
            view,
            darkModeStatusBar,
            darkModeNavigationBar,
        )
        controller.adjustLayoutInDisplayCutoutMode(window)

        super.onCreate(savedInstanceState)

        // From here on, binding is readable.
        binding = inflate(layoutInflater)
        setContentView(requireNotNull(binding).root)

        // The callback is tied to this activity's lifecycle, so the dispatcher removes it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedHolder)

        // Android R and later hide the bars through the insets controller. Older versions use
        // immersive-sticky flags and a visibility listener on the decor view.
        if (UiHelpers.isAndroidROrLater()) {
            applySystemBarsStyle()
        } else {
            val decorView = window.decorView
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(decorView))
        }
        onViewReady()
    }

    override fun onDestroy() {
        // Cancels every callback collected in the registry before the binding is dropped.
        backPressedHolder.listeners.forEach {
            it.cancel()
        }
        // Cleared so the destroyed activity no longer holds its view tree; reads of binding throw
        // from here on.
        bindingOrNull = null
        super.onDestroy()
    }

    final override fun attachBaseContext(base: Context) {
        // Missing preferences or no stored value give "en". A stored tag such as "fr-CA" becomes
        // Locale fr_CA, and that locale wraps the base context before the activity uses it.
        val languageCode: String = Prefs.preferences?.let { it.getString("locale", "en").toString() } ?: "en"
        val locale = Locale.forLanguageTag(languageCode)
        super.attachBaseContext(LocaleContextWrapper.wrap(base, locale))
    }

    override fun onResume() {
        val isPause = TaskManager.instance.paused
        if(isPause && UiHelpers.isAndroidROrLater()) {
            applySystemBarsStyle()
        }
        super.onResume()
    }

    fun navigateTo(clazz: Class<*>, finishCurrent: Boolean = false, params: Bundle? = null) {
        // Does nothing once the activity is destroyed. When params is given, it is copied into the
        // intent extras. With finishCurrent, the new screen is started before this one finishes.
        if (!isDestroyed) {
            val intent = Intent(this, clazz)
            if (params != null) intent.putExtras(params)
            startActivity(intent)
            if (finishCurrent) finish()
        }
    }

    /**
     * An enabled kind-0 registry catches every Back and calls onCreateContent. With the default
     * empty onBackInvoked, Back therefore does nothing at all and does not finish the activity.
     */
    val backPressedHolder = CallbackRegistry(this)

    fun applySystemBarsStyle() {
        // Lets content draw behind the bars. binding must be set, so this only works between
        // onCreate and onDestroy.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, binding!!.root)
        // system bar types to hide
        controller.hide(519)
        // Hidden bars appear briefly after a swipe from the screen edge and then hide again.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * navigateTo with its defaults, as callers compiled against its default-argument bridge call
     * it ([mask] is that bridge's bit set of defaulted parameters).
     */
    fun navigate(clazz: Class<*>, mask: Int) = navigateTo(clazz)

    /**
     * These static entry points cast the given Activity; any activity that does not extend
     * BindingActivity fails with ClassCastException.
     */
    companion object {
        /** [navigate] for callers holding the activity as an [Activity]. */
        fun navigate(activity: Activity, clazz: Class<*>, mask: Int) =
            (activity as BindingActivity<*>).navigate(clazz, mask)

        // Same as navigate: starts clazz with no extras and keeps this activity open.
        fun navigateWithDefaults(activity: Activity, clazz: Class<*>, mask: Int) = navigate(activity, clazz, mask)
    }
}
