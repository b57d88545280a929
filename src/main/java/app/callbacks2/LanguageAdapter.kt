/*
 * Shows LanguageActivity's language list in a RecyclerView, reading the items, the selection and
 * the tile colors straight from the activity. onCreateViewHolder inflates one card and checks its
 * two text views. onBindViewHolder fills them from a Triple and marks the selected row. Each bind
 * attaches a click listener that changes the selection.
 */
package app.callbacks2

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.image.compress.and.convert.databinding.ItemLanguageBinding
import app.views.ViewFinder
import com.google.android.material.card.MaterialCardView
import com.image.compress.and.convert.ui.LanguageActivity

class LanguageAdapter(
    val activity: LanguageActivity
) : RecyclerView.Adapter<LanguageViewHolder>() {
    /**
     * The count follows activity.languages directly, so any change to that list needs a matching
     * notify call.
     */
    override fun getItemCount(): Int = activity.languages.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) = with(holder.binding) {
        // Each item is a Triple: first goes to tvLanguage, second to tvName, and third is the
        // locale tag that the click listener reads.
        val item = activity.languages[position]

        (root as MaterialCardView).run {
            (tvName as AppCompatTextView).text = item.second
            val language = tvLanguage as AppCompatTextView
            language.text = item.first
            language.isSelected = true
            (tvName as AppCompatTextView).visibility = if (activity.selectedIndex != position) View.VISIBLE else View.GONE
            // A new listener is created on each bind so that it captures this holder and the
            // current item.
            setOnClickListener(LanguageItemClickListener(this@LanguageAdapter, activity, holder, item))
            // tileColors is indexed by the same position as languages, so it needs at least as
            // many entries. Color.parseColor throws IllegalArgumentException for a string it
            // cannot parse.
            setCardBackgroundColor(
                ColorStateList.valueOf(
                    Color.parseColor(
                        activity.tileColors[position]
                    )
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        // The parent is passed so the card gets the parent's layout params, but it is not
        // attached; RecyclerView adds it later.
        val view = LayoutInflater.from(parent.context).inflate(2131492942, parent, false)
        var id = 2131296970
        val tvLanguage = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
        if (tvLanguage != null) {
            id = 2131296980
            val tvName = ViewFinder.findChildViewById(view, id) as AppCompatTextView?
            if (tvName != null) {
                val binding = ItemLanguageBinding(view as MaterialCardView, tvLanguage, tvName)
                return LanguageViewHolder(binding)
            }
        }
        // Reached when either lookup returned null; id still holds whichever of the two ids was
        // tried last.
        val message = "Missing required view with ID: " + view.resources.getResourceName(id)
        throw NullPointerException(message)
    }
}
