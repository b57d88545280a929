package app.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

/** Loads font resources (androidx ResourcesCompat's font loading). */
object FontLoader {
    /** The font [id]; [value] receives the resource value. Loads synchronously, so the callback is unused. */
    fun loadFont(
        context: Context,
        id: Int,
        value: TypedValue,
        style: Int,
        callback: ResourcesCompat.FontCallback?,
        isRequestFromLayoutInflator: Boolean,
        isCachedOnly: Boolean,
    ): Typeface? {
        // This runs first, so [value] is filled even if the font can't be loaded. True resolves
        // references to the final resource.
        context.resources.getValue(id, value, true)
        // style and both flags are ignored too.
        return ResourcesCompat.getFont(context, id)
    }
}
