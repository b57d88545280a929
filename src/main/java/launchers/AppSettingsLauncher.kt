package launchers

import androidx.activity.result.ActivityResultLauncher

/** Launches a request for several permissions. */
typealias AppSettingsLauncher = ActivityResultLauncher<Array<String>>
