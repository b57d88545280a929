package device

import android.os.Build

/**
 * Devices from Android 12 on show the system splash screen at launch, so the app's splash needs
 * no extra wait there.
 */
val isSmartDevice: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
