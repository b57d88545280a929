package startup

import android.content.Context

/** Starts loading the emoji font for [context] (androidx emoji2's initializer). */
class EmojiInitLoader(val context: Context)
