package signing

/** Reads an installed package's signatures. */
interface SignatureReader
