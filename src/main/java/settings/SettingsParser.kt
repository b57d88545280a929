package settings

import app.telemetry.ReportHelper
import org.json.JSONObject

/** Reads report settings from their JSON. */
interface SettingsParser {
    /**
     * Callers must handle JSONException from malformed settings JSON.
     */
    @Throws(org.json.JSONException::class)
    fun parseSettings(reportHelper: ReportHelper, json: JSONObject): SettingsData
}
