package app.callbacks2

import android.graphics.drawable.Drawable
import app.compat.UiHelpers
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.image.compress.and.convert.ui.FlipActivity

/**
 * The flip screen's image load: its busy dialog closes either way; a failed load is told to the
 * user. Glide still shows the result itself.
 */
class ImageLoadListener(val activity: FlipActivity) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        activity.dismissFlipDialog()
        // Returning false lets Glide put the image into the target itself.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // The dialog is closed on failure too, so it never stays up.
        activity.dismissFlipDialog()
        // No snackbar on a screen that is finishing or already gone.
        if (!activity.isFinishingOrDestroyed()) UiHelpers.showSnackbar(activity, 2131820654, 4)
        return false
    }
}
