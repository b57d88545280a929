package app.binding

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** The base of the app's dialogs: an AppCompat dialog, so it has a lifecycle for its coroutines. */
open class AppDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId)
