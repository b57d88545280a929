/*
 * Adapts a function to DataProducer: produce passes the load parameters straight to it and returns
 * its result.
 */
package app.producer

import app.media.loader.DataProducer
import app.media.loader.LoadParams

class FunctionProducer(val produceNewData: (LoadParams) -> Any?) : DataProducer {
    override fun produce(loadParams: LoadParams): Any? = produceNewData(loadParams)
}
