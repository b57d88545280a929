package com.github.panpf.zoomimage.zoom

import androidx.datastore.preferences.core.emptyPreferences

/**
 * One-argument action whose mode picks the job: 0 (the DataStoreHolder constructor) answers a
 * corrupt preferences file with empty preferences; any other mode takes its argument (the home
 * screen's native ad, mode 6) and needs nothing more. R is the result type the caller expects.
 */
class EmptyResultAction<R>(val target: Any?, val mode: Int) : (Any?) -> R {
    constructor(mode: Int) : this(null, mode)

    constructor(holder: Any) : this(holder, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): R = when (mode) {
        0 -> emptyPreferences()
        else -> Unit
    } as R
}
