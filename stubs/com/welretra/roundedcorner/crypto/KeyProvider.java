package com.welretra.roundedcorner.crypto;

import android.content.Context;

/**
 * Stand-in for the app's own key for its hidden ad ids, which is not part of this source. It always
 * throws, so MainActivity keeps no banner id.
 */
public class KeyProvider {

    public KeyProvider(Context context) {
    }

    public String getKey() {
        throw new UnsupportedOperationException("The ad id key is not part of this source");
    }
}
