package components

import app.inject.ComponentFactory

/** A component that the container makes with [factory]. */
class Component(val factory: ComponentFactory)
