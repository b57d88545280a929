package app.core

import prefstore.MutablePrefs
import prefstore.PrefKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Records of the days on which something was reported (Firebase's heartbeat storage): each entry
 * is a set of day strings under a key, with the last day and the number of entries stored beside
 * them.
 */
class DailyRecordStore {

    /** The day of [millis] in UTC, as "yyyy-MM-dd". */
    fun formatDate(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.UK).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

    /** The entry whose day set holds [date]. */
    fun keyContaining(prefs: MutablePrefs, date: String): PrefKey? =
        prefs.asMap().entries.firstOrNull { (it.value as? Set<*>)?.contains(date) == true }?.key

    /** Takes [date] out of every entry; entries left empty are removed. */
    fun removeEntry(prefs: MutablePrefs, date: String) {
        for ((key, value) in prefs.asMap()) {
            if (value is Set<*> && value.contains(date)) {
                // Set minus one element gives a new set without date.
                val rest = value - date
                // An emptied entry is removed rather than stored as an empty set.
                if (rest.isEmpty()) prefs.remove(key) else prefs.putSet(key, rest)
            }
        }
    }

    /** Removes the oldest day of all entries and gives the number of entries after that. */
    fun trimOldest(prefs: MutablePrefs): Long {
        // In the yyyy-MM-dd format, text order is also date order, so the first string is the
        // oldest day.
        val days = prefs.asMap().values.filterIsInstance<Set<*>>().flatten().map { it.toString() }.sorted()
        // With nothing stored, nothing is removed and the count comes out as 0.
        days.firstOrNull()?.let { removeEntry(prefs, it) }
        // This counts entries, not days, so an entry holding several days counts once.
        val count = prefs.asMap().values.count { it is Set<*> }.toLong()
        prefs.put(countKey, count)
        return count
    }

    companion object {
        val lastDateKey = PrefKey("fire-global")
        val countKey = PrefKey("fire-count")
    }
}
