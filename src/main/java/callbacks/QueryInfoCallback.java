package callbacks;

/** Receives the query info of a SCAR signal request. */
public abstract class QueryInfoCallback extends com.google.android.gms.ads.query.QueryInfoGenerationCallback {}
