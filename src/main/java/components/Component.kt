package components

/** The factory of a component, as the components container knows it (one type with app.inject's). */
typealias ComponentFactory = app.inject.ComponentFactory

/** A component that the container makes with [factory]. */
class Component(val factory: ComponentFactory)
