package com.welretra.roundedcorner.crypto;

/**
 * Stand-in for the app's own decoder of its hidden ad ids, which is not part of this source. It
 * always throws and decodes nothing.
 */
public final class CipherUtil {

    public static String decrypt(String key, String text) {
        throw new UnsupportedOperationException("The ad id decoder is not part of this source");
    }
}
