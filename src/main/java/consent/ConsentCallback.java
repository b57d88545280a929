package consent;

/** A type tag of consent callbacks; it declares nothing. */
public interface ConsentCallback {}
