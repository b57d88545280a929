package scarrequest;

/** Builds the ad requests of the SCAR adapter. */
public final class AdRequestHandler {}
