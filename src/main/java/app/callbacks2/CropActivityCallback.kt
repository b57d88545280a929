/*
 * Single-argument callback for CropActivity that casts its payload by index. The payload is a
 * native ad to store, a list of paths that starts saving, a crop mode that updates the crop view
 * and the button title, or a boolean result that fills the ratio list or shows an error. The save
 * and result branches share activity dialog fields and hand off to CropActivityRunnable.
 */
package app.callbacks2

import androidx.lifecycle.lifecycleScope
import app.ads.manager.AdsManager
import app.callbacks.CropSaveCoroutine
import app.subsampling.ScrollAction
import app.compat.UiHelpers
import app.compress.TaskManager
import app.crop.CropMode
import app.ui.adapter.RatioAdapter
import com.google.android.gms.ads.nativead.NativeAd
import com.image.compress.and.convert.ui.CropActivity
import dialogs.ProgressDialog
import kotlinx.coroutines.launch

class CropActivityCallback(private val arg: CropActivity, private val index: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                arg.nativeAd = value as NativeAd?
            }

            1 -> {
                val list = value as List<String>

                // The loading dialog is closed and its reference dropped before saving begins.
                arg.loadingDialog?.dismiss()
                arg.loadingDialog = null

                TaskManager.totalBytes = System.currentTimeMillis()

                // Only the first element is used; an empty list throws IndexOutOfBoundsException
                // here.
                val outPath = list[0]

                // As in the convert flow, the progress dialog is created only when the interCrop
                // interstitial cannot be shown.
                if (!AdsManager.canShowInterstitial() ||
                    !AdsManager.isAdKeyAllowed("interCrop")) {
                    arg.cropDialog = ProgressDialog(arg, 2131820876)
                }
                arg.lifecycleScope.launch(block = CropSaveCoroutine(arg, outPath))
            }

            2 -> {
                val aspectRatio = value as CropMode

                arg.binding.ivImage.setCropMode(aspectRatio)

                // The title is chosen by the enum ordinal. Ordinals 0 to 8 and 10 fill a shared
                // format string with a label for each mode, while ordinal 9 and any other ordinal
                // use one fixed string. For example, ordinal 3 yields the format filled with its
                // own label, and ordinal 9 yields the fallback.
                val title = when (aspectRatio.ordinal) {
                    0 -> arg.getString(2131820639, arg.getString(2131820668))
                    1 -> arg.getString(2131820639, arg.getString(2131820605))
                    2 -> arg.getString(2131820639, arg.getString(2131820918))
                    3 -> arg.getString(2131820639, arg.getString(2131820917))
                    4 -> arg.getString(2131820639, arg.getString(2131820701))
                    5 -> arg.getString(2131820639, arg.getString(2131820878))
                    6 -> arg.getString(2131820639, arg.getString(2131820603))
                    7 -> arg.getString(2131820639, arg.getString(2131820868))
                    8 -> arg.getString(2131820639, arg.getString(2131820676))

                    10 -> arg.getString(2131820639, arg.getString(2131820604))
                    else -> arg.getString(2131820638)
                }
                arg.binding.btnNext.title = title
            }

            else -> {
                val success = value as Boolean

                if (success) {
                    // All view work is skipped when arg.isGone() returns true.
                    if (!arg.isGone()) {
                        // The adapter gets the first media item's width and height, and it reports
                        // picks back through index 2 of this same callback.
                        val cropItem = Pair(CropActivity.firstMedia.width, CropActivity.firstMedia.height)
                        val cropAdapter = RatioAdapter(cropItem,
                            CropActivityCallback(arg,2))
                        arg.binding.rvRatio.adapter = cropAdapter

                        // The list runs its layout animation with ScrollAction index 8, and after
                        // 200 ms CropActivityRunnable index 4 hides the progress views.
                        UiHelpers.runWithLayoutAnimation(arg.binding.rvRatio,
                            false, ScrollAction(cropAdapter, 8))
                        arg.binding.root.postDelayed(
                            CropActivityRunnable(arg,4),
                            200
                        )
                    }
                } else {
                    // On a false result, a snackbar with a fixed message is shown instead of the
                    // ratio list.
                    UiHelpers.showSnackbar(arg,
                        2131820652,
                        4
                    )
                }
            }
        }
    }
}
