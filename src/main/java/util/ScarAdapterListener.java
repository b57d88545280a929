package util;

/** Listener of the SCAR adapter. */
public final class ScarAdapterListener {}
