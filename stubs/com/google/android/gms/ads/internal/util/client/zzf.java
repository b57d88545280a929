package com.google.android.gms.ads.internal.util.client;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Stand-in (Google Mobile Ads SDK, its internal client utilities under their shipped name): the
 * instance b, and d(), a text's digest in hex (null when the algorithm is missing).
 */
public final class zzf {
    public static final zzf b = new zzf();

    public static String d(String text, String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes());
            return String.format("%0" + digest.length * 2 + "x", new BigInteger(1, digest));
        } catch (Exception e) {
            return null;
        }
    }
}
