package dismiss

/** What dismisses a tooltip: a tap on its target view, or a tap anywhere. */
enum class DismissType { targetView, anywhere }
