package dialogs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.edit
import app.compat.UiHelpers
import app.prefs.Prefs
import com.image.compress.and.convert.R
import com.lorravel.ads.helper.Core
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends the star [rating] and [message] to the review address that the ads profile gave
 * ([Core.lastValue]; nothing is sent without one), on the calling (IO) thread. Then, on the UI
 * thread, the user is told whether it went through, five stars open the app's store page, the
 * rate prompt is not asked again and [onDone] runs.
 */
fun sendFeedback(rating: Int, core: Core, activity: Activity, onDone: () -> Unit, message: String) {
    // Short-circuit: an empty address skips the request entirely and counts as not sent.
    val sent = core.lastValue.isNotEmpty() && try {
        val connection = URL(core.lastValue).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        // Eight-second connect and read limits keep the IO thread from hanging on an unresponsive
        // server.
        connection.connectTimeout = 8000
        connection.readTimeout = 8000
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        val body = JSONObject().put("rating", rating).put("review", message).put("package", activity.packageName)
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        // Only a 2xx reply counts as sent; reading responseCode waits for the server.
        val ok = connection.responseCode in 200..299
        connection.disconnect()
        ok
    } catch (e: Exception) {
        // Any failure, such as a bad address, a timeout or an IO error, counts as not sent.
        false
    }
    activity.runOnUiThread {
        UiHelpers.showToast(activity, if (sent) R.string.feedback_sent else R.string.feedback_failed)
        // Five stars or more open the store page whether or not sending worked.
        if (rating >= 5) activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))
        )
        // With no prefs yet, nothing is written here.
        Prefs.prefs?.edit { putInt("rate_count", -1) }
        onDone()
    }
}
