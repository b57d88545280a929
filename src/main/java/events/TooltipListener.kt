package events

/** Run when a tooltip is dismissed. */
typealias TooltipListener = () -> Unit
