package app.core

/** Two numbers carried together (kotlin.Pair), e.g. a resize ratio. */
typealias KeyValuePair = Pair<Float, Float>
