/*
 * Binds one of three row kinds, fixed per instance by the public constructor used: output results
 * with a preview and file sizes, onboarding images from Pairs, and titled option cards from
 * Triples. Each constructor pairs the mode with its host and a diff type. Binding then casts items
 * and the host to the types that mode expects. Output rows and cards hand their item to a click
 * action built with this adapter or the host activity.
 */
package app.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.CardItemHolder
import app.callbacks2.ConstraintItemHolder
import app.compat.getColorCompat
import app.compat.setOnClickAction
import app.core.ActionDispatcher
import app.executor.setVisible
import com.image.compress.and.convert.databinding.CardItemBinding
import com.image.compress.and.convert.databinding.ItemOnboardingBinding
import com.image.compress.and.convert.databinding.OutputItemBinding
import com.bumptech.glide.Glide
import com.image.compress.and.convert.R
import com.image.compress.and.convert.media.MediaUtils
import com.image.compress.and.convert.model.Output
import com.image.compress.and.convert.ui.OnBoardingActivity
import com.image.compress.and.convert.ui.OutputActivity
import app.actions.InterstitialAction
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The constructor is private, so mode, host and diff type are set only through the three public
 * constructors, which keeps each host cast below matched to its mode.
 */
class MultiTypeAdapter private constructor(val viewType: Int, val host: Any, diffType: Int) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback(diffType)) {

    /**
     * In mode 0 the host is a dispatcher, and this class never casts it.
     */
    constructor(click: ActionDispatcher) : this(0, click, 0)
    /**
     * Mode 1 expects Pair items and needs host to be an OnBoardingActivity, since its
     * inflater comes from the host.
     */
    constructor(activity: OnBoardingActivity) : this(1, activity, 7)
    /**
     * Mode 2 expects Triple items and needs host to be an OutputActivity for inflation,
     * strings and the click action.
     */
    constructor(activity: OutputActivity) : this(2, activity, 8)

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> OutputViewHolder(OutputItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // Inflates from the host activity rather than from the parent's context.
            1 -> ConstraintItemHolder(ItemOnboardingBinding.inflate(LayoutInflater.from(host as OnBoardingActivity), parent, false))
            else -> CardItemHolder(CardItemBinding.inflate(LayoutInflater.from(host as OutputActivity), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val outputHolder = holder as OutputViewHolder
                val item = getItem(position) as Output
                val media = item.output
                val binding = outputHolder.binding
                // Selected state lets the title scroll as a marquee when its layout uses marquee
                // ellipsizing.
                binding.textTitle.isSelected = true
                binding.textTitle.text = media.name
                binding.textSize.text = MediaUtils.formatFileSize(media.size)
                binding.textInitial.text = MediaUtils.formatFileSize(media.size)
                val context = binding.containerStatus.context
                // The status background is a right-to-left gradient between the primary and
                // on-surface colors, and a new drawable is built on every bind.
                binding.containerStatus.background = GradientDrawable(
                    GradientDrawable.Orientation.RIGHT_LEFT,
                    intArrayOf(context.getColorCompat(R.color.primary_color), context.getColor(R.color.on_surface_color))
                )
                binding.textDifference.text = MediaUtils.formatFileSize(item.input.size)
                binding.imageView.also {
                    // dontTransform keeps Glide from applying a transformation to the image, and
                    // DiskCacheStrategy.ALL caches both the source data and the decoded result.
                    Glide.with(it.context).load(media.path).dontTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(it)
                }
                // The dimensions text and its separator line show only when both sides are
                // non-zero. Otherwise both are hidden, so a recycled row does not keep stale
                // dimensions.
                if (media.width != 0 && media.height != 0) {
                    binding.tvHW.text = binding.tvHW.context.getString(R.string.size_format, media.width, media.height)
                    binding.line1.setVisible(true)
                    binding.tvHW.setVisible(true)
                } else {
                    binding.line1.setVisible(false)
                    binding.tvHW.setVisible(false)
                }
                // The click passes the inner output Media, not the Output wrapper.
                binding.root.setOnClickListener(ItemClickAction(0, this@MultiTypeAdapter, media))
            }
            1 -> {
                val constraintHolder = holder as ConstraintItemHolder
                val item = getItem(position) as Pair<*, *>
                constraintHolder.binding.imageView.also {
                    // Item.first must be a drawable resource id or null.
                    Glide.with(it).load(item.first as Int?).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(it)
                }
            }
            else -> {
                val cardItemHolder = holder as CardItemHolder
                // Mode 2 requires Triple items. Binding reads only first and second, while the
                // whole Triple goes to the click action.
                val item = getItem(position) as Triple<*, *, *>
                val binding = cardItemHolder.binding
                // Item.first holds a string resource id; any Number is accepted and truncated to Int.
                binding.title.text = (host as OutputActivity).getString((item.first as Number).toInt())
                binding.ivThumb.also {
                    Glide.with(it).load(item.second as Int?).diskCacheStrategy(DiskCacheStrategy.DATA).into(it)
                }
                binding.root.setOnClickAction(InterstitialAction(15, host as OutputActivity, item))
            }
        }
    }
}
