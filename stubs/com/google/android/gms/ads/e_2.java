package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads ad size (ad services are not rebuilt): no size. */
public final class e_2 {

    /** Width in pixels. */
    public int b(Context context) {
        return 0;
    }

    /** Height in pixels. */
    public int a(Context context) {
        return 0;
    }
}
