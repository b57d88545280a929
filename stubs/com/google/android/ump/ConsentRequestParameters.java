package com.google.android.ump;

/** Stand-in (User Messaging Platform): the parameters of a consent update (none used here). */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    /**
     * Only build() here; the SDK builder also has setters such as setTagForUnderAgeOfConsent.
     */
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
