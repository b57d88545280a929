package app.host

import android.app.Application

/** Holds the application for the work started at its launch (ScrollAction mode 11: the ads SDK). */
class AppHost(@JvmField val app: Application)
