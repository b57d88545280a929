package adapters

import selection.Selector

/** Finds an item by its key. */
interface LookupKey

/** Choices made by a selector over items found by a lookup key. */
class ChoiceAdapter(val lookup: LookupKey, val selector: Selector)
