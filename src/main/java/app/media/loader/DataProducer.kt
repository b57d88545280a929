package app.media.loader

/** Makes the data of one load from its parameters. */
interface DataProducer {
    /**
     * The result may be null and is typed Any?.
     */
    fun produce(loadParams: LoadParams): Any?
}

/** The parameters of one load. */
interface LoadParams
