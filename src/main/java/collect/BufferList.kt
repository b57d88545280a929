package collect

/** Char buffers kept for reuse, the newest last. */
class BufferList : java.util.ArrayDeque<CharArray>()
