package admeta;

/** What a SCAR ad load asks for: the Unity placement, the AdMob ad unit, and the request's key. */
public final class AdLoadRequest {
    /**
     * All three fields are fixed at construction, and none is checked for null.
     */
    public final String placement;
    public final String adUnit;
    public final String key;

    public AdLoadRequest(String placement, String adUnit, String key) {
        this.placement = placement;
        this.adUnit = adUnit;
        this.key = key;
    }
}
