package app.state

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import app.activity.CompatActivity

/** Saves the AppCompat delegate's state of [activity], registered under "androidx:appcompat". */
class CompatStateProvider(private val activity: CompatActivity) : SavedStateRegistry.SavedStateProvider {
    /**
     * A fresh bundle on each save; the delegate writes its state into it.
     */
    override fun saveState(): Bundle = Bundle().also { activity.delegate.onSaveInstanceState(it) }
}
