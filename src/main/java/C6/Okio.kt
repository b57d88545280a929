package C6

/** The byte buffer and byte string of okio, which HpackWriter writes with. */
typealias Buffer2 = okio.Buffer

typealias ByteString = okio.ByteString
