package reports

import sending.SendRequest

/** Decides which reports are sent, and trims their stack traces. */
interface ReportUploader {
    /**
     * False means the report is not sent; it is called once per report.
     */
    fun shouldSend(request: SendRequest): Boolean

    fun trimStackTrace(frames: Array<StackTraceElement>): Array<StackTraceElement>
}
