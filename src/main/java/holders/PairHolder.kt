package holders

/** A lookup key and a selector, kept together. */
class PairHolder(@JvmField val lookup: Any?, @JvmField val selector: Any?)
