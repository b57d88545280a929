package app.callbacks2

/** The single-choice chip list and its rows under the names RadioCheckListener uses. */
typealias ChoiceAdapter = SmartAdapter
typealias ChoiceViewHolder = ChipViewHolder
