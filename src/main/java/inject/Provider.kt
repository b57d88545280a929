package inject

/** A value got when needed (one type with app.provider.Lazy). */
typealias Provider = app.provider.Lazy

/** Takes a provider once it is there (one type with app.provider.Consumer). */
typealias ProviderHandler = app.provider.Consumer
