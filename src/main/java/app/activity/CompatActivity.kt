package app.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.savedstate.ViewTreeSavedStateRegistryOwner

/**
 * AppCompatActivity's work on a FragmentActivity: the AppCompatDelegate that installs the AppCompat
 * decor, view inflation, theme and configuration handling. Unlike AppCompatActivity it registers
 * nothing when it is built: its subclass [app.binding.BindingActivity] registers the
 * "androidx:appcompat" saved-state provider ([app.state.CompatStateProvider]) and the listener that
 * installs the delegate ([ContextReadyListener]), so each is registered once.
 */
open class CompatActivity : FragmentActivity(), AppCompatCallback {

    private var compatDelegate: AppCompatDelegate? = null

    /**
     * The delegate is created on first use and kept, so attachBaseContext and every later call
     * share one delegate.
     */
    val delegate: AppCompatDelegate
        get() = compatDelegate ?: AppCompatDelegate.create(this, this).also { compatDelegate = it }

    override fun attachBaseContext(newBase: Context) {
        // The delegate wraps the base context with its configuration overrides, such as night
        // mode, before the activity attaches it.
        super.attachBaseContext(delegate.attachBaseContext2(newBase))
    }

    override fun setTheme(resId: Int) {
        super.setTheme(resId)
        delegate.setTheme(resId)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        delegate.onPostCreate(savedInstanceState)
    }

    override fun setContentView(layoutResID: Int) {
        // The owners go on the decor view first, so views inflated into it can find the lifecycle,
        // the view-model store and the saved state.
        initViewTreeOwners()
        delegate.setContentView(layoutResID)
    }

    override fun setContentView(view: View) {
        initViewTreeOwners()
        delegate.setContentView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        initViewTreeOwners()
        delegate.setContentView(view, params)
    }

    override fun addContentView(view: View, params: ViewGroup.LayoutParams) {
        initViewTreeOwners()
        delegate.addContentView(view, params)
    }

    private fun initViewTreeOwners() {
        ViewTreeLifecycleOwner.set(window.decorView, this)
        ViewTreeViewModelStoreOwner.set(window.decorView, this)
        ViewTreeSavedStateRegistryOwner.set(window.decorView, this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged(newConfig)
    }

    /**
     * Each lifecycle call runs super first, then the delegate.
     */
    override fun onStart() {
        super.onStart()
        delegate.onStart()
    }

    override fun onStop() {
        super.onStop()
        delegate.onStop()
    }

    override fun onPostResume() {
        super.onPostResume()
        delegate.onPostResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate.onDestroy()
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        delegate.setTitle(title)
    }

    override fun invalidateOptionsMenu() {
        // super is not called; the delegate rebuilds the menu.
        delegate.invalidateOptionsMenu()
    }

    /**
     * Starting and finishing an action mode need no handling here.
     */
    override fun onSupportActionModeStarted(mode: ActionMode) {}

    override fun onSupportActionModeFinished(mode: ActionMode) {}

    /**
     * Null lets the delegate make its own support action mode.
     */
    override fun onWindowStartingSupportActionMode(callback: ActionMode.Callback): ActionMode? = null
}
