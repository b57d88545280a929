package di

/** The components container (one type with app.inject's). */
typealias ComponentContainer = app.inject.ComponentContainer
