package app.reflect

/** Supertypes of the reflection interfaces in this package, named as in kotlin.reflect. */
interface ReflectInvokable

interface ReflectAnnotated

interface ReflectContainer

interface ReflectClassifier

/**
 * Declaration order fixes the ordinals, so keep it wherever ordinals are stored or compared.
 */
enum class ReflectVisibility { PUBLIC, PROTECTED, INTERNAL, PRIVATE }

enum class ReflectVariance { INVARIANT, IN, OUT }
