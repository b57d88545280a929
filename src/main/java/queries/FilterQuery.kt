package queries

/** A query on the event store, picked by kind (4: the transport contexts that have events). */
class FilterQuery(val kind: Int)
