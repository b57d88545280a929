package app.config

import app.provider.Consumer
import app.provider.Lazy

/** The consumer that a registry starts with: it takes the value and does nothing with it. */
class ConfigurationAccess(val mode: Int) : Consumer {
    /**
     * A null provider is accepted; nothing is read from it.
     */
    override fun handle(provider: Lazy?) {}
}
