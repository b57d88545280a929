/*
 * Builds ProcessInfo records for the running processes that share this app's uid, using
 * ActivityManager. `getCurrentProcess` looks up the calling pid in that list and, when the pid is
 * missing, builds a fallback record. Each builder ORs bit 1, 2 or 4 into `setMask` right after it
 * assigns pid, importance and defaultProcess, so all three bits are set before `build`.
 */
package analytics.provider

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.process.ProcessInfo
import app.process.ProcessInfoBuilder
import app.process.ProcessInfoValue
import app.util.ListSorter

object ProcessUtils {
    /**
     * Lists the running processes that share this application's uid.
     */
    @JvmStatic
    fun getRunningProcesses(context: Context): ArrayList<ProcessInfo> {
        val currentAppUid = context.applicationInfo.uid
        val currentProcessName = context.applicationInfo.processName

        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        // A missing ActivityManager or a null process list yields an empty result rather than an
        // error.
        val unsorted = activityManager?.runningAppProcesses ?: emptyList()

        val fil = ListSorter.toArrayList(unsorted)
            .filter { it.uid == currentAppUid }
            .map { procInfo ->
                ProcessInfoBuilder().apply {
                    // One entry with a null name throws and aborts the whole listing.
                    val procName = procInfo.processName ?: throw NullPointerException("Null processName")
                    processName = procName
                    pid = procInfo.pid
                    setMask = (setMask.toInt() or 1).toByte()
                    importance = procInfo.importance
                    setMask = (setMask.toInt() or 2).toByte()
                    // True only for the process whose name equals the application's own process
                    // name.
                    defaultProcess = procName == currentProcessName
                    setMask = (setMask.toInt() or 4).toByte()
                }.build()
            }

        return ArrayList(fil)
    }

    /**
     * Returns the details of the calling process, falling back to a minimal entry
     * when it is not among the running processes.
     */
    fun getCurrentProcess(app: Context): ProcessInfo {
        val pid = Process.myPid()
        val processes = getRunningProcesses(app)
        // The cast assumes that `build()` returns a ProcessInfoValue.
        val match = processes.firstOrNull { (it as ProcessInfoValue).pid == pid }

        return match ?: run {
            val processName = when {
                // The first branch applies only above API 33. API 28 to 33 uses
                // Application.getProcessName, and older versions get an empty name.
                Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
                else -> ""
            }
            ProcessInfoBuilder().apply {
                this.processName = processName
                this.pid = pid
                setMask = (setMask.toInt() or 1).toByte()
                importance = 0
                defaultProcess = false
                // The fallback sets bits 2 and 4 together, with importance 0 and defaultProcess
                // false.
                setMask = (setMask.toInt() or 2 or 4).toByte()
            }.build()
        }
    }
}
