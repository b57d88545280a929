package app.actions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.compat.UiHelpers
import app.picker.ui.PickerAdapter
import com.image.compress.and.convert.R
import com.image.compress.and.convert.model.Output
import com.image.compress.and.convert.ui.OutputActivity
import androidx.core.os.bundleOf
import app.binding.BindingActivity
import app.picker.ui.FolderFragment
import app.picker.ui.SelectionHandler
import app.ui.adapter.MediaListAdapter
import com.image.compress.and.convert.databinding.ActivityLanguageBinding
import com.image.compress.and.convert.model.Media
import com.image.compress.and.convert.ui.LanguageActivity
import com.image.compress.and.convert.ui.ViewActivity

/**
 * Actions run after an interstitial ad or under a list's layout animation; [mode] picks the
 * action, [a] and [b] are its arguments.
 * 5, 9, 11: the screen [a] opens the image [b] in the viewer.
 * 6: the folder page [a] shows the folders [b].
 * 7: the picker grid's selection [a] takes the image [b].
 * 10: the convert screen's format list [a] gets the formats the app writes (first: each image
 * keeps its own).
 * 12: the language list ([a] the binding) gets the adapter of the LanguageActivity [b].
 * 13: after the language interstitial, opens [a] (an activity class, or null for none) and closes
 * the LanguageActivity [b].
 * 15: the output screen [a] shares its results with the share target [b] (title, icon, package;
 * no package: the system chooser).
 * 16: a settings row [b] (title id, icon id) hands its title id to its list's ([a]) click action.
 */
class InterstitialAction(val mode: Int, val a: Any?, val b: Any?) : () -> Unit {
    override fun invoke() {
        when (mode) {
            5, 9, 11 -> (a as BindingActivity<*>).navigateTo(
                ViewActivity::class.java, false, bundleOf("path" to (b as Media).path)
            )
            6 -> (a as FolderFragment).folderAdapter?.submitList(b as List<Any>?)
            7 -> (a as SelectionHandler).add(b as Media)
            10 -> (a as PickerAdapter).submitList(
                listOf(R.string.format_original, R.string.format_jpg, R.string.format_png, R.string.format_webp)
            )
            12 -> (a as ActivityLanguageBinding).rvLanguage.adapter = (b as LanguageActivity).adapter
            13 -> {
                val activity = b as LanguageActivity
                (a as Class<*>?)?.let { BindingActivity.navigate(activity as Activity, it, 6) }
                activity.finish()
            }
            15 -> share(a as OutputActivity, b as Triple<*, *, *>)
            16 -> (a as MediaListAdapter).click((b as Pair<*, *>).first!!)
        }
    }

    private fun share(activity: OutputActivity, target: Triple<*, *, *>) {
        val uris = ArrayList(activity.items.map { Uri.parse((it as Output).output.contentUri) })
        val send = Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType("image/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val packageName = target.third as String
        if (packageName.isEmpty()) {
            activity.startActivity(Intent.createChooser(send, activity.getString(target.first as Int)))
        } else try {
            activity.startActivity(send.setPackage(packageName))
        } catch (e: ActivityNotFoundException) {
            UiHelpers.showToast(activity, R.string.share_app_missing)
        }
    }
}
