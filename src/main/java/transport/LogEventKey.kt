package transport

/** The key of a stream of events: a transport backend and its priority. */
interface LogEventKey
