package com.google.android.gms.ads;

/** Stand-in (Google Mobile Ads SDK): an error code with its message and domain. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public String getDomain() { return domain; }

    @Override
    public String toString() { return domain + " " + code + ": " + message; }
}
