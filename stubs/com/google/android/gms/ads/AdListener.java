package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads ad listener (ad services are not rebuilt). */
public abstract class AdListener {
}
