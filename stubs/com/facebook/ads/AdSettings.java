package com.facebook.ads;

/** Stand-in (Meta Audience Network): keeps the data processing options; nothing is sent. */
public final class AdSettings {
    private static String[] dataProcessingOptions = new String[0];
    private static int country, state;

    private AdSettings() {}

    public static void setDataProcessingOptions(String[] options, int country, int state) {
        dataProcessingOptions = options;
        AdSettings.country = country;
        AdSettings.state = state;
    }
}
