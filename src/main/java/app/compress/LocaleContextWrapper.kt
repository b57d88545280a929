/*
 * Produces a context whose resources use a chosen locale, wrapped in LocaleContextWrapper. On
 * Android N and later it also sets the process-wide default LocaleList and the configuration's
 * locale list. Older versions set the single locale field instead. Either way,
 * createConfigurationContext builds the returned context from the adjusted configuration.
 */
package app.compress

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class LocaleContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(ctx: Context, newLocale: Locale): ContextWrapper {
            var context = ctx
            val res = context.resources
            val configuration = res.configuration

            // This mutates the configuration object taken from the base context's resources before
            // it is copied into the new context.
            configuration.setLocale(newLocale)

            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                    val localeList = LocaleList(newLocale)
                    LocaleList.setDefault(localeList)
                    configuration.setLocales(localeList)
                    context = ctx.createConfigurationContext(configuration)
                }
                else -> {
                    configuration.locale = newLocale
                    context = ctx.createConfigurationContext(configuration)
                }
            }

            return LocaleContextWrapper(context)
        }
    }
}
