package loader

/** Loads one result. */
interface ResultLoader

/** Takes the numbers that loaders report. */
interface ResultSink {
    /**
     * The loader is passed along so the sink knows which loader the value came from.
     */
    fun append(loader: ResultLoader, value: Int)
}
