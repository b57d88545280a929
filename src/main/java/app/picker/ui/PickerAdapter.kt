/*
 * One ListAdapter serves two lists, chosen by the constructor used. With viewType 0 it binds
 * folder Header rows for the picker; with viewType 1 it binds format rows whose items are string
 * resource ids for the convert screen. context and listener are stored as Any and cast back
 * according to the mode, and their roles differ between the two constructors. Each bind resolves a
 * color resource from colors: header rows take them in turn, and format rows take them by
 * position.
 */
package app.picker.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ItemViewHolder2 as ExtensionViewHolder
import app.callbacks2.ItemClickAction
import app.callbacks2.ConvertActivityCallback
import app.compat.UiHelpers
import app.compress.TaskManager
import com.image.compress.and.convert.databinding.ItemExtensionBinding
import com.image.compress.and.convert.databinding.ItemHeaderBinding
import app.ui.adapter.HeaderClickAction
import app.ui.adapter.DiffCallback
import com.google.android.material.card.MaterialCardView
import com.image.compress.and.convert.R
import com.image.compress.and.convert.common.ui.ExtensionView
import com.image.compress.and.convert.media.MediaUtils
import com.image.compress.and.convert.model.Header
import com.image.compress.and.convert.ui.ConvertActivity
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

class PickerAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * Fixed per instance. This field, not RecyclerView's item view type, decides which holder is
     * created and how it is bound.
     */
    val viewType: Int
    // Header list: cycles through the colors; extension list: the selected position
    var colorIndex = 0
    /**
     * Color resource ids, resolved to color ints with UiHelpers.getColorCompat at bind time.
     */
    val colors: List<Int>
    /**
     * In header mode this is the FragmentActivity used to inflate rows; in format mode it holds
     * the ConvertActivityCallback.
     */
    val context: Any
    /**
     * In header mode this is the PickerLambda; in format mode it is the ConvertActivity that
     * format binding casts it to.
     */
    val listener: Any?

    constructor(activity: FragmentActivity, attach: PickerLambda) : super(DiffCallback(4)) {
        this.viewType = 0
        this.context = activity
        this.listener = attach
        this.colors = listOf(
            R.color.color1,
            R.color.matBlue,
            R.color.customGreen,
            R.color.customMagenta,
            R.color.customOlive,
            R.color.customPurple,
            R.color.colorArmyGreen,
            R.color.colorCoral,
            R.color.customMaroon,
            R.color.colorMalibu,
            R.color.color2,
            R.color.customGrey,
            R.color.colorArmyGreen,
            R.color.customDarkGrey
        )
    }

    /**
     * Format mode, with 9 colors. Binding casts listener to ConvertActivity, so rows can only be
     * bound when activity is non-null.
     */
    constructor(activity: ConvertActivity?, click: ConvertActivityCallback) : super(DiffCallback(6)) {
        this.viewType = 1
        this.context = click
        this.listener = activity
        this.colors = listOf(
            R.color.color1,
            R.color.customGreen,
            R.color.customMagenta,
            R.color.colorMalibu,
            R.color.customGrey,
            R.color.color2,
            R.color.colorArmyGreen,
            R.color.colorCoral,
            R.color.customDarkGrey
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {
            0 -> {
                val headerHolder = holder as HeaderHolder
                val m = this.getItem(position) as Header
                val binding = headerHolder.binding
                val tvName = binding.name
                val iv = binding.root
                val root = binding.icon
                tvName.setText(m.name)
                // colorIndex wraps to 0 once it reaches colors.size, so with 14 colors the 15th
                // bound header takes color1 again. Colors follow bind order rather than position,
                // so a row rebound after scrolling can get a different color.
                if (colors.size <= colorIndex) {
                    colorIndex = 0
                }
                val ctx = root.getContext()
                val id = colors[colorIndex]
                val c = UiHelpers.getColorCompat(ctx, id)
                colorIndex++

                val wT = binding.size
                val s = m.total
                var sizeStr: String
                if (s <= 0) sizeStr = "0 KB" else {
                    // unitIndex is the whole part of log base 1024 of the total. For s = 1536 that
                    // gives 1, so the text is "1.50" followed by SIZE_UNITS[1]. For s = 500 it
                    // gives 0 and "500.00" with SIZE_UNITS[0]. Totals of 0 or less become "0 KB"
                    // before any logarithm is taken.
                    val unitIndex = (log10(s.toDouble()) / log10(1024.0)).toInt()
                    sizeStr =
                        String.format(Locale.US, "%.2f %s", s / 1024.0.pow(unitIndex), MediaUtils.SIZE_UNITS[unitIndex])
                }
                wT.setText(sizeStr)
                // A tap anywhere on the row goes to HeaderClickAction with this adapter and the
                // header.
                iv.setOnClickListener(HeaderClickAction(2, this, m))
                root.setImageTintList(
                    ColorStateList.valueOf(
                        c
                    )
                )
                // The count is shown in parentheses, e.g. "(12)".
                binding.count.setText(String.format(Locale.US, "(%d)", m.count))
                // The background uses the row color at alpha 22 out of 255; the accent below gets
                // the darkened shade from TaskManager.darkenColor.
                iv.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.argb(
                            22,
                            Color.red(c),
                            Color.green(c),
                            Color.blue(c)
                        )
                    )
                )
                binding.accent.setImageTintList(
                    ColorStateList.valueOf(
                        TaskManager.darkenColor(
                            c
                        )
                    )
                )
            }

            else -> {
                val extensionHolder = holder as ExtensionViewHolder
                // Items in this mode are string resource ids of format names.
                val m = this.getItem(position) as Int
                val binding = extensionHolder.binding
                val activity = this.listener as ConvertActivity
                val extensionView = binding.extensionView as ExtensionView
                val root = binding.root as MaterialCardView
                val extension = m
                // The color comes from the row position, not from the cycling colorIndex.
                val i = this.colors[position]
                if (extensionView.extensionLabel != null && extensionView.context != null) {
                    val extensionName = extensionView.context.getString(extension)
                    // A three-character name gets no horizontal padding on its label; any other
                    // length gets 8 px on the left and 10 px on the right.
                    if (extensionName.length != 3) {
                        extensionView.extensionLabel!!.setPadding(8, 6, 10, 4)
                    } else {
                        extensionView.extensionLabel!!.setPadding(0, 6, 0, 4)
                    }
                    val context = extensionView.context
                    // This darker shade is shared by the secondary icon and the label background.
                    val color = TaskManager.darkenColor(UiHelpers.getColorCompat(context, i))
                    extensionView.extensionLabel!!.setText(extensionView.context.getString(extension))
                    val primaryIcon = extensionView.primaryIcon!!
                    if (primaryIcon != null) {
                        val context = primaryIcon.context
                        primaryIcon.setImageTintList(
                            ColorStateList.valueOf(UiHelpers.getColorCompat(context, i))
                        )
                    } else {
                        val context = primaryIcon.context
                        primaryIcon.setBackgroundTintList(
                            ColorStateList.valueOf(UiHelpers.getColorCompat(context, i))
                        )
                    }
                    extensionView.secondaryIcon!!.setImageTintList(ColorStateList.valueOf(color))
                    // The label's background must be a GradientDrawable, since it is cast before
                    // its color is set.
                    val drawable = extensionView.extensionLabel!!.getBackground()
                    (drawable as GradientDrawable).setColor(color)
                }
                // The click action gets the holder, this adapter, the binding, the activity and
                // the format id.
                UiHelpers.setOnClickAction(root, ItemClickAction(extensionHolder, this, binding, activity, m))
                // In this mode colorIndex marks the row whose card stroke is matBlue; every other
                // row uses the other color resource.
                var bgColor = activity.getColor(if (colorIndex == position) R.color.matBlue else 2131035102)
                root.setStrokeColor(bgColor)
            }
        }
    }


    /**
     * The itemViewType parameter is not consulted; the adapter's own mode picks the layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                // Header rows inflate with the stored activity rather than the parent's context.
                val v = LayoutInflater.from(this.context as FragmentActivity)
                    .inflate(R.layout.item_header, parent, false)
                // missingId is moved ahead of each lookup, so the exception names the first view
                // of icon, accent, count, name and size that is missing.
                var missingId = 2131296587
                val icon = v.findViewById<AppCompatImageView>(2131296587)
                if (icon != null) {
                    missingId = 2131296597
                    val accent = v.findViewById<AppCompatImageView>(2131296597)
                    if (accent != null) {
                        missingId = 2131296957
                        val count = v.findViewById<AppCompatTextView>(2131296957)
                        if (count != null) {
                            missingId = 2131296965
                            val name = v.findViewById<AppCompatTextView>(2131296965)
                            if (name != null) {
                                missingId = 2131296993
                                val size = v.findViewById<AppCompatTextView>(2131296993)
                                if (size != null) {
                                    // The row root must be a ConstraintLayout for the binding
                                    // cast.
                                    return HeaderHolder(
                                        ItemHeaderBinding(v as ConstraintLayout, icon, accent, count, name, size)
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        v.resources.getResourceName(
                            missingId
                        )
                    )
                )
            }

            else -> {
                val v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_extension, parent, false)
                val extensionView = v.findViewById<ExtensionView>(R.id.extensionView)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            v.resources.getResourceName(
                                R.id.extensionView
                            )
                        )
                    )
                // The row root must be a MaterialCardView, which format binding also relies on
                // when it sets the stroke color.
                val extensionHolder = ExtensionViewHolder(
                    ItemExtensionBinding(
                        v as MaterialCardView,
                        extensionView,
                    )
                )
                return extensionHolder
            }
        }
    }

}
