package core

/** Home's import of shared images, a job of MediaJobCoroutine (kind 6). */
typealias HomeLaunchTask = app.media.work.MediaJobCoroutine
