package app.compat

import O3.OnClickAdapter
import O3.SnackbarHandle
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Priority
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.image.compress.and.convert.model.Media
import app.binding.SnackbarActionListener
import app.binding.TouchFeedbackListener
import java.util.Locale

object UiHelpers {
    var lastToast: Toast? = null
    var lastSnackbar: SnackbarHandle? = null

    /**
     * A utility method that runs view modifications with a layout animation.
     * If flag `animate` is `false`, the item animator of the view is removed after the changes.
     *
     * @param view the view for which layout animation is to be set.
     * `view` must be a subclass of `RecyclerView`
     * @param animate whether to keep the item animator or not.
     * @param doChanges closure that make changes to the recyclerview
     */
    fun runWithLayoutAnimation(view: RecyclerView, animate: Boolean, doChanges: () -> Any?) {
        // The layout animation is scheduled before doChanges, so the animation applies to the
        // layout pass that follows the changes.
        val context = view.context
        val anim = com.image.compress.and.convert.R.anim.layout_animation
        val animation = AnimationUtils.loadLayoutAnimation(context, anim)
        view.layoutAnimation = animation
        view.scheduleLayoutAnimation()
        // call closure
        doChanges()
        // The item animator is removed only after the changes. When animate is false it stays null
        // for every later update too.
        if (!animate) {
            view.itemAnimator = null
        }
    }

    /**
     * An utility method that sets onClickListener and touch listener for `view`.
     *
     * @param view the view for which click and touch listeners are to be set.
     * @param onClick closure that is invoked when `view` is clicked. This could be lambda expression.
     */
    fun setOnClickAction (view: View, onClick: () -> Any?) {
        // The touch listener is set alongside the click listener. If it returns true for a touch,
        // that touch never reaches the click.
        view.setOnClickListener(OnClickAdapter(onClick, 4))
        view.setOnTouchListener(TouchFeedbackListener(0))
    }

    fun getColorInt(context: Context, colorId: Int): Int {
        return context.getColor(colorId)
    }

    /**
     * An utility method that creates adaptive icon from `Uri`.
     *
     * @param uri the uri of the bitmap from which to create icon.
     * @return an icon with adaptive bitmap.
     */
    fun createAdaptiveIconFromUri( uri: Uri): Icon? {
        return Icon.createWithAdaptiveBitmapContentUri(uri)
    }

    /**
     * An utility method that converts the drawable of ImageView to Bitmap.
     * @param imageView view whose drawable is to be converted.
     * @return the bitmap obtained from `imageView`'s drawable,
     * or null if the conversion fails.
     */
    fun drawableToBitmap( imageView: AppCompatImageView): Bitmap? {
        val drawable = imageView.drawable ?: return null
        if (drawable is BitmapDrawable) return drawable.bitmap
        // If the drawable reports no intrinsic size, the view's laid-out size is used instead,
        // which is still zero before layout.
        val width = if (imageView.drawable.intrinsicWidth > 0) drawable.intrinsicWidth else imageView.width
        val height = if (imageView.drawable.intrinsicHeight > 0) drawable.intrinsicHeight else imageView.height
        // Bitmap.createBitmap throws on a zero or negative size, so an unmeasured view returns
        // null instead.
        if (width <= 0 || height <= 0) return null
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return result
    }

    /**
     * An utility method that rounds the given float to two decimal places.
     *
     * @param value float to be rounded
     * @return float rounded value.
     */
    fun parseRoundedFloat(value: Float): Float {
        // The value is rounded through text. For 3.14159 the text is "3.14", which parses back to
        // 3.14f.
        var formatted = String.format(Locale.US, "%.2f", value)
        //some countries use comma(,) for decimal place, the parsing will fail in such countries
        formatted = formatted.replace(",", ".")

        return formatted.toFloat()
    }

    @JvmStatic
    fun queryExtensionVersion(extensionCode: Int) {
        SdkExtensions.getExtensionVersion(extensionCode)
    }

