package app.navigation

import android.app.Activity
import app.binding.BindingActivity

/** BindingActivity.navigate for callers that hold the screen as an [Activity]. */
fun Activity.navigate(clazz: Class<*>, mask: Int) = BindingActivity.navigate(this, clazz, mask)
