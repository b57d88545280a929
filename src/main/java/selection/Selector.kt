package selection

/** Picks items of a list. */
interface Selector