    /**
     * Converts density independent pixel(dp) to density dependent pixel(dpi).
     *
     * @param dp the value in dp(device independent pixel).
     * @return value in pixels(dpi).
     */
    fun dpToPx( dp: Int): Int {
        // The result is truncated toward zero, so 1dp at density 1.5 gives 1px, not 2.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * An utility method that gets state description of [AccessibilityNodeInfo].
     * @param node the node for which to get state description.
     * @return description
     */
    fun getNodeStateDescription (node: AccessibilityNodeInfo): CharSequence? {
        return node.stateDescription
    }

    /**
     * Computes target size of the image to provide hint to the glide so that
     * it'll downscale image to the returned size thereby reducing memory requirement.
     * Note that the aspect ratio will be maintained while downscaling the image.
     *
     * @param media item whose target size is to be computed.
     * @return target size in pixels width and height, or (0, 0) if no downscaling is needed
     */
    fun computeTargetSize(media: Media): Pair<Int, Int> {
        // Images at or under 1920 on both sides are left alone; (0, 0) tells the caller not to
        // request a resize.
        val isImageSuitableForDownscaling = (media.width > 1920 || media.height > 1920)

        if (!isImageSuitableForDownscaling) return Pair(0, 0)

        // Integer division would truncate the ratio, so width is converted first. A zero height
        // gives an infinite or NaN ratio here.
        val aspectRatio = media.width.toFloat() / media.height
        return if (media.width > media.height) {
            // Landscape is fitted to 1920 wide with height capped at 1080. For 4000x3000, the
            // ratio is 1.333 and 1920 / 1.333 = 1440, so the result is 1920x1080.
            val downscaledHeight = 1080.coerceAtMost((1920 / aspectRatio).toInt())
            Pair(1920, downscaledHeight)
        } else {
            // Portrait or square is fitted to 1080 high with width capped at 1920. For 3000x4000,
            // 1080 * 0.75 = 810, so the result is 810x1080.
            val downscaledWidth = 1920.coerceAtMost((1080 * aspectRatio).toInt())
            Pair(downscaledWidth, 1080)
        }
    }

    fun hideKeyboard(editText: EditText) {
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        editText.clearFocus()
    }

    /**
     * Hides status bar and navigation bar and puts app in immersive mode.
     *
     * @param view the view
     */
    fun setImmersiveMode(view: View?) {
        if (view == null) return

        // Before Android 11 the deprecated systemUiVisibility flags are used. From 11 on,
        // WindowInsetsController replaces them.
        if (!isAndroidROrLater()) {
            val flags = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
            view.systemUiVisibility = flags
            return
        }

        // The controller is null while the view is not attached to a window, and in that case
        // nothing is hidden.
        val insetsController = view.windowInsetsController
        insetsController?.apply {
            hide(519)

            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /** returns true if current sdk version is equal or greater than android 10, otherwise false.  */
    fun isAndroidQOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * returns true if current sdk version is equal or greater than android 11, otherwise false.
     */
    fun isAndroidROrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    /**
     * returns true if current sdk version is equal or greater than 33; i.e., tiramisu, otherwise false.
     */
    fun isAndroid13OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    /**
     * Returns true if current sdk version is equal or greater than android 14(UDC), otherwise false.
     */
    fun isAndroid14OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    }

    /**
     * An utility method that loads image from the given path and sets it on the ImageView.
     * Downsamples images larger than 1920 pixels on either side, keeping the aspect ratio.
     *
     * @param imageView ImageView
     * @param filePath file path
     * @param sourceWidth width of the image to be loaded
     * @param sourceHeight height of the image to be loaded
     */
    fun loadImageResized(imageView: ImageView, filePath: String, sourceWidth: Int, sourceHeight: Int) {
        val glideOptions = Glide.with(imageView.context).load(filePath)
            .priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        // This uses the same 1920 threshold and target sizes as computeTargetSize. Both copies
        // have to change together or the cached and displayed sizes will disagree.
        val isImageSuitableForDownscaling = (sourceWidth > 1920 || sourceHeight > 1920)

        if (isImageSuitableForDownscaling) {
            val aspectRatio = sourceWidth.toFloat() / sourceHeight
            val targetSize = if (sourceWidth > sourceHeight) {
                val downscaledHeight = 1080.coerceAtMost((1920 / aspectRatio).toInt())
                Pair(1920, downscaledHeight)
            } else {
                val downscaledWidth = 1920.coerceAtMost((1080 * aspectRatio).toInt())
                Pair(downscaledWidth, 1080)
            }
            // The resize hint is applied before the load into the view. Without it the image
            // decodes at full source size.
            glideOptions.override(targetSize.first, targetSize.second).into(imageView)
        } else {
            glideOptions.into(imageView)
        }
    }

    /**
     * An utility method that allows windows to fit system window.
     *
     * @param window the window for which to set the flag.
     * @param decorFitsSystemWindow true to ask the system to resize the window's content area to
     * fit inside the system windows (e.g., status bar and navigation bar).
     */
    fun setDecorFitsSystemWindowsFlag(window: Window, decorFitsSystemWindow: Boolean) {
        val decorView = window.decorView
        var visibility = decorView.systemUiVisibility
        // LAYOUT_STABLE is set only when the content draws behind the system bars, and it is
        // cleared when the content fits inside them.
        visibility = if (decorFitsSystemWindow) {
            visibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv()
        } else {
            visibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        decorView.systemUiVisibility = visibility
        window.setDecorFitsSystemWindows(decorFitsSystemWindow)
    }

    fun applyDecorFitsSystemWindows (window: Window, decorFits: Boolean) {
        window.setDecorFitsSystemWindows(decorFits)
    }
    /**
     * An utility method that sets state description of [AccessibilityNodeInfo].
     * @param node the node for which to set state description.
     * @param description the state description.
     */
    fun setNodeStateDescription (node: AccessibilityNodeInfo,  description: CharSequence?) {
        node.stateDescription = description
    }

    /** A message to the user (the snackbar of [showSnackbar]). */
    fun showMessage(activity: Activity, msgId: Int, durationWithAction: Int) =
        showSnackbar(activity, msgId, durationWithAction)

    fun showSnackbar(activity: Activity, msgId: Int, durationWithAction: Int) {
        // Bit 2 of durationWithAction suppresses the action button. In that case the snackbar gets
        // duration 0 instead of -2, which stays on screen until it is dismissed.
        val actionTextId = if ((durationWithAction and 2) != 0) -1 else 2131820864
        try {
            //Previous snack bar might be displayed in the screen still, so dismiss it and show just
            //the latest.
            lastSnackbar?.dispatchDismiss(Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE)
            lastSnackbar = null
            val snackbar = SnackbarHandle.make(activity.findViewById<View>(android.R.id.content),
                    activity.getString(msgId),
                    if (actionTextId == -1) 0 else -2
            )
            lastSnackbar = snackbar

            //The action button is only set up when an action text is requested.
            if (actionTextId != -1) {
                val callback = SnackbarActionListener()
                val buttonText: CharSequence = snackbar.context.getText(actionTextId)
                val button = (snackbar.view.getChildAt(0) as SnackbarContentLayout)
                    .getActionView()
                // An empty action text hides the button and clears its listener, so a reused
                // layout keeps no stale click handler.
                if (!TextUtils.isEmpty(buttonText)) {
                    snackbar.hasAction = true
                    button.visibility = View.VISIBLE
                    button.text = buttonText
                    button.setOnClickListener(OnClickAdapter(snackbar, callback))
                } else {
                    button.visibility = View.GONE
                    button.setOnClickListener(null)
                    snackbar.hasAction = false
                }
            }
            // Any failure while building or showing the snackbar is swallowed. In that case
            // nothing is shown and lastSnackbar may still hold the snackbar that was just created.
            lastSnackbar!!.show()
        } catch (ignored: Exception) {
        }
    }

    fun showToast(context: Context, msgId: Int, vararg formatArgs: Any?) {
        try {
            //Previous toast might be displayed in the screen still, so cancel it and show just
            //the latest.
            lastToast?.cancel()
            // The field is cleared first so that a failed makeText doesn't leave the cancelled
            // toast referenced.
            lastToast = null
            // LENGTH_LONG is fixed here. formatArgs has to match the placeholders in msgId, or
            // getString throws and the toast is skipped silently.
            lastToast = Toast.makeText(context, context.getString(msgId, *formatArgs), Toast.LENGTH_LONG)
            lastToast!!.show()
        } catch (ignored: Exception) {
        }
    }

    fun getColorCompat(context: Context, colorId: Int) = getColorInt(context, colorId)

    /** [value] rounded to a whole percent. */
    fun roundPercent(value: Float) = Math.round(value).toFloat()
}
