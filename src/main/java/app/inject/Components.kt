package app.inject

/** Which instance of [type] is asked for: the one under the [qualifier] annotation. */
data class ComponentKey(val qualifier: Class<*>, val type: Class<*>)

/** Hands out the components that a factory asks for, by type or by qualified type. */
interface ComponentContainer {
    /**
     * T isn't tied to key.type, so the caller must name the matching type.
     */
    fun <T> get(key: ComponentKey): T

    fun <T> get(type: Class<T>): T
}

/** Makes one component from the others in [container]. */
interface ComponentFactory {
    fun create(container: ComponentContainer): Any?
}
