package webkit;

/** A type tag of offline-capable web callbacks; it declares nothing. */
public interface OfflineCallback {}
