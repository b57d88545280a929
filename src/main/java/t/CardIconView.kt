package t

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** The rounded card around a native ad's icon (tag "cvIcon" in the native ad layouts). */
class CardIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs)
