package buffers

import java.security.MessageDigest

/** A message digest kept for reuse. */
class DigestWrapper(val digest: MessageDigest)
