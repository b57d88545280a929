package app.callbacks2

import com.google.android.material.progressindicator.CircularProgressIndicator

/** The crop screen's posted steps under the name the click and scan listeners use. */
typealias CropActionRunnable = CropActivityRunnable

/** The ratio list's loading spinner stops and hides. */
internal fun CircularProgressIndicator.stopLoading() = hide()
