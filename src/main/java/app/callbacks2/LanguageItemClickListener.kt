/*
 * Handles a tap on a language row. It moves the selection to the tapped row and redraws both the
 * old and the new row. It then retitles the next button using the string resource resolved in the
 * tapped row's locale, so the button reads in that language before anything is saved.
 */
package app.callbacks2

import android.content.res.Configuration
import android.view.View
import com.image.compress.and.convert.ui.LanguageActivity
import java.util.Locale

class LanguageItemClickListener(
    val adapter: LanguageAdapter,
    val activity: LanguageActivity,
    val holder: LanguageViewHolder,
    val item: Triple<*, *, *>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The old row is notified before selectedIndex changes. Its rebind then shows tvName
        // again, and the second notify hides tvName on the new row.
        adapter.notifyItemChanged(activity.selectedIndex)
        activity.selectedIndex = holder.absoluteAdapterPosition
        adapter.notifyItemChanged(activity.selectedIndex)
        val button = activity.binding.btnNext
        val localeTag = item.third as String
        // The button title is read in the picked language.
        val localeActivity = adapter.activity
        // The configuration is copied so that setting the locale does not change the activity's
        // own resources.
        val configuration = Configuration(localeActivity.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(localeTag))
        // createConfigurationContext returns a context whose resources use the picked locale, so
        // this string lookup resolves in that language.
        val title = localeActivity.createConfigurationContext(configuration).resources.getString(2131820907)
        button.setTitle(title)
    }
}
