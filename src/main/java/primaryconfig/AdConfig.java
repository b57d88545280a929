package primaryconfig;

/** Config of the primary SCAR ad family. */
public class AdConfig {}
