package priority

/** How soon an event is sent. */
enum class Priority { DEFAULT, VERY_LOW, HIGHEST }
