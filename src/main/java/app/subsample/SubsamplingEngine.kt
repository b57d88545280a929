package app.subsample

/** The subsampling engine, as app.subsampling.SubsamplingEngine. */
typealias SubsamplingEngine = app.subsampling.SubsamplingEngine
