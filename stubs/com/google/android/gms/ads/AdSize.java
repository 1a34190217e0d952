package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads ad size (ad services are not rebuilt): no size. */
public final class AdSize {

    public int getWidthInPixels(Context context) {
        return 0;
    }

    public int getHeightInPixels(Context context) {
        return 0;
    }
}
