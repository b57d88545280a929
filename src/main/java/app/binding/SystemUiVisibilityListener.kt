package app.binding

import android.view.View

/**
 * Before Android 11: puts the immersive flags of BindingActivity back on [decorView] when the
 * system bars come back.
 */
class SystemUiVisibilityListener(private val decorView: View) : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        // FULLSCREEN cleared means the bars are back, so all three flags are set again to hide
        // them once more.
        if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }
}
