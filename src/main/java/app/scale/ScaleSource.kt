package app.scale

/** Where the engine's scale comes from. */
enum class ScaleSource { default }
