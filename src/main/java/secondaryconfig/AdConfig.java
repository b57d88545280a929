package secondaryconfig;

/** Config of the secondary SCAR ad family. */
public class AdConfig {}
