package intents

import android.content.Intent
import app.callbacks2.ActionRunner
import com.image.compress.and.convert.ui.HomeActivity

/**
 * Runs what an intent asks for, by [mode]. 21: a notification's "CloudMessaging" extra names a
 * Home tile (compress, convert, advance, crop, flip, creation or setting); that tile's action runs.
 */
class IntentRunnable(val mode: Int, val intent: Intent, val target: Any) : Runnable {
    override fun run() {
        when (mode) {
            21 -> {
                val activity = target as HomeActivity
                if (activity.isGone()) return
                // Lowercased so any capitalisation matches; without the extra, nothing runs.
                val screen = intent.getStringExtra("CloudMessaging")?.lowercase() ?: return
                // Prefix match in map order, so "compressed" still picks compress; unknown names
                // do nothing.
                val tile = TILES.entries.firstOrNull { screen.startsWith(it.key) }?.value ?: return
                ActionRunner(activity, tile).invoke()
            }
        }
    }

    private companion object {
        /**
         * advance and resize both lead to tile 0.
         */
        val TILES = mapOf(
            "compress" to 10, "convert" to 11, "advance" to 0, "resize" to 0,
            "crop" to 1, "flip" to 2, "creation" to 3, "setting" to 4,
        )
    }
}
