package app.compat

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.model.Media

/*
 * The UiHelpers members in the call forms the screens use: extensions and top-level functions.
 */

fun View.setOnClickAction(action: () -> Any?) = UiHelpers.setOnClickAction(this) { action() }

/** The click action of this view; reading it gives a no-op. */
var View.executor: () -> Any?
    get() = {}
    set(value) = setOnClickAction(value)

fun RecyclerView.runWithLayoutAnimation(animate: Boolean, doChanges: () -> Any?) =
    UiHelpers.runWithLayoutAnimation(this, animate) { doChanges() }

fun Media.computeTargetSize() = UiHelpers.computeTargetSize(this)

fun EditText.hideKeyboard() = UiHelpers.hideKeyboard(this)

fun Context.showToast(msgId: Int, vararg formatArgs: Any?) = UiHelpers.showToast(this, msgId, *formatArgs)

/**
 * An overload without format arguments, for callers that pass none.
 */
fun showToast(context: Context, msgId: Int) = UiHelpers.showToast(context, msgId)

fun Activity.showSnackbar(msgId: Int, flags: Int) = UiHelpers.showSnackbar(this, msgId, flags)

fun Context.getColorCompat(colorId: Int) = UiHelpers.getColorInt(this, colorId)

fun ImageView.loadImageResized(filePath: String, sourceWidth: Int, sourceHeight: Int) =
    UiHelpers.loadImageResized(this, filePath, sourceWidth, sourceHeight)

fun dpToPx(dp: Int) = UiHelpers.dpToPx(dp)

val Int.dp: Int get() = UiHelpers.dpToPx(this)

/**
 * API level checks that callers use to branch before using newer platform calls.
 */
fun isAndroidQOrLater() = UiHelpers.isAndroidQOrLater()

fun isAndroidROrLater() = UiHelpers.isAndroidROrLater()

fun isAndroid13OrLater() = UiHelpers.isAndroid13OrLater()

/**
 * JvmName keeps this getter from clashing on the JVM with the function isAndroid13OrLater() of the
 * same name.
 */
@get:JvmName("android13OrLater")
val isAndroid13OrLater: Boolean get() = UiHelpers.isAndroid13OrLater()

fun isAndroid14OrLater() = UiHelpers.isAndroid14OrLater()

/**
 * Same check as isAndroidQOrLater, under the name other callers use.
 */
fun isAtLeastQ() = UiHelpers.isAndroidQOrLater()

fun isAtLeastTiramisu() = UiHelpers.isAndroid13OrLater()

fun isAtLeastUpsideDownCake() = UiHelpers.isAndroid14OrLater()

/** Whether each storage volume has its own app files folder (Android 4.4 on). */
fun useExternalFilesDirs() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT

/** This many density-independent pixels in pixels. */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = UiHelpers.dpToPx(this)
